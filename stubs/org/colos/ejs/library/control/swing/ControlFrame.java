/*
 * Stand-in for the EJS runtime, which no package registry serves: a frame of a view, written from
 * what this program's view calls. Not the real library.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A JFrame. Closing a frame with exit true frees the model and ends the program (only closes it in
 * launcher mode); closing another one sets the variable of its visible property false.
 */
public class ControlFrame extends ControlWindow {
  private final JFrame frame;
  private boolean exit;

  public ControlFrame() {
    super(new JFrame());
    frame = (JFrame) component;
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) { close(); }
    });
  }

  @Override
  protected Container getContainer() { return frame.getContentPane(); }

  /** Its content, for another window; the frame then never opens on its own */
  public JComponent takeContent() {
    held = true;
    show();
    return (JComponent) frame.getContentPane();
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "exit": exit = toBoolean(value); break;
      case "size": frame.setSize(toDimension(value)); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "location":
        int[] xy = toInts(value.toString());
        Point origin = EjsControl.getScreenOrigin();
        frame.setLocation(origin.x + xy[0], origin.y + xy[1]);
        break;
      default: super.apply(property, value);
    }
  }

  private void close() {
    if (exit) {
      group.getSimulation().getModel()._freeMemory();
      frame.dispose();
      if (!OSPRuntime.isLauncherMode()) System.exit(0);
      return;
    }
    wanted = false;
    show();
    input("visible", Boolean.FALSE);
    act(null);
  }
}
