// Stand-in for the IDE host's record of an XML model change (the host cannot be had here): the
// nodes changed and, per node, the prior values of its changed attributes.
package oracle.bali.xml.dom;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Node;

public class NodeChangeDetails {
    public static final NodeChangeDetails NO_DETAILS_AVAILABLE = new NodeChangeDetails();
    private final Set<Node> changed = new LinkedHashSet<Node>();
    private final Map<Node, Map<QualifiedName, String>> prior = new HashMap<Node, Map<QualifiedName, String>>();

    public void attributeChanged(Node node, QualifiedName attr, String priorValue) {
        changed.add(node);
        if (!prior.containsKey(node)) {
            prior.put(node, new HashMap<QualifiedName, String>());
        }
        prior.get(node).put(attr, priorValue);
    }

    public Set getChangedNodes() {
        return changed;
    }

    public Map getPriorAttributeValues(Node node) {
        Map<QualifiedName, String> m = prior.get(node);
        return m == null ? Collections.emptyMap() : m;
    }
}
