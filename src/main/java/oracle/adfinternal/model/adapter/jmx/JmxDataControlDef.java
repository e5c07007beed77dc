/*
 * Holds a JMX data control's definition and converts it to and from the Definition XML element.
 * The connection is kept as an MBeanServerConnectionInfo, built from either a stored connection
 * name or a service URL. MBean nodes are kept by bean name in insertion order, and each carries
 * its parameters and updatable operation names. Because createParam and createUpdatableOperation
 * attach only to an existing bean, createJMXBean must come first; loadFromMetadata follows that
 * order.
 */
package oracle.adfinternal.model.adapter.jmx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfinternal.model.adapter.jmx.meta.MBeanNode;
import oracle.adfinternal.model.adapter.jmx.meta.MBeanServerConnectionInfo;
import oracle.adfinternal.model.adapter.jmx.meta.Param;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The definition of a JMX data control: its name, the MBean server it uses and one node per MBean
 * or ObjectName pattern, with parameters and updatable operations. Its metadata is
 * <pre>
 * &lt;Definition ConnectionName="..." (or ServiceURL, ProviderPackage, User)&gt;
 *   &lt;MBean Name="..." ObjectName="..."&gt;
 *     &lt;Parameter Name="..." Type="..." DefaultValue="..."/&gt;
 *     &lt;UpdatableOperation Name="..."/&gt;
 *   &lt;/MBean&gt;
 * &lt;/Definition&gt;
 * </pre>
 */
public class JmxDataControlDef extends AbstractDefinition {
    private static final ADFLogger logger = ADFLogger.createADFLogger(JmxDataControlDef.class);
    private String name;
    /**
     * Starts with neither a name nor a URL, so getDefaultconnection returns null until one of the
     * create methods sets a connection.
     */
    private MBeanServerConnectionInfo connectionInfo = new MBeanServerConnectionInfo(null);
    /**
     * Keyed by bean name, in creation order, which is also the order getMetadata writes. Creating
     * a bean under an existing name replaces its node and drops its parameters and operations, but
     * keeps its original position.
     */
    private final Map<String, MBeanNode> nodes = new LinkedHashMap<String, MBeanNode>();

    public JmxDataControlDef() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getDCName() {
        return name;
    }

    /** Uses the JMX connection of that name in the design-time connection store. */
    public MBeanServerConnectionInfo createMBeanServerConnection(String connectionName) {
        // Replaces any earlier connection info, including a service URL one, and drops that info's
        // cached connection.
        connectionInfo = new MBeanServerConnectionInfo(connectionName);
        return connectionInfo;
    }

    /** Uses the MBean server at a service URL; the last argument is not used. */
    public void createDTMBeanServerConnection(String serviceUrl, String providerPackage, String user,
                                              String password, String flag) {
        // The password is kept only in memory: getMetadata writes no password attribute, and
        // loadFromMetadata passes null, so it does not survive a save and reload.
        connectionInfo = new MBeanServerConnectionInfo(null, serviceUrl, providerPackage, user, password);
    }

    public MBeanServerConnectionInfo getMBeanServerConnectionInfo() {
        return connectionInfo;
    }

    /** A live connection to the definition's MBean server, or null when it cannot connect. */
    public MBeanServerConnection getDefaultconnection() {
        try {
            return connectionInfo.connect();
        } catch (Exception e) {
            // Every failure is logged and turned into null, so a caller sees the same result for a
            // failed connect as for no connection info at all.
            logger.warning(e);
            return null;
        }
    }

    public void createJMXBean(String beanName, String objectName) {
        nodes.put(beanName, new MBeanNode(beanName, objectName));
    }

    /** Adds a parameter to the bean of that name; there is none when no such bean was created. */
    public void createParam(String beanName, String paramName, String type, String defaultValue) {
        // A parameter for an unknown bean name is dropped without an error.
        MBeanNode node = nodes.get(beanName);
        if (node != null) {
            node.addParam(new Param(paramName, type, defaultValue));
        }
    }

    public void createUpdatableOperation(String beanName, String operation) {
        MBeanNode node = nodes.get(beanName);
        if (node != null) {
            node.addUpdatableOperationName(operation);
        }
    }

