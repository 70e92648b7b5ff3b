/*
 * Stand-in for the EJS runtime, which no package registry serves: a drawing panel of a view,
 * written from what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A DrawingPanel2D with the fixed scales of its properties (no autoscale in this stand-in) */
public class ControlDrawingPanel extends ControlSwingElement {
  private final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) {
    super(panel);
    this.panel = panel;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "xMarginPercentage": panel.xMarginPercentage = toDouble(value); break;
      case "yMarginPercentage": panel.yMarginPercentage = toDouble(value); break;
      default: super.apply(property, value);
    }
  }
}
