/*
 * Stand-in for the EJS runtime, which no package registry serves: the base of the sets of a view,
 * written from what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.drawing2d;

import java.util.Map;
import java.util.function.Supplier;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Set;

/**
 * A set of numberOfElements elements. A property takes the i-th entry of an array for the i-th
 * element, or one value for all.
 */
public abstract class ControlSet2D extends ControlElement2D {
  protected final Set set;

  protected ControlSet2D(Supplier<Element> kind) {
    super(new Set(kind));
    set = (Set) element;
  }

  @Override
  protected void apply(String property, Object value) {
    if ("parent".equals(property)) super.apply(property, value);
    else if ("numberOfElements".equals(property)) {
      int number = (int) toDouble(value);
      if (number == set.getElements().size()) return;
      set.setNumberOfElements(number);
      for (Map.Entry<String,Object> entry : values.entrySet()) {
        if (!"parent".equals(entry.getKey()) && !"numberOfElements".equals(entry.getKey())) applyToAll(entry.getKey(), entry.getValue());
      }
    }
    else applyToAll(property, value);
  }

  private void applyToAll(String property, Object value) {
    for (int i = 0; i < set.getElements().size(); i++) {
      Object entry = value;
      if (value instanceof double[]) {
        if (i >= ((double[]) value).length) break;
        entry = ((double[]) value)[i];
      }
      else if (value instanceof Object[]) {
        if (i >= ((Object[]) value).length) break;
        entry = ((Object[]) value)[i];
      }
      applyTo(set.getElements().get(i), property, entry);
    }
  }
}
