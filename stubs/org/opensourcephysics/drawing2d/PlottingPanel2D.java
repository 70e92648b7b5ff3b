/*
 * Stand-in for the OSP display library, which no package registry serves: a plotting panel, written
 * from what this program calls. Not the real library.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

/** A DrawingPanel2D with a title above, the axis titles below and to the left, and a frame */
public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "", titleX = "", titleY = "";
  public java.awt.Font titleFont;

  public PlottingPanel2D() {
    leftGutter = 35;
    topGutter = 30;
    rightGutter = 15;
    bottomGutter = 30;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setColor(Color.BLACK);
    g2.drawRect(leftGutter, topGutter, getWidth() - leftGutter - rightGutter, getHeight() - topGutter - bottomGutter);
    FontMetrics metrics = g2.getFontMetrics();
    g2.drawString(titleX, (getWidth() - metrics.stringWidth(titleX)) / 2, getHeight() - bottomGutter / 2 + metrics.getAscent() / 2);
    if (titleFont != null) g2.setFont(titleFont);
    metrics = g2.getFontMetrics();
    g2.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, topGutter / 2 + metrics.getAscent() / 2);
    g2.dispose();
    Graphics2D vertical = (Graphics2D) g.create();
    vertical.setColor(Color.BLACK);
    vertical.rotate(-Math.PI / 2);
    metrics = vertical.getFontMetrics();
    vertical.drawString(titleY, -(getHeight() + metrics.stringWidth(titleY)) / 2, leftGutter / 2 + metrics.getAscent() / 2);
    vertical.dispose();
  }
}
