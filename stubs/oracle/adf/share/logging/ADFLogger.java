// Stand-in for the IDE host's logger (the host cannot be had here): java.util.logging underneath.
package oracle.adf.share.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ADFLogger extends Logger {
    protected ADFLogger(String name) {
        super(name, null);
    }

    public static ADFLogger createADFLogger(Class<?> cls) {
        ADFLogger logger = new ADFLogger(cls.getName());
        logger.setParent(Logger.getLogger(""));
        return logger;
    }

    public void warning(Throwable t) {
        log(Level.WARNING, String.valueOf(t), t);
    }
}
