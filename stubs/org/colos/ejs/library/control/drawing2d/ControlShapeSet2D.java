/*
 * Stand-in for the EJS runtime, which no package registry serves: a set of shapes of a view,
 * written from what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * A set of shapes. With enabledPosition ENABLED_ANY a shape can be pressed and dragged: the press
 * sets the interacted index and runs pressAction; a drag writes the mouse's world position into
 * the bound x and y arrays at that index and runs dragAction; the release sets the index to -1.
 */
public class ControlShapeSet2D extends ControlSet2D {
  private boolean enabled;
  private DrawingPanel2D panel;

  private final MouseAdapter mouse = new MouseAdapter() {
    @Override
    public void mousePressed(MouseEvent event) {
      int index = enabled ? set.elementAt(panel, event.getX(), event.getY()) : -1;
      if (index < 0) return;
      set.setInteractedIndex(index);
      act("pressAction");
    }

    @Override
    public void mouseDragged(MouseEvent event) {
      int index = set.getInteractedIndex();
      if (index < 0) return;
      input("x", withEntry(values.get("x"), index, panel.toWorldX(event.getX())));
      input("y", withEntry(values.get("y"), index, panel.toWorldY(event.getY())));
      act("dragAction");
    }

    @Override
    public void mouseReleased(MouseEvent event) { set.setInteractedIndex(-1); }
  };

  public ControlShapeSet2D() { super(ElementShape::new); }

  @Override
  protected void apply(String property, Object value) {
    if ("enabledPosition".equals(property)) enabled = "ENABLED_ANY".equals(value);
    else if ("parent".equals(property)) {
      panel = addTo(value);
      panel.addMouseListener(mouse);
      panel.addMouseMotionListener(mouse);
    }
    else super.apply(property, value);
  }

  /** A copy of an array with one entry changed, or the single value */
  private static Object withEntry(Object array, int index, double entry) {
    if (!(array instanceof double[])) return entry;
    double[] copy = ((double[]) array).clone();
    copy[index] = entry;
    return copy;
  }
}
