/*
 * Plays the part of another program that embeds the simulation: it asks getModelPane for the
 * control window's content and shows it in a frame of its own.
 */
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import FENBEREX.VW_No2_HistoryGraphs_pkg.VW_No2_HistoryGraphs;

public class ModelPaneExample {
  public static void main(String[] args) {
    JFrame host = new JFrame("Another program with the travelling wave inside");
    JComponent pane = VW_No2_HistoryGraphs.getModelPane(args, host);
    SwingUtilities.invokeLater(() -> {
      host.setContentPane(pane);
      host.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      host.setSize(554, 522);
      host.setVisible(true);
    });
  }
}
