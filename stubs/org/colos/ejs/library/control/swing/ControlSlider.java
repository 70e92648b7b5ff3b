/*
 * Stand-in for the EJS runtime, which no package registry serves: a slider of a view, written from
 * what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A JSliderDouble whose value follows its variable. A user's move writes the variable back and runs
 * pressaction on the press, dragaction while dragging and action when the value is let go.
 */
public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider;

  public ControlSlider() {
    super(new JSliderDouble());
    slider = (JSliderDouble) component;
    slider.addChangeListener(event -> {
      input("variable", slider.getDoubleValue());
      act(slider.getValueIsAdjusting() ? "dragaction" : "action");
    });
    slider.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) { if (slider.isEnabled()) act("pressaction"); }
    });
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "format": slider.setFormat(toFormat(value)); break;
      default: super.apply(property, value);
    }
  }
}
