/*
 * Stand-in for the EJS runtime, which no package registry serves: a trace of a view, written from
 * what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** The polyline of its x and y arrays, emptied by a reset */
public class ControlTrace extends ControlElement2D {
  private final InteractiveTrace trace;

  public ControlTrace() {
    super(new InteractiveTrace());
    trace = (InteractiveTrace) element;
  }

  @Override
  protected void apply(String property, Object value) {
    if ("x".equals(property)) trace.xPoints = (double[]) value;
    else if ("y".equals(property)) trace.yPoints = (double[]) value;
    else super.apply(property, value);
  }

  @Override
  protected void reset() { trace.xPoints = trace.yPoints = new double[0]; }
}
