/*
 * Stand-in for the OSP display library, which no package registry serves: a drawing panel, written
 * from what this program calls. Not the real library.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A JPanel that maps minimumX..maximumX and minimumY..maximumY (widened by the margin percentages)
 * onto itself, less its gutters, and paints its elements there in the order added.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public double xMarginPercentage, yMarginPercentage;
  protected int leftGutter, topGutter, rightGutter, bottomGutter;
  private final List<Element> elements = new ArrayList<Element>();

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    setPreferredSize(new java.awt.Dimension(300, 300));
  }

  public void addElement(Element element) { elements.add(element); }

  protected double lowX() { return minimumX - (maximumX - minimumX) * xMarginPercentage / 100; }
  protected double highX() { return maximumX + (maximumX - minimumX) * xMarginPercentage / 100; }
  protected double lowY() { return minimumY - (maximumY - minimumY) * yMarginPercentage / 100; }
  protected double highY() { return maximumY + (maximumY - minimumY) * yMarginPercentage / 100; }
  private int areaWidth() { return getWidth() - leftGutter - rightGutter; }
  private int areaHeight() { return getHeight() - topGutter - bottomGutter; }

  public double toPixelX(double x) { return leftGutter + (x - lowX()) / (highX() - lowX()) * areaWidth(); }

  public double toPixelY(double y) { return topGutter + (highY() - y) / (highY() - lowY()) * areaHeight(); }

  public double toWorldX(double px) { return lowX() + (px - leftGutter) / areaWidth() * (highX() - lowX()); }

  public double toWorldY(double py) { return highY() - (py - topGutter) / areaHeight() * (highY() - lowY()); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.clipRect(leftGutter, topGutter, areaWidth(), areaHeight());
    for (Element element : elements) if (element.visible) element.draw(this, g2);
    g2.dispose();
  }
}
