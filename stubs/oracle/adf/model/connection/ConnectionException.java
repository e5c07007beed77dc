// Stand-in for the IDE host's connection exception (the host cannot be had here).
package oracle.adf.model.connection;

public class ConnectionException extends Exception {
    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
