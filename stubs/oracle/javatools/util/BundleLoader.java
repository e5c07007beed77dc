// Stand-in for the IDE host's bundle loader (the host cannot be had here).
package oracle.javatools.util;

import java.util.Locale;
import java.util.ResourceBundle;

public class BundleLoader {
    public static ResourceBundle getBundle(String baseName, ClassLoader loader) {
        return ResourceBundle.getBundle(baseName, Locale.getDefault(), loader);
    }
}
