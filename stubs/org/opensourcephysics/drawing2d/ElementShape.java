/*
 * Stand-in for the OSP display library, which no package registry serves: a filled shape, written
 * from what this program calls. Not the real library.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/** An ELLIPSE or a RECTANGLE centred on (x, y), filled with fillColor, outlined with lineColor */
public class ElementShape extends Element {
  private static final int GRIP = 3; // pixels around a shape that still take the mouse

  public ElementShape() { lineColor = null; }

  private Rectangle2D bounds(DrawingPanel2D panel) {
    double w = pixelSize ? sizeX : Math.abs(panel.toPixelX(sizeX) - panel.toPixelX(0));
    double h = pixelSize ? sizeY : Math.abs(panel.toPixelY(sizeY) - panel.toPixelY(0));
    return new Rectangle2D.Double(panel.toPixelX(x) - w / 2, panel.toPixelY(y) - h / 2, w, h);
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Rectangle2D bounds = bounds(panel);
    Shape shape = "RECTANGLE".equals(style) ? bounds : new Ellipse2D.Double(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    if (lineColor != null) outline(g, shape);
  }

  @Override
  public boolean contains(DrawingPanel2D panel, int px, int py) {
    Rectangle2D bounds = bounds(panel);
    bounds.add(bounds.getMinX() - GRIP, bounds.getMinY() - GRIP);
    bounds.add(bounds.getMaxX() + GRIP, bounds.getMaxY() + GRIP);
    return bounds.contains(px, py);
  }
}
