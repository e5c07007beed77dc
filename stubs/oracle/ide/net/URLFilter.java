// Stand-in for the IDE host's URL filter (the host cannot be had here).
package oracle.ide.net;

import java.net.URL;

public interface URLFilter {
    boolean accept(URL url);
}
