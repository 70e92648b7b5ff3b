/*
 * Stand-in for the OSP display library, which no package registry serves: a set of elements,
 * written from what this program calls. Not the real library.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** A number of elements of one kind; the index of the one the mouse holds, or -1 */
public class Set extends Element {
  private final Supplier<Element> kind;
  private final List<Element> elements = new ArrayList<Element>();
  private int interactedIndex = -1;

  public Set(Supplier<Element> kind) { this.kind = kind; }

  public List<Element> getElements() { return elements; }

  public void setNumberOfElements(int number) {
    while (elements.size() < number) elements.add(kind.get());
    while (elements.size() > number) elements.remove(elements.size() - 1);
  }

  public int getInteractedIndex() { return interactedIndex; }

  public void setInteractedIndex(int index) { interactedIndex = index; }

  /** The index of the visible element under the pixel (px, py), the last drawn first, or -1 */
  public int elementAt(DrawingPanel2D panel, int px, int py) {
    for (int i = elements.size() - 1; i >= 0; i--) {
      if (elements.get(i).visible && elements.get(i).contains(panel, px, py)) return i;
    }
    return -1;
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    for (Element element : elements) if (element.visible) element.draw(panel, g);
  }
}
