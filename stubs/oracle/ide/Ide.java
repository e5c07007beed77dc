// Stand-in for the IDE host (the host cannot be had here): its main window, its home folder (the
// setting ide.oracle.home, default target/jdev/) and its active project (stubhost.ConnectionStore
// .projectDir()).
package oracle.ide;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFrame;

import oracle.ide.model.Project;

public class Ide {
    private static Frame mainWindow;

    public static synchronized Frame getMainWindow() {
        if (mainWindow == null) {
            mainWindow = new JFrame("IDE");
        }
        return mainWindow;
    }

    /** Ends with a separator, as callers append relative paths to it. */
    public static String getOracleHomeDirectory() {
        return new File(System.getProperty("ide.oracle.home", "target/jdev/")).getAbsolutePath() + File.separator;
    }

    public static Project getActiveProject() {
        return new Project();
    }
}
