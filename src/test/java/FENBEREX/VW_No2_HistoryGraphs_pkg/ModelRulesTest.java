/*
 * Calls the model's page methods directly on the event thread to pin down the rules the
 * user-facing jobs depend on. These are: heights read along the string by interpolation, heights
 * clamped to plus or minus 2, the snapshot frozen once time leaves zero, the run stopping past
 * tmax, and dragged nodes held between neighbours and ends.
 */
package FENBEREX.VW_No2_HistoryGraphs_pkg;

import static FENBEREX.VW_No2_HistoryGraphs_pkg.RunningProgram.onEdt;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules of the model pages that the jobs rest on */
public class ModelRulesTest extends StartedProgram {
  /**
   * FindY reads the string's height at ObserverX, so that field is set first.
   */
  private double yAt(double observerX) {
    model.ObserverX = observerX;
    return model.FindY();
  }

  @Test
  public void findYTakesNodeInterpolatesBetweenAndIsZeroOutside() {
    onEdt(() -> {
      model.InteriorYPoints[4] = -1; // the node at x = 1
      model._constraints1();
      assertEquals(-1, yAt(1), 0);
      assertEquals(0, yAt(0.5), 1e-12);
      // -3.75 is a quarter of the way from the left end at (-4, 0) to node 0 at (-3, 1), giving
      // 0.25. Likewise x = 0.5 lies midway between heights 1 and -1, giving 0.
      assertEquals(0.25, yAt(-3.75), 1e-12);
      assertEquals(0, yAt(-4.5), 0);
      assertEquals(0, yAt(10), 0);
      assertEquals(0, yAt(12), 0);
    });
  }

  @Test
  public void constraintsClampYBeforeFillingString() {
    onEdt(() -> {
      model.InteriorYPoints[2] = 3;
      model.InteriorYPoints[3] = -2.5;
      model.ObserverX = -0.5; // halfway between those two nodes
      model._constraints1();
      assertEquals(2, model.InteriorYPoints[2], 0);
      assertEquals(-2, model.InteriorYPoints[3], 0);
      assertEquals(2, model.y[3], 0);
      // SizeY[2] is the next node's height minus this one's, -2 - 2 = -4. y[3] is node 2 because y
      // starts with the left end.
      assertEquals(-4, model.SizeY[2], 0);
      assertEquals(0, model.ObserverY, 1e-12);
    });
  }

  @Test
  public void snapshotFollowsShapeOnlyWhileTimeIsZero() {
    onEdt(() -> {
      model.InteriorXPoints[5] = 2.5;
      model.ObserverX = 2.5;
      model._constraints1();
      assertArrayEquals(model.x, model.xInit, 0);
      assertEquals(1, model.InitialObserverY, 0);
      assertTrue(model.shapeVisibility);
      // Once time is above zero, the snapshot arrays, the left end and the observer height keep
      // their t = 0 values, and the shape and hint are hidden.
      model.t = 0.01;
      model.xLeft = -3;
      model.InteriorYPoints[5] = -1;
      model._constraints1();
      assertEquals(-4, model.xInit[0], 0);
      assertEquals(-4, model.xLeftInit, 0);
      assertEquals(1, model.InitialObserverY, 0);
      assertFalse(model.shapeVisibility);
      assertFalse(model.resizeTextVisibility);
    });
  }

  @Test
  public void evolutionMovesShapeAndStopsOncePastTmax() {
    onEdt(() -> {
      model._play();
      model.v = -2;
      model._constraints1();
      model.t = model.tmax - model.dt;
      model._evolution1();
      // dt is 0.01 here: at v = -2, one step moves both xLeft and node 0 by -0.02.
      assertEquals(-4.02, model.xLeft, 1e-12);
      assertEquals(-3.02, model.InteriorXPoints[0], 1e-12);
      assertFalse(model.animationFinished); // t equals tmax, not past it
      assertTrue(model._simulation.isPlaying());
      model._evolution1();
      assertTrue(model.animationFinished);
      assertFalse(model._simulation.isPlaying());
    });
  }

  /** Drags node index to x, as the press and drag actions see it */
  private double dragTo(int index, double x) {
    view.InteriorShapeSet.setInteractedIndex(index);
    model.InteriorXPoints[index] = x;
    model.DragInteriorPoints();
    return model.InteriorXPoints[index];
  }

  @Test
  public void draggedNodeStopsAtNeighboursAndEnds() {
    onEdt(() -> {
      // Node 0 stops at the left end, -4, or at node 1's x of -2. Node 12 stops at the right end,
      // 10, or at node 11's x of 8. Node 5 stays between 1 and 3 and keeps 2.5 unchanged.
      assertEquals(-4, dragTo(0, -6), 0);
      assertEquals(-2, dragTo(0, -1), 0);
      assertEquals(10, dragTo(12, 11), 0);
      assertEquals(8, dragTo(12, 6), 0);
      assertEquals(1, dragTo(5, 0.5), 0);
      assertEquals(3, dragTo(5, 3.5), 0);
      assertEquals(2.5, dragTo(5, 2.5), 0);
    });
  }
}
