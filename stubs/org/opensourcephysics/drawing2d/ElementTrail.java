/*
 * Stand-in for the OSP display library, which no package registry serves: a trail, written from
 * what this program calls. Not the real library.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

/** The polyline of the points added to it; norepeat skips a point equal to the last one */
public class ElementTrail extends Element {
  public boolean norepeat;
  private final List<double[]> points = new ArrayList<double[]>();

  public void addPoint(double x, double y) {
    if (norepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == x && last[1] == y) return;
    }
    points.add(new double[] { x, y });
  }

  public void clear() { points.clear(); }

  /** The points added, as {x, y} pairs */
  public List<double[]> getPoints() { return new ArrayList<double[]>(points); }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (points.isEmpty()) return;
    Path2D path = new Path2D.Double();
    path.moveTo(panel.toPixelX(points.get(0)[0]), panel.toPixelY(points.get(0)[1]));
    for (double[] point : points) path.lineTo(panel.toPixelX(point[0]), panel.toPixelY(point[1]));
    outline(g, path);
  }
}
