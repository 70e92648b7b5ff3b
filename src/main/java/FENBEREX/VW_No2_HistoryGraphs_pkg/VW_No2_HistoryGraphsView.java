/*
 * Builds the Swing interface of a travelling-wave simulation on the EJS control library and keeps
 * it in step with the model object taken from the simulation. The constructor links view and model
 * and creates the element tree on the Swing event thread. It then registers a listener for each of
 * 32 model variable names. Values move both ways by name: read(String) copies a control-side value
 * into the matching model field, and propagateValues pushes model fields out to the controls. One
 * boolean flag per variable decides whether propagateValues pushes it; blockVariable clears the
 * flag, and read and reset set it again.
 */
package FENBEREX.VW_No2_HistoryGraphs_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.drawing2d.ControlTextSet2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * Serves both as the EJS control container and as the View of the simulation. The constructor
 * stores this object in the model's _view field, so code on the model side can reach the public
 * element fields declared below.
 */
class VW_No2_HistoryGraphsView extends EjsControl implements View {
    /**
     * Set once in the constructor and never reassigned; propagateValues asks _simulation for its
     * playing and paused state on every call.
     */
    private VW_No2_HistoryGraphsSimulation _simulation;
    /**
     * The simulation's model cast to VW_No2_HistoryGraphs; read(String) writes into its fields and
     * propagateValues reads from them.
     */
    private VW_No2_HistoryGraphs _model;
    /**
     * Each public field below holds the Swing component or drawing element that getObject()
     * returned for the element of the same name. createControl or createControl50 fills it in, so
     * it is null until that method has run.
     */
    public Component TimeEvolutionFrame;
    public JPanel TopWaveSpeedPanel;
    public JSliderDouble WaveSpeedSlider;
    public JPanel CentreContainer;
    public PlottingPanel2D InitialWaveformPlottingPanel;
    public ElementSegment VerticalAxisInitialWaveform;
    public ElementSegment HorizontalAxisInitialWaveform;
    public InteractiveTrace InitialWaveformTrace;
    public ElementShape ObservationPointShape;
    public ElementSegment InfiniteLeftSegmentInitial;
    public ElementSegment InfiniteRightSegmentInitial;
    public JPanel AnimationPanel;
    public JPanel UpperPanel;
    public JPanel TimePanel;
    public JLabel TimeLabel;
    public JTextField TimeField;
    public DrawingPanel2D AnimationDrawingPanel;
    public Set InteriorShapeSet;
    public ElementShape FarLeftShape;
    public Set InteriorSegmentSet;
    public ElementText ShapePulseTextTopLine;
    public ElementSegment PositionSegment;
    public ElementText WaveSpeedText;
    public ElementText ShapePulseTextBottomLine;
    public ElementArrow arrow;
    public ElementSegment InfiniteLeftSegment;
    public ElementSegment RightSegment;
    public ElementSegment InfiniteRightSegment;
    public ElementShape PointOfInterestShape;
    public ElementShape FarRightShape;
    public ElementSegment LeftSegment;
    public ElementShape LeftMaskShape;
    public ElementShape RightMaskShape;
    public Set xRulerSegmentSet;
    public Set yRulerSegmentSet;
    public Set RulerxSet;
    public Set RulerySet;
    public ElementText xText;
    public ElementText yText;
    public JPanel BottomPanel;
    public JSliderDouble ObserverPositionSlider;
    public JPanel GutterPanel;
    public JPanel FirstRowPanel;
    public JButton ResetButton;
    public JPanel AnimationSpeedPanel;
    public JLabel AnimationSpeedLabel;
    public JSliderDouble AnimationSpeedSlider;
    public JButton PlayPauseButton;
    public JPanel SecondRowPanel;
    public JCheckBox DisplayHistoryGraphCheckBox;
    public Component HistoryGraphFrame;
    public PlottingPanel2D HistoryGraphPlottingPanel;
    public ElementSegment VerticalAxisHistoryGraph;
    public ElementSegment HorizontalAxisHistoryGraph;
    public ElementTrail HistoryGraphTrail;
    
    /**
     * One push flag for each of the 32 linked variables, all starting true. propagateValues sends
     * a variable to the controls only while its flag is true. blockVariable clears a flag;
     * read(String) for that name, or reset, sets it true again.
     */
    private boolean __N_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true, __xLeft_canBeChanged__ = true, 
    __yLeft_canBeChanged__ = true, __xRight_canBeChanged__ = true, __yRight_canBeChanged__ = true, __InteriorXPoints_canBeChanged__ = true, 
    __InteriorYPoints_canBeChanged__ = true, __PosX_canBeChanged__ = true, __PosY_canBeChanged__ = true, __SizeX_canBeChanged__ = true, 
    __SizeY_canBeChanged__ = true, __v_canBeChanged__ = true, __t_canBeChanged__ = true, __tmax_canBeChanged__ = true, __dt_canBeChanged__ = true, 
    __ObserverX_canBeChanged__ = true, __ObserverY_canBeChanged__ = true, __xInit_canBeChanged__ = true, __shapeVisibility_canBeChanged__ = true, 
    __animationFinished_canBeChanged__ = true, __resizeTextVisibility_canBeChanged__ = true, __InitialObserverY_canBeChanged__ = true, 
    __xLeftInit_canBeChanged__ = true, __xRightInit_canBeChanged__ = true, __fps_canBeChanged__ = true, __showHistory_canBeChanged__ = true, 
    __xRuler_canBeChanged__ = true, __xString_canBeChanged__ = true, __yRuler_canBeChanged__ = true, __yString_canBeChanged__ = true;
    
    
    /**
     * The simulation's getModel() must return a VW_No2_HistoryGraphs, or the cast below throws
     * ClassCastException before any element is built.
     */
    public VW_No2_HistoryGraphsView(VW_No2_HistoryGraphsSimulation _simulation, String _xmlName, Frame _frame) {
        // The superclass receives the simulation, the XML name and the parent frame before any
        // field of this class is set.
        super(_simulation,_xmlName, _frame);
        this._simulation = _simulation;
        this._model = (VW_No2_HistoryGraphs) _simulation.getModel();
        // Stored on the model before _resetModel and createControl run, so the model already holds
        // a view reference during its reset.
        this._model._view = this;
        // Registers the two objects under the names that the action strings in createControl begin
        // with, such as _model._method_for_ResetButton_action(); those strings refer to these
        // registered names.
        addTarget("_simulation",_simulation);
        addTarget("_model",_model);
        // Puts the model into its initial state before initialize and the first update, so the
        // first values sent out are the reset values.
        this._model._resetModel();
        initialize();
        setUpdateSimulation(false); // create the view, then update the model
        
        try { // sets the user codebase from the JNLP codebase property, if any
		    // System.getProperty returns null when jnlp.codebase is not set, and building a URL
		    // from null or from a malformed string throws. The empty catch below then leaves the
		    // codebase as it was.
		    setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
	    } catch (Exception e) { }
        // First update pass, made while no visual element exists yet and while simulation updates
        // are switched off.
        update();
        // createControl must build the Swing tree on the event dispatch thread. It runs directly
        // when already on that thread; otherwise invokeAndWait blocks this thread until the tree
        // is complete, so the menu entries, the second update and the listeners below see every
        // element. If the call fails or is interrupted, the trace is printed and construction goes
        // on, possibly without some elements.
        if (SwingUtilities.isEventDispatchThread()) createControl();
        else try {
    	    SwingUtilities.invokeAndWait(new java.lang.Runnable() { public void run() { createControl(); } });
        } catch (java.lang.reflect.InvocationTargetException e) {e.printStackTrace();
        } catch (java.lang.InterruptedException e) {e.printStackTrace();
        }
        // Runs only after createControl, because the menu entries are built from the elements that
        // now exist.
        addElementsMenuEntries();
        // Second update pass, now with every element present, so each control shows the model's
        // reset values before user input is processed.
        update();
        setUpdateSimulation(true);
        // One listener for each linked variable. The same 32 names appear in the flag
        // declarations, in read(String), in propagateValues, in blockVariable and in the flag
        // resets of reset(). A new variable needs an entry in each of these places.
        addListener("N"); addListener("x"); addListener("y"); addListener("xLeft"); addListener("yLeft"); addListener("xRight"); addListener("yRight");
        addListener("InteriorXPoints"); addListener("InteriorYPoints"); addListener("PosX"); addListener("PosY"); addListener("SizeX"); addListener("SizeY");
        addListener("v"); addListener("t"); addListener("tmax"); addListener("dt"); addListener("ObserverX"); addListener("ObserverY"); addListener("xInit");
        addListener("shapeVisibility"); addListener("animationFinished"); addListener("resizeTextVisibility"); addListener("InitialObserverY");
        addListener("xLeftInit"); addListener("xRightInit"); addListener("fps"); addListener("showHistory"); addListener("xRuler"); addListener("xString");
        addListener("yRuler"); addListener("yString");
    }
    
