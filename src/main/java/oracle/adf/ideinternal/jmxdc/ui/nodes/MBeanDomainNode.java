/*
 * Represents one MBean server domain whose subtree is loaded on first access. initChildren queries
 * the connection for every MBean name in the domain and hands the set to populate, which creates
 * the child vector and lets the JSR77TreeBuilder build the folders and MBean nodes. A null child
 * vector is the marker for "not yet populated", and only an MBeansRootNode may be the parent.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.Vector;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.swing.tree.MutableTreeNode;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;
import oracle.adf.share.logging.ADFLogger;

/**
 * Holds the tree structure for each MBeanServer domain
 */
public class MBeanDomainNode extends MBeanBaseNode {
    private static final ADFLogger logger = 
    ADFLogger.createADFLogger(MBeanDomainNode.class);
    private final DomainTreeBuilder builder;
    
    public MBeanDomainNode(String domain) {
        super(domain, true);
        // Null marks the domain as not yet populated; initChildren and populate both test it.
        children = null;
        // The builder is bound to this node and is used by populate, connectTo and findMBeanNode.
        builder = new JSR77TreeBuilder(this);
    }
    @Override
    public MBeansRootNode getParent() {
        return (MBeansRootNode)super.getParent();
    }
    /**
     * Only an MBeansRootNode or null is accepted, which getParent's cast and getModel depend on.
     */
    @Override
    public void setParent(MutableTreeNode newParent) {
        if (newParent != null && !(newParent instanceof 
                MBeansRootNode)) {
            throw new IllegalArgumentException("Expecting type " + 
                MBeansRootNode.class.getName());
        }
        super.setParent(newParent);
    }

    public String getDomain() {
        return (String)getUserObject();
    }
    /**
     * A domain has no single ObjectName; the domain name is kept as the user object instead.
     */
    public ObjectName getObjectName() {
        return null;
    }
    public MBeanTreeModel getModel() {
        return getParent().getModel();
    }

    /**
     * Answers without calling initChildren, so checking for leaves never triggers a server query.
     */
    public boolean isLeaf() {
        return false;
    }

    /**
     * If the query fails, the warning is logged and children stay null, so the next access tries
     * again.
     */
    protected void initChildren() {
        if (children != null) {
            return;
        }
        try {
            populate(getDomainMBeans());
        } catch (MalformedObjectNameException ex) {
            logger.warning(ex);
        } catch (IOException ioe) {
            logger.warning(ioe);
        }
    }

    private DomainTreeBuilder getBuilder() {
        return builder;
    }

    /**
     * The pattern "domain:*" matches every MBean in the domain; for example, domain java.lang
     * queries java.lang:*. Without a connection an empty set is returned, and populate still marks
     * the node as loaded.
     */
    protected Set<ObjectName> getDomainMBeans() throws IOException,
        MalformedObjectNameException {
        if (getConnection() != null) {
            return getConnection().queryNames(new ObjectName(getDomain() + ":*"), 
                null);
        }
        return Collections.emptySet();
    }

    public String getName() {
        return getDomain();
    }

    public void connectTo(MBeanNode node) {
        getBuilder().connect(node);
    }

    public MBeanNode findMBeanNode(MBeanData mbean) {
        return getBuilder().findMBeanNode(mbean);
    }

    /**
     * Can run only once per node. The vector is created before the target-root check, so under a
     * target root the domain stays populated but empty.
     */
    public void populate(Set<ObjectName> domainMBeanNames) {
        if (children != null) {
            throw new IllegalStateException("Domain node is already populated");
        }
        children = new Vector<MBeanBaseNode>();
        if (getParent().isTargetRoot()) {
            return;
        }
        getBuilder().build(domainMBeanNames);
    }

    MBeanNode findMBeanNode(ObjectName objectName) {
        if (objectName == null) {
            return null;
        }
        // The depth-first walk populates this node first, which can query the server.
        for (Enumeration<MBeanBaseNode> en = depthFirstEnumeration(); 
                en.hasMoreElements(); ) {
            MBeanBaseNode element = en.nextElement();
            if (element instanceof MBeanNode) {
                MBeanNode node = (MBeanNode)element;
                if ((node.getObjectName() != null) && 
                node.getObjectName().equals(objectName)) {
                    return node;
                }
            }
        }
        return null;
    }
}
