/*
 * Stand-in for the EJS runtime, which no package registry serves: a check box of a view, written
 * from what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

/** A JCheckBox whose state follows its variable and is written back when clicked */
public class ControlCheckBox extends ControlSwingElement {
  private final JCheckBox checkBox;

  public ControlCheckBox() {
    super(new JCheckBox());
    checkBox = (JCheckBox) component;
    checkBox.addActionListener(event -> {
      input("variable", checkBox.isSelected());
      act("action");
    });
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": case "selected": checkBox.setSelected(toBoolean(value)); break;
      case "text": checkBox.setText(value.toString()); break;
      case "alignment": checkBox.setHorizontalAlignment(toAlignment(value)); break;
      default: super.apply(property, value);
    }
  }
}
