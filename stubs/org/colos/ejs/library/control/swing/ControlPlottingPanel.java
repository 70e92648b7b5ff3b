/*
 * Stand-in for the EJS runtime, which no package registry serves: a plotting panel of a view,
 * written from what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A PlottingPanel2D with the titles of its properties */
public class ControlPlottingPanel extends ControlDrawingPanel {
  private final PlottingPanel2D plot;

  public ControlPlottingPanel() {
    super(new PlottingPanel2D());
    plot = (PlottingPanel2D) component;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title": plot.title = value.toString(); break;
      case "titleX": plot.titleX = value.toString(); break;
      case "titleY": plot.titleY = value.toString(); break;
      case "titleFont": plot.titleFont = toFont(value); break;
      default: super.apply(property, value);
    }
  }
}
