/*
 * Stand-in for the OSP display library, which no package registry serves: a segment, written from
 * what this program calls. Not the real library.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/** The segment from (x, y) to (x + sizeX, y + sizeY) */
public class ElementSegment extends Element {
  /** The segment in pixels */
  protected Line2D line(DrawingPanel2D panel) {
    double dx = sizeX * scaleX;
    double x0 = centered ? x - dx / 2 : x, y0 = centered ? y - sizeY / 2 : y;
    return new Line2D.Double(panel.toPixelX(x0), panel.toPixelY(y0), panel.toPixelX(x0 + dx), panel.toPixelY(y0 + sizeY));
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    outline(g, line(panel));
  }
}
