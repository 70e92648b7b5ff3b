package FENBEREX.VW_No2_HistoryGraphs_pkg;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

/** The program started as main starts it, and what a user does to it, on the event thread */
class RunningProgram {
  final VW_No2_HistoryGraphs model;
  final VW_No2_HistoryGraphsView view;

  RunningProgram(VW_No2_HistoryGraphs model) {
    this.model = model;
    this.view = model._view;
  }

  static RunningProgram start(String... args) {
    return new RunningProgram(new VW_No2_HistoryGraphs(args));
  }

  static void onEdt(Runnable action) {
    try { SwingUtilities.invokeAndWait(action); }
    catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
      throw new AssertionError(exc.getCause());
    }
    catch (InterruptedException exc) { throw new AssertionError(exc); }
  }

  static <T> T onEdt(Callable<T> question) {
    Object[] answer = new Object[1];
    onEdt(() -> {
      try { answer[0] = question.call(); }
      catch (Exception exc) { throw new IllegalStateException(exc); }
    });
    @SuppressWarnings("unchecked") T result = (T) answer[0];
    return result;
  }

  /** Waits, at most ten seconds, until the condition holds on the event thread */
  static void waitUntil(Callable<Boolean> condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10000;
    while (!onEdt(condition)) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
      Thread.sleep(20);
    }
  }

  /** A press at (x, y) in world units on the drawing panel, drags through the others, a release */
  void dragNode(double x, double y, double... toXY) {
    onEdt(() -> {
      Component panel = view.AnimationDrawingPanel;
      mouse(panel, MouseEvent.MOUSE_PRESSED, x, y);
      for (int i = 0; i < toXY.length; i += 2) mouse(panel, MouseEvent.MOUSE_DRAGGED, toXY[i], toXY[i + 1]);
      mouse(panel, MouseEvent.MOUSE_RELEASED, toXY[toXY.length - 2], toXY[toXY.length - 1]);
    });
  }

  private void mouse(Component panel, int id, double x, double y) {
    int px = (int) Math.round(view.AnimationDrawingPanel.toPixelX(x));
    int py = (int) Math.round(view.AnimationDrawingPanel.toPixelY(y));
    int button = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), button, px, py, 1, false, MouseEvent.BUTTON1));
  }

  /** The user closes the window */
  static void close(Component frame) {
    onEdt(() -> frame.dispatchEvent(new WindowEvent((Window) frame, WindowEvent.WINDOW_CLOSING)));
  }

  /** Stops the run for good and closes every window */
  void end() {
    onEdt(() -> {
      model._simulation.setEnded();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }
}
