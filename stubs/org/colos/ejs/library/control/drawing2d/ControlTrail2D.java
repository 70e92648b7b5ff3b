/*
 * Stand-in for the EJS runtime, which no package registry serves: a trail of a view, written from
 * what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementTrail;

/** A trail, emptied by a reset */
public class ControlTrail2D extends ControlElement2D {
  public ControlTrail2D() { super(new ElementTrail()); }

  @Override
  protected void apply(String property, Object value) {
    if ("norepeat".equals(property)) ((ElementTrail) element).norepeat = toBoolean(value);
    else super.apply(property, value);
  }

  @Override
  protected void reset() { ((ElementTrail) element).clear(); }
}
