// Stand-in for the IDE host's resource-catalog connection manager (the host cannot be had here).
package oracle.adf.rc.connection;

import javax.naming.NamingException;

public interface ConnectionManager {
    Object lookup(String name) throws NamingException;
}
