/*
 * Stand-in for the EJS runtime, which no package registry serves: a set of texts of a view, written
 * from what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlTextSet2D extends ControlSet2D {
  public ControlTextSet2D() { super(ElementText::new); }
}
