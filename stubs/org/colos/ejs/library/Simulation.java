/*
 * Stand-in for the EJS runtime, which no package registry serves: the run of a model and its view,
 * written from what this program calls. Not the real library.
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;

/**
 * Joins a model and its view. A run is a Swing timer at fps frames a second; each frame steps and
 * updates the model stepsPerDisplay times, then updates the view.
 */
public abstract class Simulation {
  protected org.colos.ejs.library.utils.VideoUtilClass videoUtil;
  protected MoodleConnection moodle;
  private Model model;
  private View view;
  private final Timer timer = new Timer(1000 / 25, event -> step());
  private int stepsPerDisplay = 1;
  private boolean autoplay, ended;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");

  /** The library's path, the EJS flag and the codebase have no effect in this stand-in */
  public static void setPathToLibrary(String path) { }

  public void setUnderEjs(boolean under) { }

  public void setCodebase(URL url) { }

  public void setModel(Model aModel) { model = aModel; }

  public Model getModel() { return model; }

  public void setView(View aView) { view = aView; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean play) { autoplay = play; }

  /** The names of the windows, the main one first */
  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** Stops the run and puts model and view back to their starting state */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    model._updateModel();
    view.update();
    if (autoplay) play();
  }

  public void play() { if (!ended) timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  /** Stops the run for good */
  public void setEnded() {
    ended = true;
    pause();
  }

  private void step() {
    if (!timer.isRunning()) return; // a frame queued before the pause
    for (int i = 0; i < stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  /** After a user's act: the fixed relations, then the view */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** No description panel in this stand-in */
  public void recreateDescriptionPanel() { }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean translate) {
    localeItem = item;
    setViewLocale();
  }

  /** Where a simulation sets its view's texts, formats and sizes */
  protected void setViewLocale() { }

  /** The applet of the model, if any; a simulation may connect it to Moodle */
  public LauncherApplet initMoodle() { return model._getApplet(); }

  /** This stand-in defines no options of its own: a model reads those it takes */
  public void processArguments(String[] args) { }
}
