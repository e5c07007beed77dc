// Stand-in for the IDE host's attribute reader (the host cannot be had here).
package oracle.adf.model.adapter.utils;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class NodeAttributeHelper {
    private final NamedNodeMap attributes;

    public NodeAttributeHelper(NamedNodeMap attributes) {
        this.attributes = attributes;
    }

    /** The value of the attribute, or null when it is absent. */
    public String getValue(String name) {
        Node n = attributes == null ? null : attributes.getNamedItem(name);
        return n == null ? null : n.getNodeValue();
    }
}
