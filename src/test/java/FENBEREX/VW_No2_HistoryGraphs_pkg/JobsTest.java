/*
 * Drives the control and history windows through the same clicks, slider moves, mouse drags and
 * window closes a user makes, and checks the model fields and view elements that result.
 * StartedProgram starts a fresh program before each test and ends it afterwards. Every read or
 * write of Swing or model state goes through onEdt so it happens on the event thread, and
 * waitUntil polls while the timer runs.
 */
package FENBEREX.VW_No2_HistoryGraphs_pkg;

import static FENBEREX.VW_No2_HistoryGraphs_pkg.RunningProgram.close;
import static FENBEREX.VW_No2_HistoryGraphs_pkg.RunningProgram.onEdt;
import static FENBEREX.VW_No2_HistoryGraphs_pkg.RunningProgram.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Dimension;
import java.security.Permission;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.Simulation;
import org.junit.Test;
import org.opensourcephysics.drawing2d.Element;

/** The jobs of the control and history windows, done as a user does them */
public class JobsTest extends StartedProgram {
  /**
   * The draggable nodes of the pulse, in index order from the leftmost.
   */
  private List<Element> nodes() { return view.InteriorShapeSet.getElements(); }

  @Test
  public void startShowsControlWindowWithPulse() {
    onEdt(() -> {
      JFrame frame = (JFrame) view.TimeEvolutionFrame;
      assertTrue(frame.isShowing());
      assertEquals("Travelling Wave - Control Frame", frame.getTitle());
      assertEquals(new Dimension(554, 522), frame.getSize());
      assertEquals(13, nodes().size());
      // The 13 nodes start evenly spaced at x = -3 + i, from -3 to 9, all at height 1, between the
      // string's ends at -4 and 10.
      for (int i = 0; i < 13; i++) {
        assertEquals(-3 + i, nodes().get(i).x, 1e-9);
        assertEquals(1, nodes().get(i).y, 0);
        assertTrue(nodes().get(i).visible);
      }
      assertEquals(-4, view.FarLeftShape.x, 0);
      assertEquals(10, view.FarRightShape.x, 0);
      assertEquals("Drag nodes to", view.ShapePulseTextTopLine.text);
      assertTrue(view.ShapePulseTextBottomLine.visible);
      assertEquals("Wave Velocity vx: 1 m/s ", ((TitledBorder) view.WaveSpeedSlider.getBorder()).getTitle());
      assertEquals("0 s", view.TimeField.getText());
      assertEquals("Play", view.PlayPauseButton.getText());
      // At start only the control window shows; the history window and the snapshot panel stay
      // hidden.
      assertFalse(view.HistoryGraphFrame.isShowing());
      assertFalse(view.InitialWaveformPlottingPanel.isVisible());
    });
  }

  @Test
  public void draggingNodeShapesPulseWithinNeighboursAndBounds() {
    // The press at (3, 1) lands on node 6, since -3 + 6 = 3. The drag ends at height 2.6, which
    // the test expects clamped to 2.
    program.dragNode(3, 1, 3.2, 1.5, 3.4, 2.6);
    onEdt(() -> {
      assertEquals(3.4, model.InteriorXPoints[6], 0.05);
      assertEquals(2, model.InteriorYPoints[6], 0);
      assertEquals(2, nodes().get(6).y, 0);
      assertEquals(2, model.PosY[6], 0);
      // SizeY[6] is the next node's height minus this one's, 1 - 2 = -1. The string arrays x and
      // xInit start with the left end, so x[7] is node 6.
      assertEquals(-1, model.SizeY[6], 0);
      assertEquals(model.x[7], model.xInit[7], 0);
      assertFalse(view.ShapePulseTextTopLine.visible);
      // Releasing the mouse clears the interacted index.
      assertEquals(-1, view.InteriorShapeSet.getInteractedIndex());
    });
    // Dragging right to 5.5 stops at 4, the x of node 7, so a node never passes its neighbour.
    program.dragNode(3.4, 2, 5.5, -1);
    onEdt(() -> assertEquals(4, model.InteriorXPoints[6], 0));
  }

