package FENBEREX.VW_No2_HistoryGraphs_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class VW_No2_HistoryGraphs  extends Model {
       
  public VW_No2_HistoryGraphsSimulation _simulation = null;
  public VW_No2_HistoryGraphsView _view = null;
  /* Access to the model for functions called from the EJS Model panel. 
   * Use to write to other parts of the Model. 
   * From Model, you will need to use _view.VariableFromView to acccess View variables.
   */
  public VW_No2_HistoryGraphs _model = this;

  // ---------------------------------------
  // Generated code
  //----------------------------------------

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  static { // Static starter methods
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
    __htmlPagesMap = new java.util.HashMap<String,Set<org.colos.ejs.library.utils.HtmlPageInfo>>(); 
  } // end of static

  /**
   * Groups page infos by locale name and creates the set on first use. A category with no
   * LocaleItem is dropped without notice.
   */
  public static void _addHtmlPageInfo(String localeName,String category,String url,String description) {
    Set<org.colos.ejs.library.utils.HtmlPageInfo> set = __htmlPagesMap.get(localeName);
    if (set == null) {
      set = new HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
      __htmlPagesMap.put(localeName, set);
    }
    org.colos.ejs.library.utils.LocaleItem item = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(category);
    if (item != null) set.add( new org.colos.ejs.library.utils.HtmlPageInfo(item, url, description));
  }

  /**
   * Returns the entry whose locale equals the requested one. Otherwise it returns the last default
   * entry met, which depends on HashSet order if there are several. Returns null for an unknown
   * locale name or when there is neither.
   */
  public static org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String localeName,org.colos.ejs.library.utils.LocaleItem locale) {
    Set<org.colos.ejs.library.utils.HtmlPageInfo> set = __htmlPagesMap.get(localeName);
    if (set==null) return null; 
    org.colos.ejs.library.utils.HtmlPageInfo defaultPageInfo = null;
    for (org.colos.ejs.library.utils.HtmlPageInfo pageInfo : set ) {
      if (pageInfo.getLocaleItem().isDefaultItem()) defaultPageInfo = pageInfo;
      if (pageInfo.getLocaleItem().equals(locale)) return pageInfo;
    }
    return defaultPageInfo;
  }
  
  public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String localeName,org.colos.ejs.library.utils.LocaleItem locale) {
    return _getHtmlPageClassInfo(localeName, locale);
  }

 
  static public String _getEjsModel() 
      { return "/FENBEREX/VW_No2_HistoryGraphs.ejs"; }

  static public String _getModelDirectory() 
      { return "FENBEREX/"; }
  
  static public Dimension _getEjsAppletDimension() 
      { return new Dimension(554,545); } 

  static public Set<String> _getEjsResources() { 
   return new HashSet<String>();
  }
  
  static public boolean _common_initialization(String[] _theArguments) {
 
    String theLookAndFeel = null; // may be a Java LaF specification
    boolean decorateWindows = true; // assume we decorate them

    // check arguments
    if (_theArguments != null) {
      for (int i = 0; i < _theArguments.length; i++) {
        // The flag takes the next argument as its value, and the pre-increment skips that value so
        // it is never tested as a flag itself.
        if (_theArguments[i].equals("-_lookAndFeel")) theLookAndFeel = _theArguments[++i];
        else if (_theArguments[i].equals("-_decorateWindows")) decorateWindows = true;
        else if (_theArguments[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
      }
    }
 
   if (theLookAndFeel != null) {
      OSPRuntime.setLookAndFeel(decorateWindows,theLookAndFeel);
    }

    // Since resources in the jar file may be in different directories, we need to
    // set up prefix directories to look in.
    ResourceLoader.addSearchPath("FENBEREX/");

    boolean already_initialized = false;
    try {
      String ejs_runtime = System.getProperty("org.osp.launcher"); // launcher application
      if ("true".equals(ejs_runtime)) 
        OSPRuntime.setLauncherMode(true);          
    } catch (Exception e) { }
    try {
      String ejs_browser = System.getProperty("osp_ejs");
      // Any non-null value of osp_ejs sets the library path here, while the simulation class
      // counts only exactly "true" as running under EJS.
      if (ejs_browser!=null) {
        Simulation.setPathToLibrary("C:/Program Files/EJS_5.0_beta_140601/EJS_5.0 beta/bin/config/");
        already_initialized = true;
      }
    } catch (Exception _e) {
      already_initialized = false;
    }
    try { 
      // A missing or non-numeric "screen" property makes parseInt throw, which is caught, so the
      // default screen is left unchanged.
      int defaultScreen = Integer.parseInt(System.getProperty("screen"));
      EjsControl.setDefaultScreen(defaultScreen);
    } catch(Exception exc) { }
     
    // The library path is set once, either here or in the osp_ejs branch above, and also when
    // reading that property throws.
    if (!already_initialized) {                 
      Simulation.setPathToLibrary("C:/Program Files/EJS_5.0_beta_140601/EJS_5.0 beta/bin/config/");
    }
    return true; // return true if initialization succeeded
  }
 
  /**
   * main method to allow running from a jar file
   * 
   * @param _theArguments String[]
   */
  
  public static void main(String[] _theArguments)  {
 
    if (!_common_initialization(_theArguments)) {
      if (OSPRuntime.isLauncherMode()) return; // avoid exiting launcher
      else System.exit(-1);
    }

    new VW_No2_HistoryGraphs(_theArguments);
  }
  
  /**
   * Returns a JComponent containing the Ejs application
   */

  public static javax.swing.JComponent getModelPane(String[] _theArguments, JFrame parentFrame) {
 
    if (!_common_initialization(_theArguments)) {
      return null;
    }
 
    VW_No2_HistoryGraphs _model = new VW_No2_HistoryGraphs(
          "TimeEvolutionFrame",parentFrame,null, null, _theArguments, true);
    // The component is looked up under the same name that was passed to the constructor as the
    // frame title.
    return (JComponent) _model._getView().getComponent("TimeEvolutionFrame");
  }


 
  // ---------------------------------------
  // Frame
  //----------------------------------------

 
  public VW_No2_HistoryGraphs(String[] args) {
    this(null,null,null, null, args, true);
  }

  public VW_No2_HistoryGraphs() {
    this(null,null,null, null, null, false);
  }

  /**
   * General constructor.
   * 
   * @param name	The name
   * @param frame	the parent frame
   * @param jar	the codebase
   * @param app	the applet (if any)
   * @param args	the arguments
   * @param start	the start flag passed on to the simulation
   */
  public VW_No2_HistoryGraphs(String name, Frame frame, java.net.URL jar,LauncherApplet app,String[] args, boolean start) {
    super();
    // Windows stay hidden while the simulation and view are built, and are released at the end of
    // this constructor.
    ControlWindow.setKeepHidden(true);

    __theArguments = args;
    __theApplet = app;

    java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
    if(nf instanceof java.text.DecimalFormat){
      java.text.DecimalFormat defNf = (java.text.DecimalFormat) nf ;
      java.text.DecimalFormatSymbols decSymb = defNf.getDecimalFormatSymbols() ;
            decSymb.setDecimalSeparator('.');
    }
    _simulation = new VW_No2_HistoryGraphsSimulation(this, name, frame, jar, start);
    // Arguments are applied only after the simulation, its view and its first reset exist.
    _simulation.processArguments(args);

    ControlWindow.setKeepHidden(false);
  }  
  
  
  //----------------------------------------  
  // Template - ModelSuper
  //----------------------------------------
 
  @Override
  public String _getClassEjsModel() 
      { return VW_No2_HistoryGraphs._getEjsModel(); }
  
  @Override
  public Set<String> _getClassEjsResources() { return VW_No2_HistoryGraphs._getEjsResources(); }
  
  @Override
  public String _getClassModelDirectory() 
      { return VW_No2_HistoryGraphs._getModelDirectory(); }
   
  /**
   * Returns the view.
   * 
   */
  @Override
  public View _getView() { return _view; }
  
  /**
   * Returns the simulation
   */
  @Override
  public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }
  
  /**
   * Returns the number of steps per display value
   * @return stepsPerDisplay
   */
  @Override
  public int _getPreferredStepsPerDisplay() { return 1; }

  //----------------------------------------  
  // Template - ModelSuper
  //----------------------------------------

  /**
   * Reset the variables.
   */
  @Override
  public void _resetModel() {

    // Initialize the enabledState of each page
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true ;        
    // Initialize all variables
    t = 0.;
    dt = 0.01;
    // All array lengths follow N. x, y and xInit hold every point (15), the interior arrays drop
    // the two ends (13), and the segment arrays hold one entry per gap between interior points
    // (12). The ruler arrays are fixed at 7 and 5 to match the loops in _initialization1.
    N = 15;
    x = new double [N];
    y = new double [N];
    xLeft = -4.;
    yLeft = 0.;
    xRight = 10.;
    yRight = 0.;
    InteriorXPoints = new double [N-2];
    InteriorYPoints = new double [N-2];
    PosX = new double [N-3];
    PosY = new double [N-3];
    SizeX = new double [N-3];
    SizeY = new double [N-3];
    v = 1.;
    ObserverX = 15.;
    xInit = new double [N];
    shapeVisibility = true;
    animationFinished = false;
    resizeTextVisibility = true;
    fps = 80;
    showHistory = false;
    xRuler = new double [7];
    xString = new String [7];
    yRuler = new double [5];
    yString = new String [5];

  } 

  /**
   * Initialize all solvers (if any) 
   */ 
  public void _initializeSolvers() {
  }

  /**
   * Runs the initialization pages
   */
  @Override
  public void _initializeModel() {
    // Cleared before each page run so that a break requested earlier does not skip this one.
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  /**
   * Reset/initialize the solvers.
   */
  @Override
  public void _automaticResetSolvers() {
  }

  /**
   * Reset the solvers after the init page has run.
   */
  @Override
  public void _resetSolvers() {
  }

  /**
   * Runs the evolution pages
   */
  @Override
  public void _stepModel() {
    __shouldBreak = false;
    if (_isEnabled_evolution1) _evolution1();
    if (__shouldBreak) return;
  }

  /**
   * Runs the fixRelations pages
   */
  @Override
  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }

  /**
   * Frees allocated memory
   */
  @Override
  public void _freeMemory() {
    ( (org.colos.ejs.library.Simulation) getSimulation()).setEnded();
    // Arrays are released after the simulation is marked ended, and _resetModel allocates them all
    // again.
    x = null;
    y = null;
    InteriorXPoints = null;
    InteriorYPoints = null;
    PosX = null;
    PosY = null;
    SizeX = null;
    SizeY = null;
    xInit = null;
    xRuler = null;
    xString = null;
    yRuler = null;
    yString = null;
    System.gc();
  } 
  
  //----------------------------------------
  // EJS instance variables
  //----------------------------------------
 
  public int N = 15; // Number of points (including the two boundary points at the ends)
  public double[] x; // Positions of all points on the string
  public double[] y;
  public double xLeft = -4.0; // Position of a point at the left end
  public double yLeft = 0.0;
  public double xRight = 10.0; // Position of a point at the right end
  public double yRight = 0.0;
  public double[] InteriorXPoints; // Positions of all points excluding the adjacent left and right end points
  public double[] InteriorYPoints;
  public double[] PosX; // Positions of all segments on the string
  public double[] PosY;
  public double[] SizeX; // Sizes of all segments on the string
  public double[] SizeY;
  public double v = 1.0; // Velocity of the wave on the string
  public double t = 0.0; // Time
  /**
   * Not set by _resetModel; _constraints1 recomputes it as 30/|v| on every update.
   */
  public double tmax; // Maximum time before the animation stops
  public double dt = 0.01; // Time step
  public double ObserverX = 15.0; // Position of the point of interest in the medium
  public double ObserverY;
  public double[] xInit; // Initial x positions of the points on the string (used for frozen shape)
  public boolean shapeVisibility = true; // Boolean to toggle the frozen shape visibility
  public boolean animationFinished = false; // Boolean to toggle when the animation finishes
  public boolean resizeTextVisibility = true; // Boolean to toggle the instructions text visibility
  /**
   * These three values are captured by _constraints1 only while t is exactly 0.
   */
  public double InitialObserverY; // y of the point of interest at t = 0
  public double xLeftInit; // xLeft at t = 0
  public double xRightInit; // xRight at t = 0
  public int fps = 80; // Frame rate
  public boolean showHistory = false;
  public double[] xRuler;
  public String[] xString;
  public double[] yRuler;
  public String[] yString;

  // ------------------------------------------
  // Methods
  // ------------------------------------------

  /**
   * Evaluates the enabled state of the pages
   */
  public void _setPageEnabled(String _pageID,boolean _enableState) {
    // Every check runs, so each known ID sets only its own page flag. An unknown ID changes
    // nothing and only prints a warning.
    boolean __pageFound = false;
    if ("Init Page".equals(_pageID)) {
      __pageFound = true;
      _isEnabled_initialization1 = _enableState;
    }
    if ("Evol Page".equals(_pageID)) {
      __pageFound = true;
      _isEnabled_evolution1 = _enableState;
    }
    if ("FixRel Page".equals(_pageID)) {
      __pageFound = true;
      _isEnabled_constraints1 = _enableState;
    }
    if (!__pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+_pageID);
  }

  // -------------------------------
  // Page initialization1
  // -------------------------------
  

  public void _initialization1() {
    t = 0.0;
    xLeft = -4.0;
    yLeft = 0.0;
    xRight = 10.0;
    yRight = 0.0;
    for (int i = 0; i < N-2; i ++) {
      // The N points have N-1 equal gaps of (10 - -4)/14 = 1, so the interior points sit at -3 ... 9.
      InteriorXPoints[i] = xLeft + (xRight-xLeft)/(N-1)*(i+1); // Initial points are equally spaced
      InteriorYPoints[i] = 1.0; // Points initially on the top
      
      // Putting Initial interior points into positions x and y
      x[i+1] = InteriorXPoints[i]; 
	  y[i+1] = InteriorYPoints[i];
    }
    // Recording the endpoints into positions x and y
    x[0] = xLeft; 
    y[0] = yLeft;
    x[N-1] = xRight;
    y[N-1] = yRight;
    
    // xRuler runs from -15 to 15 in steps of 5 (7 ticks) and yRuler from -2 to 2 (5 ticks), hence
    // the i < 5 guard.
    for (int i = 0; i<7; i++) {
    	xRuler[i] = -15+5*i;
    	xString[i] = Integer.toString(-15+5*i);
    	
    	if (i<5) {
    		yRuler[i] = -2+i;
    		yString[i] = Integer.toString(-2+i);
    	}
    }
    // Applies the model's frame rate (80 after reset) in place of the 25 set when the simulation
    // was built.
    _setFPS(fps);
  }

  // -------------------------------
  // Page evolution1
  // -------------------------------
  

  public void _evolution1() {
	// Recorded before t advances, so each trail point pairs t with the ObserverY from the update
	// after the previous step.
	_view.HistoryGraphTrail.addPoint(t, ObserverY);
    
    // The whole shape moves rigidly: both ends and every interior point shift by v*dt (0.01 m per
    // step at v = 1). The y values are untouched, and a negative v moves the shape left.
    double displacement = v*dt;
    xLeft = xLeft + displacement;
    xRight = xRight + displacement;
    for (int i = 0; i<N-2; i++) { // Moving the interior points with the wave
    	InteriorXPoints[i] = InteriorXPoints[i] + displacement;
    }
    t = t + dt; // Moving time forward
    // tmax is 30/|v|, so at v = 1 this stops after about 3000 steps. At v = 0 it is infinite and
    // the run never ends by itself.
    if (t > tmax) { // Animation finished at t = tmax
    	_pause();
    	animationFinished = true;
    }
  }

  // -------------------------------
  // Page constraints1
  // -------------------------------

  public void _constraints1() {
    // Clamped before x, y, the segments and ObserverY are filled, so a point dragged beyond ±2 is
    // drawn, joined and measured at ±2.
    for (int i = 0; i<N-2; i++) {
      if (InteriorYPoints[i] > 2.0) {
        InteriorYPoints[i] = 2.0;
      } else if (InteriorYPoints[i] < -2.0) {
        InteriorYPoints[i] = -2.0;
      }
    }
    // Finding positions of all points and segments on the string
    // i.e. Filling x, y, PosX, PosY
    // x and y store all points
    // PosX and PosY store all segments
	x[0] = xLeft; 
	y[0] = yLeft;
	x[N-1] = xRight;
	y[N-1] = yRight;
	for (int i = 0; i<N-2; i++) {
      x[i+1] = InteriorXPoints[i];
      y[i+1] = InteriorYPoints[i];
	}
	// Each segment starts at interior point i and spans to point i+1, so there are N-3 of them.
	for (int i = 0; i<N-3; i++) {
      PosX[i] = InteriorXPoints[i];
      PosY[i] = InteriorYPoints[i];
	  SizeX[i] = InteriorXPoints[i+1] - InteriorXPoints[i];
	  SizeY[i] = InteriorYPoints[i+1] - InteriorYPoints[i];
	}   
    
    // FindY reads x and y, so it must run after they are refilled above.
    ObserverY = FindY(); // Finding the y value of the point of interest in the medium
    // The exact comparison works because reset and _initialization1 assign the literal 0.0, and
    // stepping only adds dt. While t is 0 the snapshot follows every drag, so the frozen shape and
    // the history start match the shape at Play.
    if (t == 0.0) { // Initiate the time evolution graphs
      animationFinished = false; // Reset boolean for when the animation has finished
      for (int i = 0; i<N; i++) { // Storing the initial x positions of the shape
    	xInit[i] = x[i];
      }      
      shapeVisibility = true; // Allows for the initial frozen shape to be visible
      xLeftInit = xLeft; // Storing the initial left end position
      xRightInit = xRight; // Storing the initial right end position
      InitialObserverY = ObserverY; // Storing the initial value of y at the point of interest
    } else {
      shapeVisibility = false; // Setting the frozen shape to not be visible
      resizeTextVisibility = false; // Setting the instruction text to not be visible
    }

    // Math.abs keeps tmax positive for leftward waves; v = 0 gives infinity.
    tmax = 30/Math.abs(v); // Maximum time before animation stops
  }
  
  // -------------------------------
  // Function definitions
  // -------------------------------
  
  public double FindY() { // Function to find the y value of a point in the medium
    double YValue = 0.0;
    boolean foundValue = false; // Boolean used to check if y has been found, doing so will stop the "for loop"
    // Relies on x being ascending, which DragInteriorPoints keeps. The loop stops at N-2 so that
    // x[count+1] stays in range.
    for (int count = 0; count<N-1; count++) { // Looping through all points until either y has been found, or count has looped through all points
      // An exact match with a node returns that node's y. The strict bounds below skip zero-width
      // gaps, so the slope never divides by zero.
      if (ObserverX == x[count]) {
        YValue = y[count];		// Setting YValue to the y of the point
        foundValue = true;		// y was found
        break;					// Stop loop
      } else if (ObserverX > x[count] && ObserverX < x[count+1]) { 
    	  			// Point is found as being in between 2 points
    	  		
        YValue = (y[count+1]-y[count])/(x[count+1]-x[count])*(ObserverX-x[count]) + y[count];
        		// Find y of point of interest using equation of straight line (interpolation)
        
        foundValue = true;		// y was found
        break;					// Stop loop
      }
    }
    // An observer left of the left end, right of the last node, or exactly on x[N-1] gets 0, the
    // same as yLeft and yRight. With ObserverX = 15 and v = 1 the right end only reaches 15 at t =
    // 5 s.
    if (foundValue == false) { // Setting YValue to 0 if no value was found.
      YValue = 0.0;
    }
    return YValue; // Returning the point of interest's y value to be set to ObserverY
  }
  
  public void DragInteriorPoints() { // Function preventing interior points from crossing each other or the end points
    // Keeps xLeft ≤ interior[0] ≤ ... ≤ interior[N-3] ≤ xRight by pinning the dragged point to its
    // neighbour. Only x is limited here; y is clamped in _constraints1.
    int draggedIndex = _view.InteriorShapeSet.getInteractedIndex();
    if (draggedIndex > 0) {
      if (InteriorXPoints[draggedIndex] < InteriorXPoints[draggedIndex-1]) { // Prevent points going to the left of the previous point
        InteriorXPoints[draggedIndex] = InteriorXPoints[draggedIndex-1];
      }
    } else { // Prevent first point from entering the left end point
      if (InteriorXPoints[draggedIndex] < xLeft) {
        InteriorXPoints[draggedIndex] = xLeft;
      }
    }
    if (draggedIndex<N-3) {
      if (InteriorXPoints[draggedIndex] > InteriorXPoints[draggedIndex+1]) { // Prevent points going to the right of the next points
        InteriorXPoints[draggedIndex] = InteriorXPoints[draggedIndex+1];
      }
    } else { // Prevent last point from entering the right end point
      if (InteriorXPoints[draggedIndex] > xRight) {
        InteriorXPoints[draggedIndex] = xRight;
      }
    }
  }

  // -------------------------------
  // Methods for the View
  // Any variable or parameter needed by the View must be accessed 
  //  by 'Methods for ...' 
  // -------------------------------

  // For the UpperPanel 
  public boolean _method_for_UpperPanel_visible() { 
    // These four controls hide together once t passes tmax, and _constraints1 clears the flag when
    // t is back at 0.
    return !animationFinished;
  }

  // For the AnimationDrawingPanel 
  public boolean _method_for_AnimationDrawingPanel_visible() { 
    return !animationFinished;
  }

  //For the AnimationSpeedPanel
  public boolean _method_for_AnimationSpeedPanel_visible() { 
    return !animationFinished;
  }

  // For the PlayPauseButton 
  public boolean _method_for_PlayPauseButton_visible() { 
    return !animationFinished;
  }

  // For the HistoryGraphPlottingPanel 
  public double _method_for_HistoryGraphPlottingPanel_maximumX() { 
    // Leaves 10% room past tmax, e.g. 33 s at v = 1.
    return 1.1*tmax;
  }

  // For the InteriorShapeSet 
  public int _method_for_InteriorShapeSet_numberOfElements() { 
    return N-2;
  }

  // For the InteriorShapeSet 
  public void _method_for_InteriorShapeSet_pressAction() { 
    resizeTextVisibility = false; // Remove the instruction text
    DragInteriorPoints(); // Check for the dragged point's postion
  }

  // For the InteriorShapeSet 
  public void _method_for_InteriorShapeSet_dragAction() { 
    DragInteriorPoints(); // Check for the dragged point's postion
  }

  // For the InteriorSegmentSet 
  public int _method_for_InteriorSegmentSet_numberOfElements() { 
    // One segment per pair of adjacent interior points: 15 - 1 - 2 = 12.
    return (N-1-2);
  }

  // For the RightSegment 
  public double _method_for_RightSegment_sizeX() { 
    // Index N-3 is the last interior point, so with the starting layout this is 9 - 10 = -1.
    return InteriorXPoints[N-1-2] - xRight;
  }

  // For the RightSegment 
  public double _method_for_RightSegment_sizeY() { 
    return InteriorYPoints[N-1-2] - yRight;
  }

  // For the LeftSegment 
  public double _method_for_LeftSegment_sizeX() { 
    // Starts at -3 - (-4) = 1.
    return InteriorXPoints[0] - xLeft;
  }

  // For the LeftSegment 
  public double _method_for_LeftSegment_sizeY() { 
    return InteriorYPoints[0] - yLeft;
  }

  // For the ResetButton 
  public void _method_for_ResetButton_action() { 
    _reset();
  }

  // For the AnimationSpeedSlider 
  public void _method_for_AnimationSpeedSlider_pressaction() { 
    _setFPS(fps);
  }

  // For the AnimationSpeedSlider 
  public void _method_for_AnimationSpeedSlider_dragaction() { 
    _setFPS(fps);
  }

  // For the AnimationSpeedSlider 
  public void _method_for_AnimationSpeedSlider_action() { 
    _setFPS(fps);
  }

  // For the PlayPauseButton 
  public void _method_for_PlayPauseButton_actionOn() { 
    _play();
  }

  // For the PlayPauseButton 
  public void _method_for_PlayPauseButton_actionOff() { 
    _pause();
  }


  //----------------------------------------
  // Variables used for pages
  //----------------------------------------
    
  // Enabled variables
  
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

}
