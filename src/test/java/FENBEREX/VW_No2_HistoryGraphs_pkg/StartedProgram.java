package FENBEREX.VW_No2_HistoryGraphs_pkg;

import org.junit.After;
import org.junit.Before;

/** Tests that each start the program as main does and end it afterwards */
abstract class StartedProgram {
  protected RunningProgram program;
  protected VW_No2_HistoryGraphs model;
  protected VW_No2_HistoryGraphsView view;

  @Before
  public void start() {
    program = RunningProgram.start();
    model = program.model;
    view = program.view;
  }

  @After
  public void end() { program.end(); }
}
