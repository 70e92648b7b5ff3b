/*
 * Stand-in for the EJS runtime, which no package registry serves: the table of a view's variables
 * and elements, written from what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * Keeps the named values of a view and its elements by name. A view fills propagateValues (model to
 * table) and read(variable) (table to model).
 */
public abstract class EjsControl {
  private static Point screenOrigin = new Point();

  private final Simulation simulation;
  private final String replaceName;
  private final Map<String,Object> variables = new HashMap<String,Object>();
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Set<String> listened = new HashSet<String>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private boolean updateSimulation = true;

  /** The value of a variable of the table */
  public static class Value {
    private final Object object;
    Value(Object object) { this.object = object; }
    public Object getObject() { return object; }
  }

  /**
   * @param simulation the simulation, target of bare "method()" actions
   * @param replaceName the name of the frame whose content goes to another window (may be null)
   * @param replaceOwner that window
   */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceOwner) {
    this.simulation = simulation;
    this.replaceName = replaceName;
  }

  public abstract void propagateValues();

  public abstract void read(String variable);

  /** Places the windows on screen n where it exists */
  public static void setDefaultScreen(int n) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (n >= 0 && n < screens.length) screenOrigin = screens[n].getDefaultConfiguration().getBounds().getLocation();
  }

  public static Point getScreenOrigin() { return new Point(screenOrigin); }

  public Simulation getSimulation() { return simulation; }

  /** Nothing to prepare before the first update in this stand-in */
  public void initialize() { }

  /** No element menus in this stand-in */
  public void addElementsMenuEntries() { }

  /** No resources are read from a codebase in this stand-in */
  public void setUserCodebase(java.net.URL codebase) { }

  /** While false, a user's changes are not sent to the model */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** A user's change of this variable goes to the model through read(variable) */
  public void addListener(String variable) { listened.add(variable); }

  public void setValue(String variable, Object value) { variables.put(variable, value); }

  public Value getValue(String variable) { return new Value(variables.get(variable)); }

  public int getInt(String variable) { return (int) ControlElement.toDouble(variables.get(variable)); }

  public double getDouble(String variable) { return ControlElement.toDouble(variables.get(variable)); }

  public boolean getBoolean(String variable) { return ControlElement.toBoolean(variables.get(variable)); }

  boolean hasVariable(String name) { return variables.containsKey(name); }

  public ControlElement addElement(ControlElement element, String name) {
    element.group = this;
    elements.put(name, element);
    if (name.equals(replaceName) && element instanceof ControlFrame) ((ControlFrame) element).takeContent();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  /** The visual of an element; for a frame, its content, which then never opens on its own */
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    if (element instanceof ControlFrame) return ((ControlFrame) element).takeContent();
    return (Component) element.getObject();
  }

  /** Values to the table, then to every element, then the repaint */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  /** Every element back to its starting state */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** The value of a variable, or of a %variable% or %target.method()% */
  Object evaluate(String value) {
    if (!value.startsWith("%")) return variables.get(value);
    String expression = value.substring(1, value.length() - 1);
    return expression.endsWith("()") ? invoke(expression) : variables.get(expression);
  }

  void userChange(String variable, Object value) {
    if (!updateSimulation) return;
    variables.put(variable, value);
    if (listened.contains(variable)) read(variable);
  }

  void userAction(String action, String secondAction) {
    if (!updateSimulation) return;
    if (action != null) invoke(action);
    if (secondAction != null) invoke(secondAction);
  }

  /** Calls "target.method()" on a target added by addTarget, or "method()" on the simulation */
  private Object invoke(String call) {
    int dot = call.lastIndexOf('.');
    Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot));
    try {
      return target.getClass().getMethod(call.substring(dot + 1, call.indexOf('('))).invoke(target);
    }
    catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
      throw new IllegalStateException(call, exc.getCause());
    }
    catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot call " + call, exc);
    }
  }
}
