/*
 * Stand-in for the OSP display library, which no package registry serves: a plotting panel, written
 * from what this program calls. Not the real library.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * A DrawingPanel2D with a title above, the axis titles below and to the left, and a frame numbered
 * at round steps along its bottom and left across the range shown
 */
public class PlottingPanel2D extends DrawingPanel2D {
  private static final int TICK = 4;
  public String title = "", titleX = "", titleY = "";
  public java.awt.Font titleFont;

  public PlottingPanel2D() {
    leftGutter = 45;
    topGutter = 30;
    rightGutter = 15;
    bottomGutter = 40;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setColor(Color.BLACK);
    int right = getWidth() - rightGutter, bottom = getHeight() - bottomGutter;
    g2.drawRect(leftGutter, topGutter, right - leftGutter, bottom - topGutter);
    FontMetrics metrics = g2.getFontMetrics();
    double step = roundStep(highX() - lowX());
    for (long i = (long) Math.ceil(lowX() / step); i * step <= highX(); i++) {
      int px = (int) Math.round(toPixelX(i * step));
      String number = number(i, step);
      g2.drawLine(px, bottom, px, bottom - TICK);
      g2.drawString(number, px - metrics.stringWidth(number) / 2, bottom + TICK + metrics.getAscent());
    }
    step = roundStep(highY() - lowY());
    for (long i = (long) Math.ceil(lowY() / step); i * step <= highY(); i++) {
      int py = (int) Math.round(toPixelY(i * step));
      String number = number(i, step);
      g2.drawLine(leftGutter, py, leftGutter + TICK, py);
      g2.drawString(number, leftGutter - TICK - metrics.stringWidth(number), py + (metrics.getAscent() - metrics.getDescent()) / 2);
    }
    g2.drawString(titleX, (getWidth() - metrics.stringWidth(titleX)) / 2, getHeight() - metrics.getDescent() - 2);
    if (titleFont != null) g2.setFont(titleFont);
    metrics = g2.getFontMetrics();
    g2.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, topGutter / 2 + metrics.getAscent() / 2);
    g2.dispose();
    Graphics2D vertical = (Graphics2D) g.create();
    vertical.setColor(Color.BLACK);
    vertical.rotate(-Math.PI / 2);
    metrics = vertical.getFontMetrics();
    vertical.drawString(titleY, -(getHeight() + metrics.stringWidth(titleY)) / 2, metrics.getAscent() + 2);
    vertical.dispose();
  }

  /** 1, 2 or 5 times a power of ten, so that the span holds at most eight steps */
  private static double roundStep(double span) {
    double power = Math.pow(10, Math.floor(Math.log10(span / 5)));
    for (double factor : new double[] {1, 2, 5}) if (span / (power * factor) <= 8) return power * factor;
    return power * 10;
  }

  /** The i-th multiple of step with as many decimals as the step has */
  private static String number(long i, double step) {
    return String.format("%." + Math.max(0, (int) -Math.floor(Math.log10(step))) + "f", i * step);
  }
}
