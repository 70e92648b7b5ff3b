/*
 * Stand-in for the EJS runtime, which no package registry serves: what a simulation asks of its
 * view, written from what this program calls. Not the real library.
 */
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  /** Every element back to its starting state */
  void reset();

  /** The model's values to the elements, then the repaint */
  void update();

  /** The visual of an element; for a frame, its content */
  Component getComponent(String name);
}
