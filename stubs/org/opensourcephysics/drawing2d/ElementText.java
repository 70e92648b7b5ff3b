/*
 * Stand-in for the OSP display library, which no package registry serves: a text, written from what
 * this program calls. Not the real library.
 */
package org.opensourcephysics.drawing2d;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/** A text centred on (x, y), in its font or else the panel's, in lineColor over a box of fillColor as tall as its letters */
public class ElementText extends Element {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setFont(font != null ? font : panel.getFont());
    FontMetrics metrics = g.getFontMetrics();
    float left = (float) (panel.toPixelX(x) - metrics.stringWidth(text) / 2.0);
    float baseline = (float) (panel.toPixelY(y) + (metrics.getAscent() - metrics.getDescent()) / 2.0);
    if (fillColor != null) {
      Rectangle2D box = g.getFont().createGlyphVector(g.getFontRenderContext(), text).getVisualBounds();
      g.setColor(fillColor);
      g.fill(new Rectangle2D.Double(left + box.getX(), baseline + box.getY(), box.getWidth(), box.getHeight()));
    }
    g.setColor(lineColor);
    g.drawString(text, left, baseline);
  }
}
