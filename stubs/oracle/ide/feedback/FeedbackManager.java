// Stand-in for the IDE host's error reporting (the host cannot be had here): the log.
package oracle.ide.feedback;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FeedbackManager {
    public static void reportException(Throwable t) {
        Logger.getLogger(FeedbackManager.class.getName()).log(Level.WARNING, String.valueOf(t), t);
    }
}
