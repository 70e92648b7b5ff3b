/*
 * Stand-in for the EJS runtime, which no package registry serves: a panel of a view, written from
 * what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

/** A JPanel with the layout, border and colours of its properties */
public class ControlPanel extends ControlSwingElement {
  public ControlPanel() { super(new JPanel()); }
}
