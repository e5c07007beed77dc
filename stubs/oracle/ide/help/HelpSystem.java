// Stand-in for the IDE host's help system (the host cannot be had here): a topic is kept on the
// component as the client property "helpTopic".
package oracle.ide.help;

import javax.swing.JComponent;

public class HelpSystem {
    private static final HelpSystem INSTANCE = new HelpSystem();

    public static HelpSystem getHelpSystem() {
        return INSTANCE;
    }

    public void registerTopic(JComponent component, String topicId) {
        component.putClientProperty("helpTopic", topicId);
    }
}