  @Test
  public void velocitySliderSetsVelocityArrowAndTmax() throws Exception {
    onEdt(() -> view.WaveSpeedSlider.setValue(375)); // -2 + 4 * 0.375
    onEdt(() -> {
      // The slider value 375 maps to -0.5 m/s. The arrow's length and the border title follow the
      // same value, and the test expects tmax to be 60 for that speed.
      assertEquals(-0.5, model.v, 1e-9);
      assertEquals(60, model.tmax, 1e-9);
      assertEquals(-0.5, view.arrow.sizeX, 1e-9);
      assertEquals("Wave Velocity vx: -0.5 m/s ", ((TitledBorder) view.WaveSpeedSlider.getBorder()).getTitle());
      view.PlayPauseButton.doClick();
    });
    waitUntil(() -> model.t > 0);
    // While the run plays, the velocity slider is disabled, so the speed cannot change mid-run.
    onEdt(() -> assertFalse(view.WaveSpeedSlider.isEnabled()));
  }

  @Test
  public void pointOfInterestSliderPlacesMarkerOnString() {
    onEdt(() -> view.ObserverPositionSlider.setValue(380)); // -15 + 30 * 0.38
    onEdt(() -> {
      // ObserverY of 0.4 comes from interpolation: -3.6 lies 0.4 of the way from the left end at
      // (-4, 0) to node 0 at (-3, 1).
      assertEquals(-3.6, model.ObserverX, 1e-9);
      assertEquals(0.4, model.ObserverY, 1e-9);
      assertEquals(-3.6, view.PointOfInterestShape.x, 1e-9);
      assertEquals(0.4, view.PointOfInterestShape.y, 1e-9);
    });
  }

  @Test
  public void playMovesPulseAndPauseStopsIt() throws Exception {
    onEdt(() -> view.PlayPauseButton.doClick());
    waitUntil(() -> model.t > 0.05);
    onEdt(() -> {
      assertEquals("Pause", view.PlayPauseButton.getText());
      // Under play the whole shape moves together: the left end sits at its start of -4 plus v
      // times t. Node 0 is hidden once time passes zero.
      assertEquals(-4 + model.v * model.t, model.xLeft, 1e-9);
      assertFalse(nodes().get(0).visible);
      assertFalse(view.TimeField.getText().equals("0 s"));
      view.PlayPauseButton.doClick();
    });
    // Time is read once after the pause. It must not move in the next 200 ms, so no frame queued
    // before the pause steps the model.
    double stopped = onEdt(() -> model.t);
    Thread.sleep(200);
    onEdt(() -> {
      assertEquals(stopped, model.t, 0);
      assertEquals("Play", view.PlayPauseButton.getText());
    });
  }

  @Test
  public void historyBoxShowsTrailWindowAndClosingItUnticksBox() throws Exception {
    onEdt(() -> view.ObserverPositionSlider.setValue(850)); // x = 10.5, just right of the pulse
    onEdt(() -> {
      view.DisplayHistoryGraphCheckBox.doClick();
      assertTrue(view.HistoryGraphFrame.isShowing());
      assertEquals("Travelling Wave - History Graph Frame", ((JFrame) view.HistoryGraphFrame).getTitle());
      assertEquals(33, view.HistoryGraphPlottingPanel.maximumX, 1e-9);
      view.PlayPauseButton.doClick();
    });
    waitUntil(() -> model.t > 1);
    onEdt(() -> view.PlayPauseButton.doClick());
    List<double[]> trail = onEdt(() -> view.HistoryGraphTrail.getPoints());
    double[] last = trail.get(trail.size() - 1);
    // The last recorded point is one dt behind the model's time after the pause.
    assertEquals(model.t - model.dt, last[0], 1e-9);
    assertEquals(last[0] - 0.5, last[1], 1e-6); // the right ramp of the pulse passes x = 10.5 from t = 0.5
    // Closing the history window by its close box must untick the check box and clear showHistory,
    // keeping the two in step.
    close(view.HistoryGraphFrame);
    onEdt(() -> {
      assertFalse(view.HistoryGraphFrame.isShowing());
      assertFalse(view.DisplayHistoryGraphCheckBox.isSelected());
      assertFalse(model.showHistory);
    });
  }

