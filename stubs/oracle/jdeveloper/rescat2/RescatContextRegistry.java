// Stand-in for the IDE host's resource-catalog registry (the host cannot be had here): the
// application store is connections.xml of the active project, the resource palette store is
// palette-connections.xml beside it.
package oracle.jdeveloper.rescat2;

import java.io.File;

import oracle.ide.Context;

import oracle.jdeveloper.rescat2.nodes.RescatContext;

import stubhost.ConnectionStore;

public class RescatContextRegistry {
    private static final RescatContextRegistry INSTANCE = new RescatContextRegistry();

    public static RescatContextRegistry getInstance() {
        return INSTANCE;
    }

    public RescatContext getActiveWorkspaceContext() {
        return new RescatContext(new File(ConnectionStore.projectDir(), "connections.xml"), false);
    }

    public RescatContext getResourcePaletteContext() {
        return new RescatContext(new File(ConnectionStore.projectDir(), "palette-connections.xml"), true);
    }

    /** The store of the project the context was opened from, or the palette's for a palette context. */
    public RescatContext getRescatContext(Context ideContext) {
        return ideContext != null && ideContext.getProject() != null ? getActiveWorkspaceContext() : getResourcePaletteContext();
    }

    public boolean isResourcePaletteContext(RescatContext ctx) {
        return ctx.isPalette();
    }
}
