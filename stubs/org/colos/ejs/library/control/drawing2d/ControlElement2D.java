/*
 * Stand-in for the EJS runtime, which no package registry serves: the base of the drawn elements of
 * a view, written from what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** An element drawn on the drawing panel named by its parent property */
public abstract class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D(Element element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void apply(String property, Object value) {
    if ("parent".equals(property)) addTo(value);
    else applyTo(element, property, value);
  }

  /** Adds the element to the drawing panel of that name */
  protected DrawingPanel2D addTo(Object parentName) {
    DrawingPanel2D panel = (DrawingPanel2D) group.getElement(parentName.toString()).getObject();
    panel.addElement(element);
    return panel;
  }

  static void applyTo(Element element, String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "scalex": element.scaleX = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "pixelSize": element.pixelSize = toBoolean(value); break;
      case "elementposition": element.centered = "CENTERED".equals(value); break;
      case "lineColor": case "color": element.lineColor = toColor(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "lineWidth": case "stroke": element.lineWidth = (float) toDouble(value); break;
      case "style": element.style = value.toString(); break;
      case "text": element.text = java.util.Objects.toString(value, ""); break;
      case "font": element.font = toFont(value); break;
      default: // properties with no effect in this stand-in
    }
  }
}
