// Stand-in for the IDE host's connection-not-found exception (the host cannot be had here).
package oracle.adf.rc.connection;

public class ConnectionNotFoundException extends Exception {
    public ConnectionNotFoundException() {
        super("Connection not found");
    }
}
