/*
 * Stand-in for the EJS runtime, which no package registry serves: a segment of a view, written from
 * what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement2D {
  public ControlSegment2D() { super(new ElementSegment()); }
}
