/*
 * Stand-in for the OSP display library, which no package registry serves: an arrow, written from
 * what this program calls. Not the real library.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

/** A segment with a head at its end */
public class ElementArrow extends ElementSegment {
  private static final double HEAD = 8, ANGLE = 0.45;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    super.draw(panel, g);
    Line2D line = line(panel);
    double dx = line.getX2() - line.getX1(), dy = line.getY2() - line.getY1();
    if (Math.hypot(dx, dy) < 1) return;
    double direction = Math.atan2(dy, dx);
    Path2D head = new Path2D.Double();
    head.moveTo(line.getX2(), line.getY2());
    head.lineTo(line.getX2() - HEAD * Math.cos(direction - ANGLE), line.getY2() - HEAD * Math.sin(direction - ANGLE));
    head.lineTo(line.getX2() - HEAD * Math.cos(direction + ANGLE), line.getY2() - HEAD * Math.sin(direction + ANGLE));
    head.closePath();
    g.setColor(fillColor != null ? fillColor : lineColor);
    g.fill(head);
  }
}
