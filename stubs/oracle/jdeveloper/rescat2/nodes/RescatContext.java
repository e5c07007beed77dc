// Stand-in for the IDE host's resource-catalog store node (the host cannot be had here).
package oracle.jdeveloper.rescat2.nodes;

import java.io.File;

import javax.naming.Context;

import stubhost.ConnectionStore;

public class RescatContext {
    private final ConnectionStore store;
    private final boolean palette;

    public RescatContext(File file, boolean palette) {
        store = new ConnectionStore(file);
        this.palette = palette;
    }

    public boolean isPalette() {
        return palette;
    }

    public Context getConnectionContext() {
        return store;
    }

    /** The store writes its file on every change, so nothing is left to write here. */
    public void flushChanges() {
    }
}