    /**
     * Does nothing; model fields receive control values one name at a time through read(String).
     */
    public void read() {
    }
    
    /**
     * Copies one control-side variable, chosen by name, into the model field of the same name,
     * then marks it pushable again. Each test uses "literal".equals(_n), so a null or unknown name
     * matches nothing and the call has no effect. Only one branch can match because all 32 names
     * differ.
     */
    public void read(String _n) {
        // Scalar variables are read with the typed getter that matches the model field: getInt for
        // N and fps, getDouble for the real-valued fields, getBoolean for the visibility and state
        // flags.
        if ("N".equals(_n)) {
            _model.N = getInt("N");
            __N_canBeChanged__ = true;
        }
        if ("x".equals(_n)) {
            // Array variables are copied element by element into the model's existing array, and
            // that array is never replaced. The number of entries copied is the smaller of the two
            // lengths. For example, if the control holds 60 values and _model.x has 50 slots, only
            // the first 50 are copied. If the control holds 30, slots 30 to 49 keep their earlier
            // values.
            double[] _x_val = (double[]) getValue("x").getObject();
            int _x_len = _x_val.length;
            // Limits the copy to the model array's length, so a longer incoming array cannot write
            // past the end of _model.x.
            if (_x_len>_model.x.length) _x_len = _model.x.length;
            for (int _i = 0; _i<_x_len; _i++) _model.x[_i]  = _x_val[_i];
            __x_canBeChanged__ = true;
        }
        if ("y".equals(_n)) {
            double[] _y_val = (double[]) getValue("y").getObject();
            int _y_len = _y_val.length;
            if (_y_len>_model.y.length) _y_len = _model.y.length;
            for (int _i = 0; _i<_y_len; _i++) _model.y[_i]  = _y_val[_i];
            __y_canBeChanged__ = true;
        }
        if ("xLeft".equals(_n)) {
            _model.xLeft = getDouble("xLeft");
            __xLeft_canBeChanged__ = true;
        }
        if ("yLeft".equals(_n)) {
            _model.yLeft = getDouble("yLeft");
            __yLeft_canBeChanged__ = true;
        }
        if ("xRight".equals(_n)) {
            _model.xRight = getDouble("xRight");
            __xRight_canBeChanged__ = true;
        }
        if ("yRight".equals(_n)) {
            _model.yRight = getDouble("yRight");
            __yRight_canBeChanged__ = true;
        }
        if ("InteriorXPoints".equals(_n)) {
            double[] _InteriorXPoints_val = (double[]) getValue("InteriorXPoints").getObject();
            int _InteriorXPoints_len = _InteriorXPoints_val.length;
            if (_InteriorXPoints_len>_model.InteriorXPoints.length) _InteriorXPoints_len = _model.InteriorXPoints.length;
            for (int _i = 0; _i<_InteriorXPoints_len; _i++) _model.InteriorXPoints[_i]  = _InteriorXPoints_val[_i];
            __InteriorXPoints_canBeChanged__ = true;
        }
        if ("InteriorYPoints".equals(_n)) {
            double[] _InteriorYPoints_val = (double[]) getValue("InteriorYPoints").getObject();
            int _InteriorYPoints_len = _InteriorYPoints_val.length;
            if (_InteriorYPoints_len>_model.InteriorYPoints.length) _InteriorYPoints_len = _model.InteriorYPoints.length;
            for (int _i = 0; _i<_InteriorYPoints_len; _i++) _model.InteriorYPoints[_i]  = _InteriorYPoints_val[_i];
            __InteriorYPoints_canBeChanged__ = true;
        }
        if ("PosX".equals(_n)) {
            double[] _PosX_val = (double[]) getValue("PosX").getObject();
            int _PosX_len = _PosX_val.length;
            if (_PosX_len>_model.PosX.length) _PosX_len = _model.PosX.length;
            for (int _i = 0; _i<_PosX_len; _i++) _model.PosX[_i]  = _PosX_val[_i];
            __PosX_canBeChanged__ = true;
        }
        if ("PosY".equals(_n)) {
            double[] _PosY_val = (double[]) getValue("PosY").getObject();
            int _PosY_len = _PosY_val.length;
            if (_PosY_len>_model.PosY.length) _PosY_len = _model.PosY.length;
            for (int _i = 0; _i<_PosY_len; _i++) _model.PosY[_i]  = _PosY_val[_i];
            __PosY_canBeChanged__ = true;
        }
        if ("SizeX".equals(_n)) {
            double[] _SizeX_val = (double[]) getValue("SizeX").getObject();
            int _SizeX_len = _SizeX_val.length;
            if (_SizeX_len>_model.SizeX.length) _SizeX_len = _model.SizeX.length;
            for (int _i = 0; _i<_SizeX_len; _i++) _model.SizeX[_i]  = _SizeX_val[_i];
            __SizeX_canBeChanged__ = true;
        }
        if ("SizeY".equals(_n)) {
            double[] _SizeY_val = (double[]) getValue("SizeY").getObject();
            int _SizeY_len = _SizeY_val.length;
            if (_SizeY_len>_model.SizeY.length) _SizeY_len = _model.SizeY.length;
            for (int _i = 0; _i<_SizeY_len; _i++) _model.SizeY[_i]  = _SizeY_val[_i];
            __SizeY_canBeChanged__ = true;
        }
        if ("v".equals(_n)) {
            _model.v = getDouble("v");
            __v_canBeChanged__ = true;
        }
        if ("t".equals(_n)) {
            _model.t = getDouble("t");
            __t_canBeChanged__ = true;
        }
        if ("tmax".equals(_n)) {
            _model.tmax = getDouble("tmax");
            __tmax_canBeChanged__ = true;
        }
        if ("dt".equals(_n)) {
            _model.dt = getDouble("dt");
            __dt_canBeChanged__ = true;
        }
        if ("ObserverX".equals(_n)) {
            _model.ObserverX = getDouble("ObserverX");
            __ObserverX_canBeChanged__ = true;
        }
        if ("ObserverY".equals(_n)) {
            _model.ObserverY = getDouble("ObserverY");
            __ObserverY_canBeChanged__ = true;
        }
        if ("xInit".equals(_n)) {
            double[] _xInit_val = (double[]) getValue("xInit").getObject();
            int _xInit_len = _xInit_val.length;
            if (_xInit_len>_model.xInit.length) _xInit_len = _model.xInit.length;
            for (int _i = 0; _i<_xInit_len; _i++) _model.xInit[_i]  = _xInit_val[_i];
            __xInit_canBeChanged__ = true;
        }
        if ("shapeVisibility".equals(_n)) {
            _model.shapeVisibility = getBoolean("shapeVisibility");
            __shapeVisibility_canBeChanged__ = true;
        }
        if ("animationFinished".equals(_n)) {
            _model.animationFinished = getBoolean("animationFinished");
            __animationFinished_canBeChanged__ = true;
        }
        if ("resizeTextVisibility".equals(_n)) {
            _model.resizeTextVisibility = getBoolean("resizeTextVisibility");
            __resizeTextVisibility_canBeChanged__ = true;
        }
        if ("InitialObserverY".equals(_n)) {
            _model.InitialObserverY = getDouble("InitialObserverY");
            __InitialObserverY_canBeChanged__ = true;
        }
        if ("xLeftInit".equals(_n)) {
            _model.xLeftInit = getDouble("xLeftInit");
            __xLeftInit_canBeChanged__ = true;
        }
        if ("xRightInit".equals(_n)) {
            _model.xRightInit = getDouble("xRightInit");
            __xRightInit_canBeChanged__ = true;
        }
        if ("fps".equals(_n)) {
            // fps is the integer that AnimationSpeedSlider is bound to in createControl, so it is
            // read with getInt like N.
            _model.fps = getInt("fps");
            __fps_canBeChanged__ = true;
        }
        if ("showHistory".equals(_n)) {
            _model.showHistory = getBoolean("showHistory");
            __showHistory_canBeChanged__ = true;
        }
        if ("xRuler".equals(_n)) {
            double[] _xRuler_val = (double[]) getValue("xRuler").getObject();
            int _xRuler_len = _xRuler_val.length;
            if (_xRuler_len>_model.xRuler.length) _xRuler_len = _model.xRuler.length;
            for (int _i = 0; _i<_xRuler_len; _i++) _model.xRuler[_i]  = _xRuler_val[_i];
            __xRuler_canBeChanged__ = true;
        }
        if ("xString".equals(_n)) {
            // xString and yString follow the same bounded element copy as the numeric arrays, but
            // the value is cast to String[]. These arrays feed the ruler label sets RulerxSet and
            // RulerySet.
            String[] _xString_val = (String[]) getValue("xString").getObject();
            int _xString_len = _xString_val.length;
            if (_xString_len>_model.xString.length) _xString_len = _model.xString.length;
            for (int _i = 0; _i<_xString_len; _i++) _model.xString[_i]  = _xString_val[_i];
            __xString_canBeChanged__ = true;
        }
        if ("yRuler".equals(_n)) {
            double[] _yRuler_val = (double[]) getValue("yRuler").getObject();
            int _yRuler_len = _yRuler_val.length;
            if (_yRuler_len>_model.yRuler.length) _yRuler_len = _model.yRuler.length;
            for (int _i = 0; _i<_yRuler_len; _i++) _model.yRuler[_i]  = _yRuler_val[_i];
            __yRuler_canBeChanged__ = true;
        }
        if ("yString".equals(_n)) {
            String[] _yString_val = (String[]) getValue("yString").getObject();
            int _yString_len = _yString_val.length;
            if (_yString_len>_model.yString.length) _yString_len = _model.yString.length;
            for (int _i = 0; _i<_yString_len; _i++) _model.yString[_i]  = _yString_val[_i];
            __yString_canBeChanged__ = true;
        }
    }
    
