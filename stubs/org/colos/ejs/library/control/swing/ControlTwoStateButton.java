/*
 * Stand-in for the EJS runtime, which no package registry serves: a two-state button of a view,
 * written from what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JButton;

/**
 * A JButton with two states. While its variable is true it shows textOn and a click runs actionOn;
 * while false it shows textOff and a click runs actionOff. A click turns the state over.
 */
public class ControlTwoStateButton extends ControlSwingElement {
  private final JButton button;
  private boolean on = true;
  private String textOn = "", textOff = "";
  private Color backgroundOn, backgroundOff;

  public ControlTwoStateButton() {
    super(new JButton());
    button = (JButton) component;
    button.addActionListener(event -> {
      boolean wasOn = on;
      on = !on;
      show();
      input("variable", on);
      act(wasOn ? "actionOn" : "actionOff");
    });
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "textOn": textOn = value.toString(); break;
      case "textOff": textOff = value.toString(); break;
      case "background": backgroundOn = toColor(value); break;
      case "backgroundOff": backgroundOff = toColor(value); break;
      default: super.apply(property, value); return;
    }
    show();
  }

  private void show() {
    button.setText(on ? textOn : textOff);
    Color background = on ? backgroundOn : backgroundOff;
    if (background != null) button.setBackground(background);
  }
}
