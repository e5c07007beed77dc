// Stand-in for the IDE host's resource-catalog exception (the host cannot be had here): the
// message is the key (or the default key) resolved in the bundle and formatted with the arguments.
package oracle.adf.rc.exception;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.naming.NamingException;

public class CatalogException extends NamingException {
    private final String msgKey;
    private final ResourceBundle bundle;
    private final Object[] args;

    public CatalogException() {
        this(null, null, null, null);
    }

    public CatalogException(String msgKey) {
        this(null, msgKey, null, null);
    }

    public CatalogException(String msgKey, Object[] args) {
        this(null, msgKey, null, args);
    }

    public CatalogException(String msgKey, ResourceBundle bundle) {
        this(null, msgKey, bundle, null);
    }

    public CatalogException(Throwable cause) {
        this(cause, null, null, null);
    }

    public CatalogException(Throwable cause, String msgKey, Object[] args) {
        this(cause, msgKey, null, args);
    }

    public CatalogException(Throwable cause, String msgKey, ResourceBundle bundle, Object[] args) {
        this.msgKey = msgKey;
        this.bundle = bundle;
        this.args = args;
        if (cause != null) {
            setRootCause(cause);
            initCause(cause);
        }
    }

    protected ResourceBundle getDefaultResourceBundle() {
        return null;
    }

    protected String getDefaultMessageKey() {
        return null;
    }

    public String getMessageKey() {
        return msgKey != null ? msgKey : getDefaultMessageKey();
    }

    @Override
    public String getMessage() {
        String key = getMessageKey();
        ResourceBundle rb = bundle != null ? bundle : getDefaultResourceBundle();
        String text = null;
        if (rb != null && key != null) {
            try {
                text = rb.getString(key);
            } catch (MissingResourceException e) {
                // the key itself is shown below
            }
        }
        if (text == null) {
            return args == null ? key : key + " " + Arrays.toString(args);
        }
        return args == null ? text : MessageFormat.format(text, args);
    }
}
