/*
 * Stand-in for the OSP display library, which no package registry serves: the runtime options,
 * written from what this program calls. Not the real library.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  private static boolean launcherMode;

  /** In launcher mode closing the main window does not end the program */
  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }

  /**
   * Sets whether new windows take decorations from the look and feel, and the installed look and
   * feel of that name or class name. False when there is no such look and feel.
   */
  public static boolean setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (!info.getName().equalsIgnoreCase(name) && !info.getClassName().equals(name)) continue;
      try {
        UIManager.setLookAndFeel(info.getClassName());
        return true;
      }
      catch (Exception exc) { return false; }
    }
    return false;
  }
}
