// Stand-in for the IDE host's resource-catalog helpers (the host cannot be had here).
package oracle.adf.rc.util;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import oracle.adf.rc.exception.CatalogException;
import oracle.adf.rc.spi.jndi.DirContextImpl;

public class CatalogUtils {
    public static String translateString(String key, String bundleName, Locale locale) {
        return ResourceBundle.getBundle(bundleName, locale == null ? Locale.getDefault() : locale).getString(key);
    }

    public static void checkNotNull(String sourceClass, String sourceMethod, String what, Object value) throws NamingException {
        if (value == null) {
            throw new CatalogException(sourceClass + "." + sourceMethod + ": " + what + " is null");
        }
    }

    /** A schema context in memory: bind stores, lookup finds. */
    public static DirContext getSchemaContext(Hashtable env) {
        return new DirContextImpl(env) {
            private final Map<String, Object> bindings = new HashMap<String, Object>();

            public void bind(String name, Object obj) throws NamingException {
                if (bindings.containsKey(name)) {
                    throw new NameAlreadyBoundException(name);
                }
                bindings.put(name, obj);
            }

            public Object lookup(String name) throws NamingException {
                if (!bindings.containsKey(name)) {
                    throw new NameNotFoundException(name);
                }
                return bindings.get(name);
            }
        };
    }
}
