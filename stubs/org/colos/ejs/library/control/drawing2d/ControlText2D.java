/*
 * Stand-in for the EJS runtime, which no package registry serves: a text of a view, written from
 * what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  public ControlText2D() { super(new ElementText()); }
}
