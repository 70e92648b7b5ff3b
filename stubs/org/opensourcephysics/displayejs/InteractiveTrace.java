/*
 * Stand-in for the OSP display library, which no package registry serves: a trace, written from
 * what this program calls. Not the real library.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** The polyline through (xPoints[i], yPoints[i]) */
public class InteractiveTrace extends Element {
  public double[] xPoints = new double[0], yPoints = new double[0];

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int n = Math.min(xPoints.length, yPoints.length);
    if (n == 0) return;
    Path2D path = new Path2D.Double();
    path.moveTo(panel.toPixelX(xPoints[0]), panel.toPixelY(yPoints[0]));
    for (int i = 1; i < n; i++) path.lineTo(panel.toPixelX(xPoints[i]), panel.toPixelY(yPoints[i]));
    outline(g, path);
  }
}
