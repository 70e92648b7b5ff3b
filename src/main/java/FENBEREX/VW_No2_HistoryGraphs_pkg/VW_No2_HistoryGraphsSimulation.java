/*
 * Builds the simulation that links the model to its view and sets up its windows. The constructor
 * decides whether it runs under EJS, connects model, simulation and view to each other, lets an
 * applet capture the main window, sets the frame rate and steps per display, resets, and then
 * applies the locale. setViewLocale pushes display texts, number formats and sizes onto the named
 * view elements before the superclass does its own locale work. initMoodle adds a connection only
 * when the applet supplies every parameter it checks.
 */
package FENBEREX.VW_No2_HistoryGraphs_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;

class VW_No2_HistoryGraphsSimulation extends Simulation {
  private VW_No2_HistoryGraphsView mMainView;

  public VW_No2_HistoryGraphsSimulation (VW_No2_HistoryGraphs _model, String _frameTitle, Frame _frame, URL _cb, boolean _start) {
         videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
         try {
           // Only the exact string "true" counts. If reading the property throws, for instance a
           // SecurityException under a security manager, the catch below treats the run as not
           // under EJS.
           boolean under_ejs = "true".equals(System.getProperty("osp_ejs"));
           setUnderEjs(under_ejs);
         } catch (Exception _e ) {
             setUnderEjs(false);
         }
      
      setCodebase(_cb);
      
      setModel(_model);
    // The model's _simulation and _view fields are filled here. Model methods that use _view, such
    // as _evolution1 (HistoryGraphTrail) and DragInteriorPoints (InteriorShapeSet), can only reach
    // the view once this constructor has set it.
    _model._simulation = this; // To make it simpler
      
    mMainView = new VW_No2_HistoryGraphsView (this, _frameTitle, _frame);
      _model._view = mMainView;
      setView (mMainView);
        
        // In applet mode the applet captures "TimeEvolutionFrame", which is the same name
        // getMainWindow returns.
        if (_model._isApplet()) {
          LauncherApplet _applet = _model._getApplet();
          _applet.captureWindow(_model,"TimeEvolutionFrame"); 
        }
        // This is only a starting rate. The model's initialization page calls _setFPS with its own
        // fps field, which _resetModel sets to 80, so this 25 can be replaced.
        setFPS (25);
        // The model returns 1, so each step of the model is followed by a redraw.
        setStepsPerDisplay (_model._getPreferredStepsPerDisplay());

        // Both branches reset with autoplay off; they differ only in order. With _start, autoplay
        // is turned off before reset runs. Without it, reset runs first and autoplay is turned off
        // afterwards.
        if (_start) {
             setAutoplay(false);
             reset(); 
        }
        else {
             reset();
             setAutoplay(false);
        }
        
        // Runs after reset, so the description panel is rebuilt once the model has been set up.
        recreateDescriptionPanel();
        
        // Set the initial locale item
        if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null)
          setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
        else
          setLocaleItem(getLocaleItem(), false);

  }
  
  
        /**
         * It returns the list of views to be initialized (as they appear here)
         */
        @Override
        public java.util.List<String> getWindowsList() {
          // The order matters: windows are initialized in the order they are listed, starting with
          // the control frame and then the history graph frame.
          java.util.List<String> _list = new java.util.ArrayList<String>();
          _list.add("TimeEvolutionFrame");
          _list.add("HistoryGraphFrame");
          return _list;
        }
        
        /**
         * It returns the first visible window.
         */
        @Override
        public String getMainWindow() {
          return "TimeEvolutionFrame";
        }
  
  
        @Override
        protected void setViewLocale() {
                // Each line looks up one view element by name. Lines that have no setProperty call
                // only fetch the element and change nothing on it.
                mMainView.getConfigurableElement("TimeEvolutionFrame").setProperty("title","Travelling Wave - Control Frame").setProperty("size","554,522");
                mMainView.getConfigurableElement("TopWaveSpeedPanel");
                mMainView.getConfigurableElement("WaveSpeedSlider").setProperty("format","Wave Velocity vx: ##.# m/s ").setProperty("size","350,40");
                mMainView.getConfigurableElement("CentreContainer");
                mMainView.getConfigurableElement("InitialWaveformPlottingPanel").setProperty("title","Snapshot Graph at t = 0").setProperty("titleX","x (m)").setProperty("titleY","y (m)");
                mMainView.getConfigurableElement("VerticalAxisInitialWaveform");
                mMainView.getConfigurableElement("HorizontalAxisInitialWaveform");
                mMainView.getConfigurableElement("InitialWaveformTrace");
                mMainView.getConfigurableElement("ObservationPointShape");
                mMainView.getConfigurableElement("InfiniteLeftSegmentInitial");
                mMainView.getConfigurableElement("InfiniteRightSegmentInitial");
                mMainView.getConfigurableElement("AnimationPanel");
                mMainView.getConfigurableElement("UpperPanel");
                mMainView.getConfigurableElement("TimePanel");
                mMainView.getConfigurableElement("TimeLabel").setProperty("text","t = ");
                // "###.## s" shows the time to at most two decimals, followed by the unit s.
                mMainView.getConfigurableElement("TimeField").setProperty("format","###.## s");
                mMainView.getConfigurableElement("AnimationDrawingPanel");
                mMainView.getConfigurableElement("InteriorShapeSet");
                mMainView.getConfigurableElement("FarLeftShape");
                mMainView.getConfigurableElement("InteriorSegmentSet");
                mMainView.getConfigurableElement("ShapePulseTextTopLine").setProperty("text","Drag nodes to");
                mMainView.getConfigurableElement("PositionSegment");
                mMainView.getConfigurableElement("WaveSpeedText").setProperty("text","Wave Velocity");
                mMainView.getConfigurableElement("ShapePulseTextBottomLine").setProperty("text","shape initial pulse");
                mMainView.getConfigurableElement("arrow");
                mMainView.getConfigurableElement("InfiniteLeftSegment");
                mMainView.getConfigurableElement("RightSegment");
                mMainView.getConfigurableElement("InfiniteRightSegment");
                mMainView.getConfigurableElement("PointOfInterestShape");
                mMainView.getConfigurableElement("FarRightShape");
                mMainView.getConfigurableElement("LeftSegment");
                mMainView.getConfigurableElement("LeftMaskShape");
                mMainView.getConfigurableElement("RightMaskShape");
                mMainView.getConfigurableElement("xRulerSegmentSet");
                mMainView.getConfigurableElement("yRulerSegmentSet");
                mMainView.getConfigurableElement("RulerxSet");
                mMainView.getConfigurableElement("RulerySet");
                mMainView.getConfigurableElement("xText").setProperty("text","x (m)");
                mMainView.getConfigurableElement("yText").setProperty("text","y (m)");
                mMainView.getConfigurableElement("BottomPanel");
                mMainView.getConfigurableElement("ObserverPositionSlider").setProperty("format","Point of Interest in Medium: x = ##.# m ").setProperty("size","480,40");
                mMainView.getConfigurableElement("GutterPanel");
                mMainView.getConfigurableElement("FirstRowPanel");
                mMainView.getConfigurableElement("ResetButton").setProperty("text","Reset");
                mMainView.getConfigurableElement("AnimationSpeedPanel").setProperty("size","180,50");
                mMainView.getConfigurableElement("AnimationSpeedLabel").setProperty("text","Animation Speed");
                mMainView.getConfigurableElement("AnimationSpeedSlider").setProperty("size","220,20");
                // The "Play" state goes with the model's actionOn handler, which calls _play, and
                // the "Pause" state goes with actionOff, which calls _pause.
                mMainView.getConfigurableElement("PlayPauseButton").setProperty("textOn","Play").setProperty("textOff","Pause");
                mMainView.getConfigurableElement("SecondRowPanel");
                mMainView.getConfigurableElement("DisplayHistoryGraphCheckBox").setProperty("text"," Display History Graph for Chosen x");
                mMainView.getConfigurableElement("HistoryGraphFrame").setProperty("title","Travelling Wave - History Graph Frame").setProperty("size","484,315");
                mMainView.getConfigurableElement("HistoryGraphPlottingPanel").setProperty("title","History Graph for Chosen x").setProperty("titleX","t (s)").setProperty("titleY","y (m)");
                mMainView.getConfigurableElement("VerticalAxisHistoryGraph");
                mMainView.getConfigurableElement("HorizontalAxisHistoryGraph");
                mMainView.getConfigurableElement("HistoryGraphTrail");
          // The superclass runs last, after this method has set all of its own properties.
          super.setViewLocale();
        }
  
  /**
   * Allow to upload the state if in Moodle.
   */
  @Override
  public org.colos.ejs.library.LauncherApplet initMoodle() {
    org.colos.ejs.library.LauncherApplet _applet = super.initMoodle();
    // A MoodleConnection is created only when the applet exists and all six parameters are
    // non-null. Otherwise moodle is left unchanged, and the applet, which may be null, is still
    // returned.
    if (_applet!=null && _applet.getParameter("moodle_upload_file")!=null &&
        _applet.getParameter("ejsapp_id")!=null && _applet.getParameter("user_id")!=null && _applet.getParameter("context_id")!=null &&
        _applet.getParameter("language")!=null && _applet.getParameter("username")!=null)
      moodle = new org.colos.ejs.library.MoodleConnection(_applet,this);
    return _applet;
  }
}
