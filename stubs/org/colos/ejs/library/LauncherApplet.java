/*
 * Stand-in for the EJS runtime, which no package registry serves: the applet a browser runs,
 * written from what this program calls. Not the real library. The code that makes it plays the
 * browser and gives its parameters.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JApplet;

@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {
  private final Map<String,String> parameters;

  public LauncherApplet(Map<String,String> parameters) { this.parameters = new HashMap<String,String>(parameters); }

  @Override
  public String getParameter(String name) { return parameters.get(name); }

  /** Moves the content of the model's window of that name into this applet, then starts Moodle */
  public void captureWindow(Model model, String windowName) {
    setContentPane((Container) model._getView().getComponent(windowName));
    model._getSimulation().initMoodle();
  }
}
