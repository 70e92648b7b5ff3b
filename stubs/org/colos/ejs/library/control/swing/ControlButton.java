/*
 * Stand-in for the EJS runtime, which no package registry serves: a button of a view, written from
 * what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

/** A JButton that runs its action when clicked */
public class ControlButton extends ControlSwingElement {
  public ControlButton() {
    super(new JButton());
    ((JButton) component).addActionListener(event -> act("action"));
  }

  @Override
  protected void apply(String property, Object value) {
    if ("text".equals(property)) ((JButton) component).setText(value.toString());
    else super.apply(property, value);
  }
}
