/*
 * Stand-in for the EJS runtime, which no package registry serves: a shape of a view, written from
 * what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  public ControlShape2D() { super(new ElementShape()); }
}
