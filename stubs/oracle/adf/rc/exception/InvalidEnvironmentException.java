// Stand-in for the IDE host's invalid-environment exception (the host cannot be had here).
package oracle.adf.rc.exception;

public class InvalidEnvironmentException extends CatalogException {
    public InvalidEnvironmentException(String msgKey, Object[] args) {
        super(msgKey, args);
    }
}
