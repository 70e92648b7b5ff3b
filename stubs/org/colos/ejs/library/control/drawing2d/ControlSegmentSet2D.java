/*
 * Stand-in for the EJS runtime, which no package registry serves: a set of segments of a view,
 * written from what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegmentSet2D extends ControlSet2D {
  public ControlSegmentSet2D() { super(ElementSegment::new); }
}
