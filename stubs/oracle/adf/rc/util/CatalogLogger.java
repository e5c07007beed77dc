// Stand-in for the IDE host's resource-catalog logger (the host cannot be had here).
package oracle.adf.rc.util;

import oracle.adf.share.logging.ADFLogger;

public class CatalogLogger {
    private static final ADFLogger LOGGER = ADFLogger.createADFLogger(CatalogLogger.class);

    public static ADFLogger getADFLogger() {
        return LOGGER;
    }
}
