// Stand-in for the IDE host's URL authentication scheme (the host cannot be had here).
package oracle.adf.model.connection.url;

import java.util.Map;

public interface AuthenticationScheme {
    Map getCredentials();
}
