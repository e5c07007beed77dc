// Stand-in for the IDE host's node of a data control file (the host cannot be had here).
package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.io.File;

public class DataControlConfigurationNode {
    private final File file;

    public DataControlConfigurationNode(File file) {
        this.file = file;
    }
}
