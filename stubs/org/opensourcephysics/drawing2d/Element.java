/*
 * Stand-in for the OSP display library, which no package registry serves: the base of the drawn
 * elements, written from what this program calls. Not the real library.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * An element drawn on a DrawingPanel2D at (x, y) in world units. Sizes are in world units, or in
 * pixels when pixelSize is true; CENTERED centres the element on (x, y).
 */
public abstract class Element {
  public double x, y, sizeX = 1, sizeY = 1, scaleX = 1;
  public boolean visible = true, centered, pixelSize;
  public Color lineColor = Color.BLACK, fillColor;
  public float lineWidth = 1;
  public String style = "", text = "";
  public Font font;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** Draws the line of a shape in pixels in lineColor and lineWidth */
  protected void outline(Graphics2D g, Shape shape) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(shape);
  }

  /** Whether the pixel (px, py) of the panel falls on this element */
  public boolean contains(DrawingPanel2D panel, int px, int py) { return false; }
}