    /**
     * Pushes the current model state out to the controls. The two simulation state flags are
     * always sent. Each of the 32 model variables is sent only while its push flag is true, so a
     * variable blocked by blockVariable keeps the value the control already shows.
     */
    @Override
    public void propagateValues() {
        // _isPlaying and _isPaused have no push flag and are refreshed on every call.
        // PlayPauseButton is bound to _isPaused, so its state follows the simulation rather than
        // the button's own last click.
        setValue("_isPlaying",_simulation.isPlaying());
        setValue("_isPaused",_simulation.isPaused());
        if (__N_canBeChanged__) setValue("N",_model.N);
        // Array variables pass the model's own array object to setValue, the same arrays that
        // read(String) fills in place.
        if (__x_canBeChanged__) setValue("x",_model.x);
        if (__y_canBeChanged__) setValue("y",_model.y);
        if (__xLeft_canBeChanged__) setValue("xLeft",_model.xLeft);
        if (__yLeft_canBeChanged__) setValue("yLeft",_model.yLeft);
        if (__xRight_canBeChanged__) setValue("xRight",_model.xRight);
        if (__yRight_canBeChanged__) setValue("yRight",_model.yRight);
        if (__InteriorXPoints_canBeChanged__) setValue("InteriorXPoints",_model.InteriorXPoints);
        if (__InteriorYPoints_canBeChanged__) setValue("InteriorYPoints",_model.InteriorYPoints);
        if (__PosX_canBeChanged__) setValue("PosX",_model.PosX);
        if (__PosY_canBeChanged__) setValue("PosY",_model.PosY);
        if (__SizeX_canBeChanged__) setValue("SizeX",_model.SizeX);
        if (__SizeY_canBeChanged__) setValue("SizeY",_model.SizeY);
        if (__v_canBeChanged__) setValue("v",_model.v);
        if (__t_canBeChanged__) setValue("t",_model.t);
        if (__tmax_canBeChanged__) setValue("tmax",_model.tmax);
        if (__dt_canBeChanged__) setValue("dt",_model.dt);
        if (__ObserverX_canBeChanged__) setValue("ObserverX",_model.ObserverX);
        if (__ObserverY_canBeChanged__) setValue("ObserverY",_model.ObserverY);
        if (__xInit_canBeChanged__) setValue("xInit",_model.xInit);
        if (__shapeVisibility_canBeChanged__) setValue("shapeVisibility",_model.shapeVisibility);
        if (__animationFinished_canBeChanged__) setValue("animationFinished",_model.animationFinished);
        if (__resizeTextVisibility_canBeChanged__) setValue("resizeTextVisibility",_model.resizeTextVisibility);
        if (__InitialObserverY_canBeChanged__) setValue("InitialObserverY",_model.InitialObserverY);
        if (__xLeftInit_canBeChanged__) setValue("xLeftInit",_model.xLeftInit);
        if (__xRightInit_canBeChanged__) setValue("xRightInit",_model.xRightInit);
        if (__fps_canBeChanged__) setValue("fps",_model.fps);
        if (__showHistory_canBeChanged__) setValue("showHistory",_model.showHistory);
        if (__xRuler_canBeChanged__) setValue("xRuler",_model.xRuler);
        if (__xString_canBeChanged__) setValue("xString",_model.xString);
        if (__yRuler_canBeChanged__) setValue("yRuler",_model.yRuler);
        if (__yString_canBeChanged__) setValue("yString",_model.yString);
    }
    
