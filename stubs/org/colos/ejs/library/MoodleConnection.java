/*
 * Stand-in for the EJS runtime, which no package registry serves: the link of an applet to a Moodle
 * server, written from what this program calls. Not the real library; no server is reached.
 */
package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

/** Keeps the applet's Moodle parameters */
public class MoodleConnection {
  private static final String[] KEYS = { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" };
  private final Map<String,String> parameters = new HashMap<String,String>();

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    for (String key : KEYS) parameters.put(key, applet.getParameter(key));
  }
}
