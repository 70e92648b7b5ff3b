/*
 * Stand-in for the EJS runtime, which no package registry serves: the base of every element of a
 * view, written from what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An element of a view. A property's value is an action, a %...% expression or a variable of the
 * table (both followed at every update), or a literal applied at once.
 */
public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "pressaction", "dragaction",
      "pressAction", "dragAction", "actionOn", "actionOff", "_ejs_SecondAction_");

  protected EjsControl group;
  /** The last value applied to each property */
  protected final Map<String,Object> values = new HashMap<String,Object>();
  private final Map<String,String> bound = new LinkedHashMap<String,String>();
  private final Map<String,String> actions = new HashMap<String,String>();
  private boolean applying;

  /** The Swing component or drawing element of this element */
  public abstract Object getObject();

  /** Applies a value, a literal String or a value of the table, to a property */
  protected abstract void apply(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%") || group.hasVariable(value)) {
      bound.put(property, value);
      set(property, group.evaluate(value));
    }
    else {
      bound.remove(property);
      set(property, value);
    }
    return this;
  }

  /** Takes the bound and %...% properties again */
  void update() {
    for (Map.Entry<String,String> entry : bound.entrySet()) set(entry.getKey(), group.evaluate(entry.getValue()));
  }

  /** Puts the element back to its starting state */
  protected void reset() { }

  protected void set(String property, Object value) {
    values.put(property, value);
    applying = true; // events fired by the program's own change are not the user's
    try { apply(property, value); }
    finally { applying = false; }
  }

  /** A user's change of a property: into its variable, then the view's read */
  protected void input(String property, Object value) {
    if (applying) return;
    values.put(property, value);
    String variable = bound.get(property);
    if (variable != null && !variable.startsWith("%")) group.userChange(variable, value);
  }

  /** After a user's act: the action under this property (if any), then the second action */
  protected void act(String actionProperty) {
    if (applying) return;
    group.userAction(actions.get(actionProperty), actions.get("_ejs_SecondAction_"));
  }

  // Conversions of literals and values

  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  public static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** A colour by the name of a java.awt.Color constant, or as r,g,b,a */
  public static Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.indexOf(',') >= 0) {
      int[] c = toInts(text);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try { return (Color) field.get(null); }
        catch (IllegalAccessException exc) { break; }
      }
    }
    throw new IllegalArgumentException("Unknown colour: " + text);
  }

  /** A font as Family,STYLE,size */
  public static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = parts[1].contains("BOLD") ? Font.BOLD : Font.PLAIN;
    if (parts[1].contains("ITALIC")) style |= Font.ITALIC;
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }

  /** A size as w,h */
  public static Dimension toDimension(Object value) {
    int[] wh = toInts(value.toString());
    return new Dimension(wh[0], wh[1]);
  }

  public static int[] toInts(String text) {
    String[] parts = text.split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }
}
