// Stand-in for the IDE host's message dialogs (the host cannot be had here): JOptionPane.
package oracle.ide.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

public class MessageDialog {
    public static void error(Component parent, String message, String title, String helpTopic) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
    }

    /** True when the user answers Yes. */
    public static boolean confirm(Component parent, String message, String title, String helpTopic) {
        return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
    }
}
