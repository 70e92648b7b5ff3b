/*
 * Checks how the simulation behaves when it is started in ways other than a plain run: main's
 * look-and-feel and decoration options, launcher mode, a pane inside a caller's frame, an applet
 * whose parameters connect Moodle and set the locale, model pages switched off, and description
 * pages looked up by locale. These tests change Swing and runtime state for the whole process, so
 * end restores it after each one. RunningProgram supplies the event-thread helpers and starts the
 * program as main does.
 */
package FENBEREX.VW_No2_HistoryGraphs_pkg;

import static FENBEREX.VW_No2_HistoryGraphs_pkg.RunningProgram.close;
import static FENBEREX.VW_No2_HistoryGraphs_pkg.RunningProgram.onEdt;
import static FENBEREX.VW_No2_HistoryGraphs_pkg.RunningProgram.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.display.OSPRuntime;

/** What other programs and the start's options do with the simulation */
public class EntryPointsTest {
  /**
   * Undoes what the tests change process-wide: the launcher property and mode, every open window,
   * the look and feel and the default window decoration. The next test then starts from Metal with
   * undecorated defaults.
   */
  @After
  public void end() throws Exception {
    System.clearProperty("org.osp.launcher");
    OSPRuntime.setLauncherMode(false);
    onEdt(() -> {
      for (Window window : Window.getWindows()) window.dispose();
      try { UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel"); }
      catch (Exception exc) { throw new IllegalStateException(exc); }
      JFrame.setDefaultLookAndFeelDecorated(false);
    });
  }

  /**
   * Searches the component tree depth first, testing each component before its children. It
   * returns the first match, or null when no descendant of the given type passes the test.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Component> T find(Container container, Class<T> type, Predicate<T> test) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component) && test.test((T) component)) return (T) component;
      if (component instanceof Container) {
        T found = find((Container) component, type, test);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The control window on the screen, or null */
  private static JFrame controlWindow() {
    for (Frame frame : Frame.getFrames()) {
      // Frame.getFrames also lists hidden and disposed frames, so only a showing frame with the
      // control window's title prefix counts.
      if (frame.isShowing() && frame.getTitle().startsWith("Travelling Wave - Control")) return (JFrame) frame;
    }
    return null;
  }

  @Test
  public void mainTakesLookAndFeelAndDecorationOptions() {
    VW_No2_HistoryGraphs.main(new String[] { "-_doNotDecorateWindows", "-_lookAndFeel", "Nimbus" });
    onEdt(() -> {
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      JSlider slider = find(controlWindow().getContentPane(), JSlider.class, s -> true);
      // Nimbus is built on Synth, so the slider's UI class name shows that components made after
      // the switch took the new look and feel.
      assertTrue(slider.getUI().getClass().getName().contains("Synth"));
    });
    // Here -_doNotDecorateWindows sits where the look-and-feel name goes. No decoration flag is
    // seen, so decoration comes back on, and a value that names no look and feel leaves Nimbus in
    // place.
    VW_No2_HistoryGraphs._common_initialization(new String[] { "-_lookAndFeel", "-_doNotDecorateWindows" });
    assertTrue(JFrame.isDefaultLookAndFeelDecorated()); // the value of -_lookAndFeel is no flag
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    // A full class name is accepted as well as a short name.
    VW_No2_HistoryGraphs._common_initialization(new String[] { "-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel" });
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
  }

  @Test
  public void inLauncherModeClosingOnlyClosesWindow() {
    // The system property alone puts _common_initialization into launcher mode, which the next
    // assert confirms before the program starts.
    System.setProperty("org.osp.launcher", "true");
    VW_No2_HistoryGraphs._common_initialization(new String[0]);
    assertTrue(OSPRuntime.isLauncherMode());
    RunningProgram program = RunningProgram.start();
    // Unlike closingControlWindowFreesModelAndExits, closing here must not end the JVM. The window
    // is disposed and the model's arrays are freed while the test keeps running.
    close(program.view.TimeEvolutionFrame);
    onEdt(() -> {
      assertFalse(program.view.TimeEvolutionFrame.isDisplayable());
      assertNull(program.model.x);
    });
  }

  @Test
  public void modelPaneWorksInCallersFrame() throws Exception {
    // The host frame is made on the event thread as Swing requires; getModelPane is handed it, and
    // the test places the returned pane itself.
    JFrame host = onEdt(() -> new JFrame("Host"));
    JComponent pane = VW_No2_HistoryGraphs.getModelPane(new String[0], host);
    onEdt(() -> {
      host.setContentPane(pane);
      host.setSize(554, 522);
      host.setVisible(true);
      // With the pane inside the caller's frame, no control window appears on screen.
      assertNull(controlWindow());
      find(pane, AbstractButton.class, b -> "Play".equals(b.getText())).doClick();
    });
    JTextField time = find(pane, JTextField.class, f -> true);
    // The time field leaves "0 s" only after the run has stepped, which proves Play drives the
    // simulation from the embedded pane.
    waitUntil(() -> !time.getText().equals("0 s"));
  }

  /**
   * moodle is a protected field of Simulation with no getter, so it is read by reflection. The
   * test expects it to be null unless all the applet's Moodle parameters are present.
   */
  private static Object moodleOf(VW_No2_HistoryGraphs model) throws Exception {
    java.lang.reflect.Field moodle = Simulation.class.getDeclaredField("moodle");
    moodle.setAccessible(true);
    return moodle.get(model._simulation);
  }

  @Test
  public void appletCapturesControlWindowAndConnectsMoodleWithAllSixParameters() throws Exception {
    Map<String,String> parameters = new HashMap<String,String>();
    // Each of the six Moodle keys gets a value; locale is a seventh parameter that only chooses
    // the language.
    for (String key : new String[] { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" }) parameters.put(key, "1");
    parameters.put("locale", "es");
    // LauncherApplet copies the map, so removing keys below leaves this applet's parameters whole.
    LauncherApplet applet = onEdt(() -> new LauncherApplet(parameters));
    VW_No2_HistoryGraphs model = new VW_No2_HistoryGraphs(null, null, null, applet, null, true);
    // The applet captures the control window, so the drawing panel now lies inside the applet's
    // content pane and no separate control window shows.
    assertTrue(SwingUtilities.isDescendingFrom(model._view.AnimationDrawingPanel, applet.getContentPane()));
    assertNull(controlWindow());
    assertNotNull(moodleOf(model));
    assertEquals(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
    // Without username the six keys are incomplete, so no Moodle connection is expected. Without
    // locale, the simulation keeps the default locale item.
    parameters.remove("username");
    parameters.remove("locale");
    LauncherApplet partial = onEdt(() -> new LauncherApplet(parameters));
    VW_No2_HistoryGraphs other = new VW_No2_HistoryGraphs(null, null, null, partial, null, true);
    assertNull(moodleOf(other));
    assertTrue(other._simulation.getLocaleItem().isDefaultItem());
  }

  @Test
  public void pageSwitchesTurnPagesOffAndOn() throws Exception {
    RunningProgram program = RunningProgram.start();
    VW_No2_HistoryGraphs model = program.model;
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // _setPageEnabled reports an unknown page on System.out instead of throwing. Output is
    // therefore captured here, and the stream is restored in finally even if the call fails.
    System.setOut(new PrintStream(printed, true));
    try { model._setPageEnabled("Other Page", true); }
    finally { System.setOut(out); }
    assertTrue(printed.toString().contains("_setPageEnabled() warning. Page not found: Other Page"));
    onEdt(() -> {
      // With the evolution page off, the timer runs but neither t nor xLeft moves. The 200 ms
      // sleep gives several frames the chance to step.
      model._setPageEnabled("Evol Page", false);
      program.view.PlayPauseButton.doClick();
    });
    Thread.sleep(200);
    onEdt(() -> {
      assertTrue(model._simulation.isPlaying());
      assertEquals(0, model.t, 0);
      assertEquals(-4, model.xLeft, 0);
      model._setPageEnabled("Evol Page", true);
    });
    waitUntil(() -> model.t > 0);
    onEdt(() -> {
      // With the fixed relations off, _updateModel no longer clamps a height of 5 into the plus or
      // minus 2 range. With the initialization page off, _initializeModel keeps a moved x.
      model._setPageEnabled("FixRel Page", false);
      model.InteriorYPoints[0] = 5;
      model._updateModel();
      assertEquals(5, model.InteriorYPoints[0], 0);
      model._setPageEnabled("Init Page", false);
      model.InteriorXPoints[0] = 7;
      model._initializeModel();
      assertEquals(7, model.InteriorXPoints[0], 0);
      model._reset(); // turns every page on again
      // -3 and 1 are the first node's starting x and height. They come back only because _reset
      // ran the initialization and fixed-relation pages again.
      assertEquals(-3, model.InteriorXPoints[0], 0);
      assertEquals(1, model.InteriorYPoints[0], 0);
    });
    program.end();
  }

  @Test
  public void descriptionPagesTakeAskedLocaleElseDefaultElseNull() {
    VW_No2_HistoryGraphs._addHtmlPageInfo("Intro", "default", "intro.html", "Intro");
    VW_No2_HistoryGraphs._addHtmlPageInfo("Intro", "es", "intro_es.html", "Introduccion");
    VW_No2_HistoryGraphs._addHtmlPageInfo("Intro", "no_such_locale", "x.html", "X");
    VW_No2_HistoryGraphs._addHtmlPageInfo("Spanish", "es", "solo_es.html", "Solo");
    LocaleItem es = LocaleItem.getLocaleItem("es"), fr = LocaleItem.getLocaleItem("fr");
    // The asked locale wins when the page has it. Otherwise the default entry is returned, and
    // null when the page has neither or is unknown.
    assertEquals(es, VW_No2_HistoryGraphs._getHtmlPageClassInfo("Intro", es).getLocaleItem());
    HtmlPageInfo fallback = VW_No2_HistoryGraphs._getHtmlPageClassInfo("Intro", fr);
    assertTrue(fallback.getLocaleItem().isDefaultItem());
    assertNull(VW_No2_HistoryGraphs._getHtmlPageClassInfo("Spanish", fr));
    assertNull(VW_No2_HistoryGraphs._getHtmlPageClassInfo("Unknown", es));
    RunningProgram program = RunningProgram.start();
    // The instance lookup returns the very object the static lookup found, so both read the same
    // registered entries.
    assertSame(fallback, program.model._getHtmlPageInfo("Intro", fr));
    program.end();
  }
}
