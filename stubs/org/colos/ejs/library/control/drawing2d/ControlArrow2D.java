/*
 * Stand-in for the EJS runtime, which no package registry serves: an arrow of a view, written from
 * what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement2D {
  public ControlArrow2D() { super(new ElementArrow()); }
}