    /**
     * Stops propagateValues from sending the named variable until read(String) for that name or
     * reset sets its flag again. Every test runs, since none is an else-if. A name with no match
     * changes nothing, and blocking an already blocked name leaves it blocked.
     */
    public void blockVariable(String _n) {
        if ("N".equals(_n ))
        		__N_canBeChanged__ = false;
        if ("x".equals(_n ))
        		__x_canBeChanged__ = false;
        if ("y".equals(_n ))
        		__y_canBeChanged__ = false;
        if ("xLeft".equals(_n ))
        		__xLeft_canBeChanged__ = false;
        if ("yLeft".equals(_n ))
        		__yLeft_canBeChanged__ = false;
        if ("xRight".equals(_n ))
        		__xRight_canBeChanged__ = false;
        if ("yRight".equals(_n ))
        		__yRight_canBeChanged__ = false;
        if ("InteriorXPoints".equals(_n ))
        		__InteriorXPoints_canBeChanged__ = false;
        if ("InteriorYPoints".equals(_n ))
        		__InteriorYPoints_canBeChanged__ = false;
        if ("PosX".equals(_n ))
        		__PosX_canBeChanged__ = false;
        if ("PosY".equals(_n ))
        		__PosY_canBeChanged__ = false;
        if ("SizeX".equals(_n ))
        		__SizeX_canBeChanged__ = false;
        if ("SizeY".equals(_n ))
        		__SizeY_canBeChanged__ = false;
        if ("v".equals(_n ))
        		__v_canBeChanged__ = false;
        if ("t".equals(_n ))
        		__t_canBeChanged__ = false;
        if ("tmax".equals(_n ))
        		__tmax_canBeChanged__ = false;
        if ("dt".equals(_n ))
        		__dt_canBeChanged__ = false;
        if ("ObserverX".equals(_n ))
        		__ObserverX_canBeChanged__ = false;
        if ("ObserverY".equals(_n ))
        		__ObserverY_canBeChanged__ = false;
        if ("xInit".equals(_n ))
        		__xInit_canBeChanged__ = false;
        if ("shapeVisibility".equals(_n ))
        		__shapeVisibility_canBeChanged__ = false;
        if ("animationFinished".equals(_n ))
        		__animationFinished_canBeChanged__ = false;
        if ("resizeTextVisibility".equals(_n ))
        		__resizeTextVisibility_canBeChanged__ = false;
        if ("InitialObserverY".equals(_n ))
        		__InitialObserverY_canBeChanged__ = false;
        if ("xLeftInit".equals(_n ))
        		__xLeftInit_canBeChanged__ = false;
        if ("xRightInit".equals(_n ))
        		__xRightInit_canBeChanged__ = false;
        if ("fps".equals(_n ))
        		__fps_canBeChanged__ = false;
        if ("showHistory".equals(_n ))
        		__showHistory_canBeChanged__ = false;
        if ("xRuler".equals(_n ))
        		__xRuler_canBeChanged__ = false;
        if ("xString".equals(_n ))
        		__xString_canBeChanged__ = false;
        if ("yRuler".equals(_n ))
        		__yRuler_canBeChanged__ = false;
        if ("yString".equals(_n ))
        		__yString_canBeChanged__ = false;
    }
    
