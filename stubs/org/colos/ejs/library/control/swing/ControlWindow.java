/*
 * Stand-in for the EJS runtime, which no package registry serves: the base of the windows, written
 * from what this program calls. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

/**
 * A window that opens when its visible property is true, unless windows are kept hidden or its
 * content has been taken into another window.
 */
public abstract class ControlWindow extends ControlSwingElement {
  private static boolean keepHidden;
  private static final List<ControlWindow> pending = new ArrayList<ControlWindow>();

  protected boolean wanted; // the visible property
  protected boolean held;   // its content went elsewhere: it never opens on its own

  protected ControlWindow(Window window) { super(window); }

  /** While true no window opens; false opens those that asked to meanwhile */
  public static void setKeepHidden(boolean keep) {
    keepHidden = keep;
    if (keep) return;
    List<ControlWindow> waiting = new ArrayList<ControlWindow>(pending);
    pending.clear();
    for (ControlWindow window : waiting) window.show();
  }

  protected void show() {
    if (keepHidden && wanted && !held) pending.add(this);
    else component.setVisible(wanted && !held);
  }

  @Override
  protected void apply(String property, Object value) {
    if ("visible".equals(property)) {
      wanted = toBoolean(value);
      show();
    }
    else super.apply(property, value);
  }
}
