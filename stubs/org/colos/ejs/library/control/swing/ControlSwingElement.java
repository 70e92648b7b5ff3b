/*
 * Stand-in for the EJS runtime, which no package registry serves: the base of the Swing elements,
 * written from what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A Swing component placed in its parent's container at its position (north, center, ...).
 */
public abstract class ControlSwingElement extends ControlElement {
  protected final Component component;

  protected ControlSwingElement(Component component) { this.component = component; }

  @Override
  public Object getObject() { return component; }

  /** Where the children of this element go */
  protected Container getContainer() { return (Container) component; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "parent": case "position": addToParent(); break;
      case "visible": component.setVisible(toBoolean(value)); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "size": component.setPreferredSize(toDimension(value)); break;
      case "layout": getContainer().setLayout(toLayout(getContainer(), value.toString())); break;
      case "borderType": // LOWERED_ETCHED
        ((JComponent) component).setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        break;
      default: // properties with no effect in this stand-in
    }
  }

  private void addToParent() {
    Object parentName = values.get("parent");
    if (parentName == null) return;
    Container parent = ((ControlSwingElement) group.getElement(parentName.toString())).getContainer();
    String position = (String) values.get("position");
    if (position == null) parent.add(component);
    else parent.add(component, Character.toUpperCase(position.charAt(0)) + position.substring(1)); // North, Center...
    parent.revalidate();
  }

  /** BORDER:h,v, FLOW:align,h,v, VBOX or border */
  static LayoutManager toLayout(Container container, String layout) {
    String[] parts = layout.split("[:,]");
    switch (parts[0].toUpperCase()) {
      case "VBOX": return new BoxLayout(container, BoxLayout.Y_AXIS);
      case "FLOW":
        int align = layout.contains("left") ? FlowLayout.LEFT : layout.contains("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
        if (parts.length < 4) return new FlowLayout(align);
        return new FlowLayout(align, Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
      default:
        if (parts.length < 3) return new BorderLayout();
        return new BorderLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }
  }

  /** A DecimalFormat pattern; a negative value's minus sign goes after the text before the number */
  static DecimalFormat toFormat(Object value) {
    DecimalFormat format = new DecimalFormat(value.toString());
    format.setNegativePrefix(format.getPositivePrefix() + "-");
    return format;
  }

  /** CENTER, LEFT, RIGHT... as a SwingConstants value */
  static int toAlignment(Object value) {
    try { return SwingConstants.class.getField(value.toString().trim().toUpperCase()).getInt(null); }
    catch (ReflectiveOperationException exc) { return SwingConstants.CENTER; }
  }
}
