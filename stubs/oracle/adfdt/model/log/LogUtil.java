// Stand-in for the IDE host's design-time log (the host cannot be had here).
package oracle.adfdt.model.log;

import java.util.logging.Logger;

public class LogUtil {
    public static Logger getLogger() {
        return Logger.getLogger("oracle.adfdt");
    }
}