    /**
     * Creates every element of the main window and links each one to its parent by name, then
     * hands off to createControl50 for the rest. Each element is added after its parent. A
     * property value that is a model variable name, such as "v" or "shapeVisibility", binds the
     * property to that variable. Values wrapped in percent signs call the listed _model method or
     * read the listed variable. All other values are literals. Every element but the first also
     * names updateAfterModelAction() as its second action.
     */
    private void createControl() {
        // A frame that is never shown and is not kept in a field. It has no second action, a fixed
        // 100 by 100 size and waitForReset set.
        addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
        // Main window with a border layout whose gaps are 0 and 10. Its north, center and south
        // children are TopWaveSpeedPanel, CentreContainer and GutterPanel, each placed by its
        // "position" property. The "exit" property is set to true on this frame, which
        // HistoryGraphFrame does not set.
        TimeEvolutionFrame = (Component) addElement(new ControlFrame(),"TimeEvolutionFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Travelling Wave - Control Frame").setProperty("layout","BORDER:0,10").setProperty("visible","true").setProperty("location","36,94").setProperty("size","554,522").setProperty("background","WHITE").getObject();
        TopWaveSpeedPanel = (JPanel) addElement(new ControlPanel(),"TopWaveSpeedPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","TimeEvolutionFrame").setProperty("layout","FLOW:center,0,5").setProperty("borderType","LOWERED_ETCHED").setProperty("background","255,255,192,255").getObject();
        // Slider bound to the wave velocity v over -2 to 2, with closest set to true. It is
        // enabled only while shapeVisibility is true, the same flag that shows the draggable
        // interior nodes.
        WaveSpeedSlider = (JSliderDouble) addElement(new ControlSlider(),"WaveSpeedSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","TopWaveSpeedPanel").setProperty("variable","v").setProperty("minimum","-2").setProperty("maximum","2").setProperty("format","Wave Velocity vx: ##.# m/s ").setProperty("closest","true").setProperty("enabled","shapeVisibility").setProperty("size","350,40").setProperty("font","Monospaced,PLAIN,16").getObject();
        CentreContainer = (JPanel) addElement(new ControlPanel(),"CentreContainer").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","TimeEvolutionFrame").setProperty("layout","VBOX").getObject();
        // Snapshot panel with fixed axes from -20 to 20 in x and -2.25 to 2.25 in y, plus a 20
        // percent vertical margin. It is shown only while animationFinished is true. It sits above
        // AnimationPanel because CentreContainer stacks its children vertically in the order they
        // are added.
        InitialWaveformPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"InitialWaveformPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","CentreContainer").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-20").setProperty("maximumX","20").setProperty("minimumY","-2.25").setProperty("maximumY","+2.25").setProperty("yMarginPercentage","20.").setProperty("title","Snapshot Graph at t = 0").setProperty("titleFont","Monospaced,PLAIN,16").setProperty("titleX","x (m)").setProperty("titleY","y (m)").setProperty("visible","animationFinished").getObject();
        // Axis drawn from y = -100 with height 200, so it spans -100 to 100, far beyond the -2.25
        // to 2.25 range, and fills the panel's full height. measured is false, as for the other
        // long segments here.
        VerticalAxisInitialWaveform = (ElementSegment) addElement(new ControlSegment2D(),"VerticalAxisInitialWaveform").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","InitialWaveformPlottingPanel").setProperty("x","0").setProperty("y","-100").setProperty("sizeX","0").setProperty("sizeY","200").setProperty("measured","false").setProperty("lineColor","BLACK").setProperty("lineWidth","2").getObject();
        // Starts at x = -20 with width 40, so it covers -20 to 20, exactly the panel's fixed x
        // range.
        HorizontalAxisInitialWaveform = (ElementSegment) addElement(new ControlSegment2D(),"HorizontalAxisInitialWaveform").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","InitialWaveformPlottingPanel").setProperty("x","-20").setProperty("y","0").setProperty("sizeX","40").setProperty("sizeY","0").setProperty("measured","false").setProperty("lineColor","BLACK").setProperty("lineWidth","2").getObject();
        // Draws the initial waveform by pairing xInit with y point by point, connected in blue.
        // clearAtInput is true here, while HistoryGraphTrail sets false.
        InitialWaveformTrace = (InteractiveTrace) addElement(new ControlTrace(),"InitialWaveformTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","InitialWaveformPlottingPanel").setProperty("x","xInit").setProperty("y","y").setProperty("clearAtInput","true").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","2").getObject();
        // Marks the observation point on the snapshot at (ObserverX, InitialObserverY). pixelSize
        // makes the 10 by 10 square a screen size that does not change with zoom.
        ObservationPointShape = (ElementShape) addElement(new ControlShape2D(),"ObservationPointShape").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","InitialWaveformPlottingPanel").setProperty("x","ObserverX").setProperty("y","InitialObserverY").setProperty("sizeX","10").setProperty("sizeY","10").setProperty("pixelSize","true").setProperty("style","RECTANGLE").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
        // Horizontal segment from (xLeftInit, yLeft) with width -1000, so it runs 1000 units to
        // the left, well past x = -20. The flat tail therefore appears to reach the panel edge.
        // InfiniteRightSegmentInitial mirrors this to the right from xRightInit.
        InfiniteLeftSegmentInitial = (ElementSegment) addElement(new ControlSegment2D(),"InfiniteLeftSegmentInitial").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","InitialWaveformPlottingPanel").setProperty("x","xLeftInit").setProperty("y","yLeft").setProperty("sizeX","-1000").setProperty("sizeY","0").setProperty("measured","false").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
        InfiniteRightSegmentInitial = (ElementSegment) addElement(new ControlSegment2D(),"InfiniteRightSegmentInitial").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","InitialWaveformPlottingPanel").setProperty("x","xRightInit").setProperty("y","yRight").setProperty("sizeX","1000").setProperty("sizeY","0").setProperty("measured","false").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
        // Border layout holding the time readout to the north, the live drawing in the center and
        // the observer slider to the south.
        AnimationPanel = (JPanel) addElement(new ControlPanel(),"AnimationPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","CentreContainer").setProperty("layout","BORDER:0,0").getObject();
        // Visibility comes from a model method evaluated through the percent-wrapped expression,
        // not from a single bound variable.
        UpperPanel = (JPanel) addElement(new ControlPanel(),"UpperPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","AnimationPanel").setProperty("layout","FLOW:center,40,5").setProperty("visible","%_model._method_for_UpperPanel_visible()%").setProperty("background","WHITE").setProperty("font","Monospaced,PLAIN,16").getObject();
        TimePanel = (JPanel) addElement(new ControlPanel(),"TimePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","UpperPanel").setProperty("layout","FLOW:center,0,0").getObject();
        TimeLabel = (JLabel) addElement(new ControlLabel(),"TimeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","TimePanel").setProperty("text","t = ").getObject();
        // Read-only display of the model time t with the format "###.## s". Being non-editable, it
        // only shows values pushed by propagateValues.
        TimeField = (JTextField) addElement(new ControlParsedNumberField(),"TimeField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","TimePanel").setProperty("variable","t").setProperty("format","###.## s").setProperty("editable","false").setProperty("columns","8").getObject();
        // Live animation area with fixed x from -20 to 20 and y from -3.0 to 2.5. The extra room
        // below zero holds the x ruler labels at -2.4 and the x (m) caption at -2.8. Its
        // visibility also comes from a model method.
        AnimationDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"AnimationDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","AnimationPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-20").setProperty("maximumX","20").setProperty("minimumY","-3.0").setProperty("maximumY","2.5").setProperty("showCoordinates","true").setProperty("visible","%_model._method_for_AnimationDrawingPanel_visible()%").getObject();
        // Draggable pulse nodes placed at (InteriorXPoints[i], InteriorYPoints[i]). Their count
        // comes from a model method. enabledPosition ENABLED_ANY lets the user move them, and the
        // press and drag actions call the listed model methods. They are shown only while
        // shapeVisibility is true.
        InteriorShapeSet = (Set) addElement(new ControlShapeSet2D(),"InteriorShapeSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("numberOfElements","%_model._method_for_InteriorShapeSet_numberOfElements()%").setProperty("x","InteriorXPoints").setProperty("y","InteriorYPoints").setProperty("sizeX","5").setProperty("sizeY","5").setProperty("pixelSize","true").setProperty("visible","shapeVisibility").setProperty("enabledPosition","ENABLED_ANY").setProperty("pressAction","_model._method_for_InteriorShapeSet_pressAction()").setProperty("dragAction","_model._method_for_InteriorShapeSet_dragAction()").setProperty("style","ELLIPSE").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").getObject();
        // Fixed end marker at (xLeft, yLeft), the same start point used by LeftSegment and
        // InfiniteLeftSegment. FarRightShape does the same at (xRight, yRight).
        FarLeftShape = (ElementShape) addElement(new ControlShape2D(),"FarLeftShape").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("x","xLeft").setProperty("y","yLeft").setProperty("sizeX","5").setProperty("sizeY","5").setProperty("pixelSize","true").setProperty("style","ELLIPSE").setProperty("fillColor","BLUE").getObject();
        // Draws the pulse between the nodes: segment i starts at (PosX[i], PosY[i]) and extends by
        // (SizeX[i], SizeY[i]). Its count comes from a model method, separate from the one for
        // InteriorShapeSet.
        InteriorSegmentSet = (Set) addElement(new ControlSegmentSet2D(),"InteriorSegmentSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("numberOfElements","%_model._method_for_InteriorSegmentSet_numberOfElements()%").setProperty("x","PosX").setProperty("y","PosY").setProperty("sizeX","SizeX").setProperty("sizeY","SizeY").setProperty("measured","true").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
        // Two-line hint placed in world coordinates at x = 10, with y = 1.8 here and y = 1.5 for
        // ShapePulseTextBottomLine. Both lines are shown only while resizeTextVisibility is true.
        ShapePulseTextTopLine = (ElementText) addElement(new ControlText2D(),"ShapePulseTextTopLine").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("x","10").setProperty("y","1.8").setProperty("pixelSize","true").setProperty("visible","resizeTextVisibility").setProperty("text","Drag nodes to").setProperty("font","Monospaced,PLAIN,16").setProperty("fillColor","WHITE").getObject();
        // Vertical line at ObserverX spanning y from -100 to 100. Its visible property is the
        // literal false, not a bound variable, and reset() sets it false again.
        PositionSegment = (ElementSegment) addElement(new ControlSegment2D(),"PositionSegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("x","ObserverX").setProperty("y","-100").setProperty("sizeX","0").setProperty("sizeY","200").setProperty("visible","false").setProperty("measured","false").setProperty("lineColor","RED").setProperty("lineWidth","1").getObject();
        // Caption at (-7.5, 1.75), just above the velocity arrow drawn at (-7.5, 1.4).
        WaveSpeedText = (ElementText) addElement(new ControlText2D(),"WaveSpeedText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("x","-7.5").setProperty("y","1.75").setProperty("pixelSize","true").setProperty("text","Wave Velocity").setProperty("font","Monospaced,PLAIN,16").getObject();
        ShapePulseTextBottomLine = (ElementText) addElement(new ControlText2D(),"ShapePulseTextBottomLine").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("x","10").setProperty("y","1.5").setProperty("pixelSize","true").setProperty("visible","resizeTextVisibility").setProperty("text","shape initial pulse").setProperty("font","Monospaced,PLAIN,16").setProperty("fillColor","WHITE").getObject();
        // Velocity arrow centered on (-7.5, 1.4). Its x size is bound to v, so the arrow follows v
        // in length and points left when v is negative, the same way a negative size makes
        // InfiniteLeftSegment run left. scalex is set to 2.
        arrow = (ElementArrow) addElement(new ControlArrow2D(),"arrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("x","-7.5").setProperty("y","1.4").setProperty("sizeX","v").setProperty("sizeY","0").setProperty("scalex","2.").setProperty("style","ARROW").setProperty("elementposition","CENTERED").setProperty("lineColor","0,128,0,255").setProperty("fillColor","0,128,0,255").setProperty("lineWidth","2").getObject();
        // Flat tail of the live wave, drawn from (xLeft, yLeft) 1000 units to the left so it
        // passes the left edge at x = -20.
        InfiniteLeftSegment = (ElementSegment) addElement(new ControlSegment2D(),"InfiniteLeftSegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("x","xLeft").setProperty("y","yLeft").setProperty("sizeX","-1000").setProperty("sizeY","0").setProperty("measured","false").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
        // Joins the right end point (xRight, yRight) to the pulse. Both its size components come
        // from model methods instead of fixed values.
        RightSegment = (ElementSegment) addElement(new ControlSegment2D(),"RightSegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("x","xRight").setProperty("y","yRight").setProperty("sizeX","%_model._method_for_RightSegment_sizeX()%").setProperty("sizeY","%_model._method_for_RightSegment_sizeY()%").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
        // Flat tail from (xRight, yRight) running 1000 units to the right, past the right edge at
        // x = 20.
        InfiniteRightSegment = (ElementSegment) addElement(new ControlSegment2D(),"InfiniteRightSegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("x","xRight").setProperty("y","yRight").setProperty("sizeX","1000").setProperty("sizeY","0").setProperty("measured","false").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
        // Moving observer marker in the live drawing at (ObserverX, ObserverY). It shares
        // ObserverX with ObservationPointShape on the snapshot and with ObserverPositionSlider.
        PointOfInterestShape = (ElementShape) addElement(new ControlShape2D(),"PointOfInterestShape").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("x","ObserverX").setProperty("y","ObserverY").setProperty("sizeX","10").setProperty("sizeY","10").setProperty("pixelSize","true").setProperty("style","RECTANGLE").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
        FarRightShape = (ElementShape) addElement(new ControlShape2D(),"FarRightShape").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("x","xRight").setProperty("y","yRight").setProperty("sizeX","5").setProperty("sizeY","5").setProperty("pixelSize","true").setProperty("style","ELLIPSE").setProperty("fillColor","BLUE").getObject();
        // Joins the left end point (xLeft, yLeft) to the pulse, sized by model methods like
        // RightSegment.
        LeftSegment = (ElementSegment) addElement(new ControlSegment2D(),"LeftSegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("x","xLeft").setProperty("y","yLeft").setProperty("sizeX","%_model._method_for_LeftSegment_sizeX()%").setProperty("sizeY","%_model._method_for_LeftSegment_sizeY()%").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
        // White 4 by 6 rectangle centered on (-20, 0), covering x from -22 to -18 and y from -3 to
        // 3. Within the visible area it covers the strip from -20 to -18 over the full height from
        // -3.0 to 2.5. RightMaskShape covers 18 to 20 on the other side.
        LeftMaskShape = (ElementShape) addElement(new ControlShape2D(),"LeftMaskShape").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("x","-20").setProperty("y","0").setProperty("sizeX","4").setProperty("sizeY","6").setProperty("style","RECTANGLE").setProperty("elementposition","CENTERED").setProperty("lineColor","WHITE").setProperty("fillColor","WHITE").getObject();
        RightMaskShape = (ElementShape) addElement(new ControlShape2D(),"RightMaskShape").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("x","20").setProperty("y","0").setProperty("sizeX","4").setProperty("sizeY","6").setProperty("style","RECTANGLE").setProperty("elementposition","CENTERED").setProperty("lineColor","WHITE").setProperty("fillColor","WHITE").getObject();
        // Seven light-gray vertical grid lines at the xRuler positions. Each is 4.4 tall and
        // centered on y = 0, so it runs from -2.2 to 2.2. numberOfElements is the literal 7, so
        // only the first seven xRuler values are drawn.
        xRulerSegmentSet = (Set) addElement(new ControlSegmentSet2D(),"xRulerSegmentSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("numberOfElements","7").setProperty("x","xRuler").setProperty("y","0").setProperty("sizeX","0.").setProperty("sizeY","4.4").setProperty("elementposition","CENTERED").setProperty("lineColor","LIGHTGRAY").getObject();
        // Five horizontal grid lines at the yRuler heights. Each is 36 wide and centered on x = 0,
        // so it runs from -18 to 18 and stops at the inner edges of the two mask strips.
        yRulerSegmentSet = (Set) addElement(new ControlSegmentSet2D(),"yRulerSegmentSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("numberOfElements","5").setProperty("x","0").setProperty("y","yRuler").setProperty("sizeX","36").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","LIGHTGRAY").getObject();
        // Labels for the vertical grid lines, taken from xString and placed along y = -2.4. The
        // count of 7 must match xRulerSegmentSet for each label to have a line.
        RulerxSet = (Set) addElement(new ControlTextSet2D(),"RulerxSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("numberOfElements","7").setProperty("x","xRuler").setProperty("y","-2.4").setProperty("pixelSize","true").setProperty("text","%xString%").getObject();
        // Labels for the horizontal grid lines, taken from yString and drawn at x = -19, inside
        // the left mask strip. There are five, matching yRulerSegmentSet.
        RulerySet = (Set) addElement(new ControlTextSet2D(),"RulerySet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("numberOfElements","5").setProperty("x","-19").setProperty("y","yRuler").setProperty("pixelSize","true").setProperty("text","%yString%").getObject();
        xText = (ElementText) addElement(new ControlText2D(),"xText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("x","0").setProperty("y","-2.8").setProperty("pixelSize","true").setProperty("text","x (m)").getObject();
        yText = (ElementText) addElement(new ControlText2D(),"yText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AnimationDrawingPanel").setProperty("x","-18.5").setProperty("y","2.4").setProperty("pixelSize","true").setProperty("text","y (m)").getObject();
        BottomPanel = (JPanel) addElement(new ControlPanel(),"BottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","AnimationPanel").setProperty("layout","FLOW:center,0,5").setProperty("borderType","LOWERED_ETCHED").setProperty("background","255,255,192,255").getObject();
        // Slider bound to ObserverX over -15 to 15, with closest set to false. Like
        // WaveSpeedSlider it is enabled only while shapeVisibility is true.
        ObserverPositionSlider = (JSliderDouble) addElement(new ControlSlider(),"ObserverPositionSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BottomPanel").setProperty("variable","ObserverX").setProperty("minimum","-15").setProperty("maximum","15").setProperty("format","Point of Interest in Medium: x = ##.# m ").setProperty("closest","false").setProperty("enabled","shapeVisibility").setProperty("size","480,40").setProperty("font","Monospaced,PLAIN,16").getObject();
        // South part of the main window. Its vertical box stacks FirstRowPanel, holding the
        // buttons and the speed slider, above SecondRowPanel, holding the history check box.
        GutterPanel = (JPanel) addElement(new ControlPanel(),"GutterPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","TimeEvolutionFrame").setProperty("layout","VBOX").setProperty("font","Monospaced,PLAIN,16").getObject();
        FirstRowPanel = (JPanel) addElement(new ControlPanel(),"FirstRowPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","GutterPanel").setProperty("layout","FLOW:center,40,0").getObject();
        // Calls the model's reset method when pressed, then runs updateAfterModelAction() as its
        // second action, as every control here does.
        ResetButton = (JButton) addElement(new ControlButton(),"ResetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","FirstRowPanel").setProperty("text","Reset").setProperty("action","_model._method_for_ResetButton_action()").setProperty("background","LIGHTGRAY").getObject();
        // Visibility comes from a model method, so the speed label and slider show or hide
        // together.
        AnimationSpeedPanel = (JPanel) addElement(new ControlPanel(),"AnimationSpeedPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstRowPanel").setProperty("layout","VBOX").setProperty("visible","%_model._method_for_AnimationSpeedPanel_visible()%").setProperty("size","180,50").getObject();
        AnimationSpeedLabel = (JLabel) addElement(new ControlLabel(),"AnimationSpeedLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","AnimationSpeedPanel").setProperty("text","Animation Speed").setProperty("alignment","CENTER").getObject();
        // Bound to the integer fps over 1 to 200. Pressing, dragging and releasing call three
        // separate model methods.
        AnimationSpeedSlider = (JSliderDouble) addElement(new ControlSlider(),"AnimationSpeedSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","AnimationSpeedPanel").setProperty("variable","fps").setProperty("minimum","1").setProperty("maximum","200").setProperty("pressaction","_model._method_for_AnimationSpeedSlider_pressaction()").setProperty("dragaction","_model._method_for_AnimationSpeedSlider_dragaction()").setProperty("action","_model._method_for_AnimationSpeedSlider_action()").setProperty("size","220,20").getObject();
        // Two-state button bound to _isPaused, which propagateValues refreshes from the simulation
        // on every call. The "Play" text goes with actionOn and the "Pause" text with actionOff.
        // Visibility comes from a model method.
        PlayPauseButton = (JButton) addElement(new ControlTwoStateButton(),"PlayPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstRowPanel").setProperty("variable","_isPaused").setProperty("visible","%_model._method_for_PlayPauseButton_visible()%").setProperty("textOn","Play").setProperty("actionOn","_model._method_for_PlayPauseButton_actionOn()").setProperty("background","LIGHTGRAY").setProperty("textOff","Pause").setProperty("actionOff","_model._method_for_PlayPauseButton_actionOff()").setProperty("backgroundOff","LIGHTGRAY").getObject();
        // Called last, so the elements created in createControl50 can name GutterPanel as a
        // parent. It runs on the same event dispatch thread as this method.
        createControl50();
    }
    
    /**
     * Adds the history graph check box and the separate history window. It needs GutterPanel to
     * exist already, so it runs only when called at the end of createControl.
     */
    private void createControl50() {
        SecondRowPanel = (JPanel) addElement(new ControlPanel(),"SecondRowPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","GutterPanel").setProperty("layout","border").getObject();
        // Bound to showHistory, the same variable that controls HistoryGraphFrame's visibility, so
        // ticking the box shows the history window.
        DisplayHistoryGraphCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"DisplayHistoryGraphCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","SecondRowPanel").setProperty("variable","showHistory").setProperty("selected","false").setProperty("text"," Display History Graph for Chosen x").setProperty("alignment","CENTER").getObject();
        // Second top-level window holding the history plot, with its visibility bound to
        // showHistory. Unlike TimeEvolutionFrame it does not set the "exit" property.
        HistoryGraphFrame = (Component) addElement(new ControlFrame(),"HistoryGraphFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Travelling Wave - History Graph Frame").setProperty("layout","VBOX").setProperty("visible","showHistory").setProperty("location","616,156").setProperty("size","484,315").setProperty("background","WHITE").getObject();
        // Time axis from 0 up to a maximum given by a model method. The y range of -2.25 to 2.25
        // matches the snapshot panel, so both graphs share a vertical scale.
        HistoryGraphPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"HistoryGraphPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","HistoryGraphFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("maximumX","%_model._method_for_HistoryGraphPlottingPanel_maximumX()%").setProperty("minimumY","-2.25").setProperty("maximumY","+2.25").setProperty("xMarginPercentage","5").setProperty("yMarginPercentage","20").setProperty("title","History Graph for Chosen x").setProperty("titleFont","Monospaced,PLAIN,16").setProperty("titleX","t (s)").setProperty("titleY","y (m)").setProperty("background","WHITE").getObject();
        // Spans y from -100 to 100 at t = 0, so it fills the plot's full height.
        VerticalAxisHistoryGraph = (ElementSegment) addElement(new ControlSegment2D(),"VerticalAxisHistoryGraph").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","HistoryGraphPlottingPanel").setProperty("x","0").setProperty("y","-100").setProperty("sizeX","0").setProperty("sizeY","200").setProperty("measured","false").setProperty("lineColor","BLACK").setProperty("lineWidth","2").getObject();
        // Starts at -20 with width 10000, so the time axis runs to 9980 and stays drawn across the
        // whole plot for any maximum below that.
        HorizontalAxisHistoryGraph = (ElementSegment) addElement(new ControlSegment2D(),"HorizontalAxisHistoryGraph").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","HistoryGraphPlottingPanel").setProperty("x","-20").setProperty("y","0").setProperty("sizeX","10000").setProperty("sizeY","0").setProperty("measured","false").setProperty("lineColor","BLACK").setProperty("lineWidth","2").getObject();
        // Red history curve. clearAtInput is false, so points accumulate over time instead of
        // being cleared. No x or y property is bound here, so points reach it through the public
        // HistoryGraphTrail field.
        HistoryGraphTrail = (ElementTrail) addElement(new ControlTrail2D(),"HistoryGraphTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","HistoryGraphPlottingPanel").setProperty("clearAtInput","false").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","RED").setProperty("lineWidth","2").getObject();
    }
    
    /**
     * Restores the literal properties of every element by name and marks all 32 variables as
     * pushable again before the superclass reset runs. Properties bound to variables or model
     * methods are not set here, such as WaveSpeedSlider's variable or RightSegment's sizes, so
     * they keep their bindings.
     */
    @Override
    public void reset() {
        // TimeEvolutionFrame gets its title, visibility and background back; layout, location and
        // size are not reset here.
        getElement("TimeEvolutionFrame").setProperty("title","Travelling Wave - Control Frame").setProperty("visible","true").setProperty("background","WHITE");
        getElement("TopWaveSpeedPanel").setProperty("borderType","LOWERED_ETCHED").setProperty("background","255,255,192,255");
        getElement("WaveSpeedSlider").setProperty("minimum","-2").setProperty("maximum","2").setProperty("format","Wave Velocity vx: ##.# m/s ").setProperty("closest","true").setProperty("size","350,40").setProperty("font","Monospaced,PLAIN,16");
        // Elements with only bindings or layout are looked up by name but given no properties, so
        // these calls change nothing.
        getElement("CentreContainer");
        getElement("InitialWaveformPlottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-20").setProperty("maximumX","20").setProperty("minimumY","-2.25").setProperty("maximumY","+2.25").setProperty("yMarginPercentage","20.").setProperty("title","Snapshot Graph at t = 0").setProperty("titleFont","Monospaced,PLAIN,16").setProperty("titleX","x (m)").setProperty("titleY","y (m)");
        getElement("VerticalAxisInitialWaveform").setProperty("x","0").setProperty("y","-100").setProperty("sizeX","0").setProperty("sizeY","200").setProperty("measured","false").setProperty("lineColor","BLACK").setProperty("lineWidth","2");
        getElement("HorizontalAxisInitialWaveform").setProperty("x","-20").setProperty("y","0").setProperty("sizeX","40").setProperty("sizeY","0").setProperty("measured","false").setProperty("lineColor","BLACK").setProperty("lineWidth","2");
        getElement("InitialWaveformTrace").setProperty("clearAtInput","true").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","2");
        getElement("ObservationPointShape").setProperty("sizeX","10").setProperty("sizeY","10").setProperty("pixelSize","true").setProperty("style","RECTANGLE").setProperty("lineColor","RED").setProperty("fillColor","RED");
        getElement("InfiniteLeftSegmentInitial").setProperty("sizeX","-1000").setProperty("sizeY","0").setProperty("measured","false").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
        getElement("InfiniteRightSegmentInitial").setProperty("sizeX","1000").setProperty("sizeY","0").setProperty("measured","false").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
        getElement("AnimationPanel");
        getElement("UpperPanel").setProperty("background","WHITE").setProperty("font","Monospaced,PLAIN,16");
        getElement("TimePanel");
        getElement("TimeLabel").setProperty("text","t = ");
        getElement("TimeField").setProperty("format","###.## s").setProperty("editable","false").setProperty("columns","8");
        getElement("AnimationDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-20").setProperty("maximumX","20").setProperty("minimumY","-3.0").setProperty("maximumY","2.5").setProperty("showCoordinates","true");
        getElement("InteriorShapeSet").setProperty("sizeX","5").setProperty("sizeY","5").setProperty("pixelSize","true").setProperty("enabledPosition","ENABLED_ANY").setProperty("style","ELLIPSE").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE");
        getElement("FarLeftShape").setProperty("sizeX","5").setProperty("sizeY","5").setProperty("pixelSize","true").setProperty("style","ELLIPSE").setProperty("fillColor","BLUE");
        getElement("InteriorSegmentSet").setProperty("measured","true").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
        getElement("ShapePulseTextTopLine").setProperty("x","10").setProperty("y","1.8").setProperty("pixelSize","true").setProperty("text","Drag nodes to").setProperty("font","Monospaced,PLAIN,16").setProperty("fillColor","WHITE");
        getElement("PositionSegment").setProperty("y","-100").setProperty("sizeX","0").setProperty("sizeY","200").setProperty("visible","false").setProperty("measured","false").setProperty("lineColor","RED").setProperty("lineWidth","1");
        getElement("WaveSpeedText").setProperty("x","-7.5").setProperty("y","1.75").setProperty("pixelSize","true").setProperty("text","Wave Velocity").setProperty("font","Monospaced,PLAIN,16");
        getElement("ShapePulseTextBottomLine").setProperty("x","10").setProperty("y","1.5").setProperty("pixelSize","true").setProperty("text","shape initial pulse").setProperty("font","Monospaced,PLAIN,16").setProperty("fillColor","WHITE");
        // The arrow's sizeX is omitted because it stays bound to v; only its fixed position, style
        // and colors are restored.
        getElement("arrow").setProperty("x","-7.5").setProperty("y","1.4").setProperty("sizeY","0").setProperty("scalex","2.").setProperty("style","ARROW").setProperty("elementposition","CENTERED").setProperty("lineColor","0,128,0,255").setProperty("fillColor","0,128,0,255").setProperty("lineWidth","2");
        getElement("InfiniteLeftSegment").setProperty("sizeX","-1000").setProperty("sizeY","0").setProperty("measured","false").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
        getElement("RightSegment").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
        getElement("InfiniteRightSegment").setProperty("sizeX","1000").setProperty("sizeY","0").setProperty("measured","false").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
        getElement("PointOfInterestShape").setProperty("sizeX","10").setProperty("sizeY","10").setProperty("pixelSize","true").setProperty("style","RECTANGLE").setProperty("lineColor","RED").setProperty("fillColor","RED");
        getElement("FarRightShape").setProperty("sizeX","5").setProperty("sizeY","5").setProperty("pixelSize","true").setProperty("style","ELLIPSE").setProperty("fillColor","BLUE");
        getElement("LeftSegment").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
        getElement("LeftMaskShape").setProperty("x","-20").setProperty("y","0").setProperty("sizeX","4").setProperty("sizeY","6").setProperty("style","RECTANGLE").setProperty("elementposition","CENTERED").setProperty("lineColor","WHITE").setProperty("fillColor","WHITE");
        getElement("RightMaskShape").setProperty("x","20").setProperty("y","0").setProperty("sizeX","4").setProperty("sizeY","6").setProperty("style","RECTANGLE").setProperty("elementposition","CENTERED").setProperty("lineColor","WHITE").setProperty("fillColor","WHITE");
        getElement("xRulerSegmentSet").setProperty("numberOfElements","7").setProperty("y","0").setProperty("sizeX","0.").setProperty("sizeY","4.4").setProperty("elementposition","CENTERED").setProperty("lineColor","LIGHTGRAY");
        getElement("yRulerSegmentSet").setProperty("numberOfElements","5").setProperty("x","0").setProperty("sizeX","36").setProperty("sizeY","0.").setProperty("elementposition","CENTERED").setProperty("lineColor","LIGHTGRAY");
        getElement("RulerxSet").setProperty("numberOfElements","7").setProperty("y","-2.4").setProperty("pixelSize","true");
        getElement("RulerySet").setProperty("numberOfElements","5").setProperty("x","-19").setProperty("pixelSize","true");
        getElement("xText").setProperty("x","0").setProperty("y","-2.8").setProperty("pixelSize","true").setProperty("text","x (m)");
        getElement("yText").setProperty("x","-18.5").setProperty("y","2.4").setProperty("pixelSize","true").setProperty("text","y (m)");
        getElement("BottomPanel").setProperty("borderType","LOWERED_ETCHED").setProperty("background","255,255,192,255");
        getElement("ObserverPositionSlider").setProperty("minimum","-15").setProperty("maximum","15").setProperty("format","Point of Interest in Medium: x = ##.# m ").setProperty("closest","false").setProperty("size","480,40").setProperty("font","Monospaced,PLAIN,16");
        getElement("GutterPanel").setProperty("font","Monospaced,PLAIN,16");
        getElement("FirstRowPanel");
        getElement("ResetButton").setProperty("text","Reset").setProperty("background","LIGHTGRAY");
        getElement("AnimationSpeedPanel").setProperty("size","180,50");
        getElement("AnimationSpeedLabel").setProperty("text","Animation Speed").setProperty("alignment","CENTER");
        getElement("AnimationSpeedSlider").setProperty("minimum","1").setProperty("maximum","200").setProperty("size","220,20");
        getElement("PlayPauseButton").setProperty("textOn","Play").setProperty("background","LIGHTGRAY").setProperty("textOff","Pause").setProperty("backgroundOff","LIGHTGRAY");
        getElement("SecondRowPanel");
        // The check box's selected property is reset to the literal false, while its variable
        // binding to showHistory stays in place.
        getElement("DisplayHistoryGraphCheckBox").setProperty("selected","false").setProperty("text"," Display History Graph for Chosen x").setProperty("alignment","CENTER");
        getElement("HistoryGraphFrame").setProperty("title","Travelling Wave - History Graph Frame").setProperty("background","WHITE");
        // maximumX is left out because it comes from a model method; the other axis limits go back
        // to their fixed values.
        getElement("HistoryGraphPlottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("minimumY","-2.25").setProperty("maximumY","+2.25").setProperty("xMarginPercentage","5").setProperty("yMarginPercentage","20").setProperty("title","History Graph for Chosen x").setProperty("titleFont","Monospaced,PLAIN,16").setProperty("titleX","t (s)").setProperty("titleY","y (m)").setProperty("background","WHITE");
        getElement("VerticalAxisHistoryGraph").setProperty("x","0").setProperty("y","-100").setProperty("sizeX","0").setProperty("sizeY","200").setProperty("measured","false").setProperty("lineColor","BLACK").setProperty("lineWidth","2");
        getElement("HorizontalAxisHistoryGraph").setProperty("x","-20").setProperty("y","0").setProperty("sizeX","10000").setProperty("sizeY","0").setProperty("measured","false").setProperty("lineColor","BLACK").setProperty("lineWidth","2");
        getElement("HistoryGraphTrail").setProperty("clearAtInput","false").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","RED").setProperty("lineWidth","2");
        // Clearing no longer applies after reset: all 32 push flags are set true, so the next
        // propagateValues sends every model variable, including any blocked before the reset.
        __N_canBeChanged__ = __x_canBeChanged__ = __y_canBeChanged__ = __xLeft_canBeChanged__ = __yLeft_canBeChanged__ = true;
        __xRight_canBeChanged__ = __yRight_canBeChanged__ = __InteriorXPoints_canBeChanged__ = __InteriorYPoints_canBeChanged__ = __PosX_canBeChanged__ = true;
        __PosY_canBeChanged__ = __SizeX_canBeChanged__ = __SizeY_canBeChanged__ = __v_canBeChanged__ = __t_canBeChanged__ = __tmax_canBeChanged__ = true;
        __dt_canBeChanged__ = __ObserverX_canBeChanged__ = __ObserverY_canBeChanged__ = __xInit_canBeChanged__ = __shapeVisibility_canBeChanged__ = true;
        __animationFinished_canBeChanged__ = __resizeTextVisibility_canBeChanged__ = __InitialObserverY_canBeChanged__ = __xLeftInit_canBeChanged__ = true;
        __xRightInit_canBeChanged__ = __fps_canBeChanged__ = __showHistory_canBeChanged__ = __xRuler_canBeChanged__ = true;
        __xString_canBeChanged__ = __yRuler_canBeChanged__ = __yString_canBeChanged__ = true;
        // The superclass reset runs last, after the literal properties and push flags are
        // restored.
        super.reset();
    }
    
}
