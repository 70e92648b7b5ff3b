/*
 * Stand-in for the EJS runtime, which no package registry serves: a number field of a view, written
 * from what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JTextField;

/** A JTextField showing its variable through its format; an edited number is written back */
public class ControlParsedNumberField extends ControlSwingElement {
  private final JTextField field;
  private DecimalFormat format = new DecimalFormat("0.###");

  public ControlParsedNumberField() {
    super(new JTextField());
    field = (JTextField) component;
    field.addActionListener(event -> {
      try {
        input("variable", format.parse(field.getText()).doubleValue());
        act("action");
      }
      catch (ParseException exc) { field.setText(format.format(toDouble(values.get("variable")))); }
    });
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "format": format = toFormat(value); break;
      case "editable": field.setEditable(toBoolean(value)); return;
      case "columns": field.setColumns((int) toDouble(value)); return;
      case "variable": break;
      default: super.apply(property, value); return;
    }
    if (values.containsKey("variable")) field.setText(format.format(toDouble(values.get("variable"))));
  }
}
