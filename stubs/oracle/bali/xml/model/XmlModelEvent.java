// Stand-in for the IDE host's XML model event (the host cannot be had here).
package oracle.bali.xml.model;

import java.util.EventObject;

import oracle.bali.xml.dom.NodeChangeDetails;

public class XmlModelEvent extends EventObject {
    private final NodeChangeDetails details;
    private final boolean inUndoOrRedo;

    public XmlModelEvent(XmlModel source, NodeChangeDetails details, boolean inUndoOrRedo) {
        super(source);
        this.details = details;
        this.inUndoOrRedo = inUndoOrRedo;
    }

    public NodeChangeDetails getNodeChangeDetails() {
        return details;
    }

    public boolean isInUndoOrRedo() {
        return inUndoOrRedo;
    }
}
