// Stand-in for the IDE host's design-time context (the host cannot be had here): its connection
// context is the application's connection store, connections.xml of the active project.
package oracle.adf.model.adapter;

import java.io.File;

import javax.naming.Context;

import stubhost.ConnectionStore;

public class DTContext {
    private static final DTContext INSTANCE = new DTContext();

    public static DTContext getInstance() {
        return INSTANCE;
    }

    public Context getConnectionContext() {
        return new ConnectionStore(new File(ConnectionStore.projectDir(), "connections.xml"));
    }
}
