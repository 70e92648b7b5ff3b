/*
 * Plays the part of the browser: it makes the applet with the parameters a Moodle page would give,
 * builds the simulation into it and shows the applet in a frame, as a page would.
 */
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.LauncherApplet;

import FENBEREX.VW_No2_HistoryGraphs_pkg.VW_No2_HistoryGraphs;

public class AppletExample {
  public static void main(String[] args) throws Exception {
    Map<String,String> page = Map.of("moodle_upload_file", "state.xml", "ejsapp_id", "7", "user_id", "42",
        "context_id", "3", "language", "en", "username", "student", "locale", "es");
    LauncherApplet applet = new LauncherApplet(page);
    VW_No2_HistoryGraphs._common_initialization(args);
    new VW_No2_HistoryGraphs(null, null, null, applet, args, true);
    SwingUtilities.invokeLater(() -> {
      JFrame browser = new JFrame("A page with the applet");
      browser.add(applet);
      browser.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      browser.setSize(VW_No2_HistoryGraphs._getEjsAppletDimension());
      browser.setVisible(true);
    });
  }
}
