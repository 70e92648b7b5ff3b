/*
 * Stand-in for the EJS runtime, which no package registry serves: a label of a view, written from
 * what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

/** A JLabel showing its text property */
public class ControlLabel extends ControlSwingElement {
  private final JLabel label;

  public ControlLabel() {
    super(new JLabel());
    label = (JLabel) component;
  }

  @Override
  protected void apply(String property, Object value) {
    if ("text".equals(property)) label.setText(value.toString());
    else if ("alignment".equals(property)) label.setHorizontalAlignment(toAlignment(value));
    else super.apply(property, value);
  }
}