  @Test
  public void runPausesAtTmaxAndShowsSnapshot() throws Exception {
    // Node 6 at x = 3 is pulled down to -1 and the observer is placed on it, so the snapshot
    // marker should show height -1 at x = 3.
    program.dragNode(3, 1, 3, -1);
    onEdt(() -> {
      view.ObserverPositionSlider.setValue(600); // x = 3, on the dragged node
      // Starting two steps short of tmax lets the run reach its end within a few frames.
      model.t = model.tmax - 2 * model.dt;
      view.PlayPauseButton.doClick();
    });
    waitUntil(() -> model.animationFinished);
    onEdt(() -> {
      assertFalse(model._simulation.isPlaying());
      assertFalse(view.AnimationDrawingPanel.isVisible());
      assertFalse(view.UpperPanel.isVisible());
      assertFalse(view.AnimationSpeedPanel.isVisible());
      assertFalse(view.PlayPauseButton.isVisible());
      // At the end the animation parts hide and the snapshot panel takes their room, so its height
      // passes 200 pixels.
      assertTrue(view.InitialWaveformPlottingPanel.isShowing());
      assertTrue(view.InitialWaveformPlottingPanel.getHeight() > 200);
      assertArrayEquals(model.xInit, view.InitialWaveformTrace.xPoints, 0);
      // Trace index 7 is node 6, since the string's arrays start with the left end.
      assertEquals(-1, view.InitialWaveformTrace.yPoints[7], 0.05);
      assertEquals(3, view.ObservationPointShape.x, 1e-9);
      assertEquals(-1, view.ObservationPointShape.y, 0.1);
    });
  }

  @Test
  public void resetRestoresStartAndClearsHistory() throws Exception {
    // Node 3 starts at x = 0, so this drag moves it to 0.5 and raises it, giving reset something
    // to undo.
    program.dragNode(0, 1, 0.5, 1.5);
    onEdt(() -> {
      view.DisplayHistoryGraphCheckBox.doClick();
      view.PlayPauseButton.doClick();
    });
    // Waiting for a trail point makes sure the history holds content that reset must clear.
    waitUntil(() -> !view.HistoryGraphTrail.getPoints().isEmpty());
    onEdt(() -> {
      // One click of Reset pauses, zeroes time and puts node 3 back at (0, 1). It also empties the
      // trail, closes the history window with its box unticked, and shows the nodes and the hint
      // again.
      view.ResetButton.doClick();
      assertFalse(model._simulation.isPlaying());
      assertEquals(0, model.t, 0);
      assertEquals(0, model.InteriorXPoints[3], 0);
      assertEquals(1, model.InteriorYPoints[3], 0);
      assertTrue(view.HistoryGraphTrail.getPoints().isEmpty());
      assertFalse(view.HistoryGraphFrame.isShowing());
      assertFalse(view.DisplayHistoryGraphCheckBox.isSelected());
      assertTrue(view.ShapePulseTextTopLine.visible);
      assertTrue(nodes().get(3).visible);
      assertEquals("Play", view.PlayPauseButton.getText());
    });
  }

  @Test
  public void animationSpeedSliderSetsFrameRate() throws Exception {
    onEdt(() -> view.AnimationSpeedSlider.setValue(995)); // 1 + 199 * 0.995
    java.lang.reflect.Field timer = Simulation.class.getDeclaredField("timer");
    timer.setAccessible(true);
    // 1 + 199 * 0.995 is 199.005, taken as 199 frames a second. The timer's delay is then 1000 /
    // 199 in integer division, which is 5 ms.
    assertEquals(199, model.fps);
    assertEquals(1000 / 199, ((Timer) timer.get(model._simulation)).getDelay());
  }

  @SuppressWarnings("removal")
  @Test
  public void closingControlWindowFreesModelAndExits() {
    onEdt(() -> view.PlayPauseButton.doClick());
    SecurityManager before = System.getSecurityManager();
    // This security manager allows every permission but turns System.exit into an exception
    // carrying its status. The test survives the exit and can check the status was 0, and the
    // previous manager comes back in finally.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission permission) { }

      @Override
      public void checkExit(int status) { throw new SecurityException("exit " + status); }
    });
    try {
      close(view.TimeEvolutionFrame);
      fail("the program did not exit");
    }
    catch (SecurityException exc) {
      assertEquals("exit 0", exc.getMessage());
    }
    finally {
      System.setSecurityManager(before);
    }
    onEdt(() -> {
      // Before exiting, closing the control window paused the run, disposed the window and freed
      // the model's arrays.
      assertNull(model.x);
      assertFalse(model._simulation.isPlaying());
      assertFalse(view.TimeEvolutionFrame.isDisplayable());
    });
  }
}