    public void clearMetadataCaches() {
        // Clears only the MBean nodes; the connection info stays.
        nodes.clear();
    }

    public Collection<MBeanNode> getCachedNodes() {
        // The returned list is a copy, but the MBeanNode objects in it are the ones this
        // definition holds.
        return new ArrayList<MBeanNode>(nodes.values());
    }

    @Override
    public Element getMetadata(Document owner) {
        // The element is created in the owner document but not appended; the caller places it.
        Element def = owner.createElement("Definition");
        // Null values are omitted, so each create method leads to only its own kind of attributes,
        // either the connection name or the URL group.
        setAttribute(def, "ConnectionName", connectionInfo.getConnectionName());
        setAttribute(def, "ServiceURL", connectionInfo.getServiceUrl());
        setAttribute(def, "ProviderPackage", connectionInfo.getProviderPackage());
        setAttribute(def, "User", connectionInfo.getUser());
        for (MBeanNode node : nodes.values()) {
            Element bean = owner.createElement("MBean");
            bean.setAttribute("Name", node.getDisplayName());
            bean.setAttribute("ObjectName", node.getObjectNamePatternStr());
            for (Param p : node.getParameterMap().values()) {
                Element param = owner.createElement("Parameter");
                param.setAttribute("Name", p.getName());
                setAttribute(param, "Type", p.getType());
                setAttribute(param, "DefaultValue", p.getDefaultValue());
                bean.appendChild(param);
            }
            for (String op : node.getUpdatableOperationNames()) {
                Element operation = owner.createElement("UpdatableOperation");
                operation.setAttribute("Name", op);
                bean.appendChild(operation);
            }
            def.appendChild(bean);
        }
        return def;
    }

    private static void setAttribute(Element e, String attr, String value) {
        if (value != null) {
            e.setAttribute(attr, value);
        }
    }

    private static String attribute(Element e, String attr) {
        // Tells an absent attribute (null) apart from an empty one (""). An empty ConnectionName
        // therefore still selects the named-connection branch below.
        return e.hasAttribute(attr) ? e.getAttribute(attr) : null;
    }

    /** Reads the definition back from the Source element of its data control entry. */
    @Override
    public void loadFromMetadata(Node source, Map params) {
        Element sourceElement = (Element)source;
        if (sourceElement.getParentNode() instanceof Element) {
            // The data control's name comes from the id of the Source element's parent; with no
            // element parent the name is left unchanged.
            name = ((Element)sourceElement.getParentNode()).getAttribute("id");
        }
        // Takes the first Definition element anywhere below Source.
        Element def = (Element)sourceElement.getElementsByTagName("Definition").item(0);
        if (attribute(def, "ConnectionName") != null) {
            createMBeanServerConnection(def.getAttribute("ConnectionName"));
        } else {
            connectionInfo = new MBeanServerConnectionInfo(null, attribute(def, "ServiceURL"),
                                                           attribute(def, "ProviderPackage"), attribute(def, "User"), null);
        }
        // Clears the nodes first, so loading twice replaces the beans instead of merging them.
        clearMetadataCaches();
        NodeList beans = def.getElementsByTagName("MBean");
        for (int i = 0; i < beans.getLength(); i++) {
            Element bean = (Element)beans.item(i);
            String beanName = bean.getAttribute("Name");
            createJMXBean(beanName, bean.getAttribute("ObjectName"));
            // Only direct children count, and text nodes such as whitespace between tags are
            // skipped.
            NodeList children = bean.getChildNodes();
            for (int j = 0; j < children.getLength(); j++) {
                if (!(children.item(j) instanceof Element)) {
                    continue;
                }
                Element child = (Element)children.item(j);
                if ("Parameter".equals(child.getTagName())) {
                    createParam(beanName, child.getAttribute("Name"), attribute(child, "Type"), attribute(child, "DefaultValue"));
                } else if ("UpdatableOperation".equals(child.getTagName())) {
                    createUpdatableOperation(beanName, child.getAttribute("Name"));
                }
            }
        }
    }
}
