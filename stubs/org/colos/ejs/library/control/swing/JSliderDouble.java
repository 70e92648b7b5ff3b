/*
 * Stand-in for the EJS runtime, which no package registry serves: a slider of double values,
 * written from what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

/**
 * A JSlider over a range of doubles, in 1000 steps, that shows its value through its format
 * (text may stand around the number) as its title.
 */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value;
  private DecimalFormat format;
  private boolean setting;

  public JSliderDouble() { super(0, STEPS, 0); }

  /** A user's move gives the new value before any listener hears of it */
  @Override
  protected void fireStateChanged() {
    if (!setting) value = minimum + (maximum - minimum) * getValue() / STEPS;
    showTitle();
    super.fireStateChanged();
  }

  public double getDoubleValue() { return value; }

  public void setDoubleValue(double newValue) {
    value = newValue;
    setting = true;
    try { setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS)); }
    finally { setting = false; }
    showTitle();
  }

  public void setDoubleMinimum(double newMinimum) {
    minimum = newMinimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double newMaximum) {
    maximum = newMaximum;
    setDoubleValue(value);
  }

  public void setFormat(DecimalFormat newFormat) {
    format = newFormat;
    showTitle();
  }

  @Override
  public void setFont(Font font) {
    super.setFont(font);
    showTitle();
  }

  private void showTitle() {
    if (format == null) return;
    setBorder(BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), format.format(value), 0, 0, getFont()));
  }
}
