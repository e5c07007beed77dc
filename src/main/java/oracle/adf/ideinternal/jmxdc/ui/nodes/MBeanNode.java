/*
 * Tree node for one MBean, whose user object is an MBeanData. The MBean's info is fetched from the
 * tree's connection on first request and cached in the MBeanData, and the description is then
 * derived from it. For transfers the node yields only itself, and when MBean data is collected it
 * adds its own data without visiting any children.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;

/**
 * Tree node for a single MBean
 */
public class MBeanNode extends MBeanBaseNode 
  implements Transferable, Cloneable  {
    
    public MBeanNode(MBeanData data) {
        super(data, true);
    }

    /**
     * Attaching through add lets the parent type-check this node and populate itself first.
     */
    public MBeanNode(MBeanData data, MBeanBaseNode parent) {
        super(data, true);
        if (parent != null) {
            parent.add(this);
        }
    }
    public MBeanNode(ObjectName objectName, String primaryKey) {
        this(objectName, primaryKey, null);
    }
    /**
     * The ObjectName's domain must equal the parent's domain before the node is attached; for
     * example, a:type=X under a parent in domain b throws IllegalArgumentException.
     */
    public MBeanNode(ObjectName objectName, String primaryKey, MBeanBaseNode parent) {
        this(new MBeanData(objectName, primaryKey));
        if (parent != null) {
            if (! objectName.getDomain().equals(parent.getDomain())) {
                throw new IllegalArgumentException("Parent node should be of the same domain. Expecting: " 
                    + objectName.getDomain() + " got: " + parent.getDomain());
            }
            parent.add(this);
        }
    }

    /**
     * The copy holds cloned MBeanData and starts detached, with no parent or children.
     */
    @Override
    public MBeanNode clone() {
        return new MBeanNode(getData().clone());
    }

    public MBeanData getData() {
        return (MBeanData)getUserObject();
    }
    public ObjectName getObjectName() {
        return getData().getObjectName();
    }
    public String getNameKey() {
        return getData().getNameKey();
    }
    public String getName() {
        return getData().getDisplayName();
    }

    protected void initChildren() {
    }

    /**
     * Returns the cached info if present, otherwise fetches it. A pattern name is first resolved
     * to one match from queryNames, and with several matches which one is taken follows the set's
     * iteration order. On any failure the error is logged and null is returned, so a later call
     * retries. Without a connection the result is null.
     */
    public MBeanInfo getMBeanInfo() {
        if (getData().getMBeanInfo() != null) {
            return getData().getMBeanInfo();
        }
        MBeanServerConnection connection = getConnection();
        if (connection != null) {
            try {
                ObjectName objName = getObjectName();
                if (objName.isPattern()) {
                    Set<ObjectName> res = connection.queryNames(objName, null);
                    if ((res != null) && (res.size() > 0)) {
                        objName = res.iterator().next();
                    }
                }
                getData().setMbeanInfo(connection.getMBeanInfo(objName));
            } catch (Exception ex) {
                Logger.getLogger(MBeanNode.class.getName()).log(Level.WARNING,
                                                                null, ex);
            }
        }
        return getData().getMBeanInfo();
    }

    public Map<String, String> getKeyProperties() {
        return getObjectName().getKeyPropertyList();
    }

    public String getKeyValue(String key) {
        Map<String, String> props = getKeyProperties();
        return props.get(key);
    }


    /**
     * For the node flavor the result is this node alone; any other flavor gives an empty list
     * instead of an exception.
     */
    public List<MBeanNode> getTransferData(DataFlavor flavor)
        throws UnsupportedFlavorException, IOException {
        if (MBeanBaseNode.MBEAN_NODE_FLAVOR.equals(flavor)) {
            return Collections.singletonList(this);
        }
        return Collections.emptyList();
    }

    /**
     * Tries the key's own name, then each alias in order, returning the first non-null value. For
     * example, if Name is absent and the aliases are [name], the value of name is returned.
     */
    public String getKeyValue(GroupName.FolderKey key) {
        String value = getKeyValue(key.getName());
        if (value == null) {
            for (String alias : key.getAliases()) {
                value = getKeyValue(alias);
                if (value != null) {
                    break;
                }
            }
        }
        return value;
    }

    protected void trim() {
         super.trim();

    }

    /**
     * Uses the MBean's real ObjectName text rather than the path-derived form built in the base
     * class.
     */
    @Override
    public String getObjectNameString() {
        return getObjectName().toString();
    }

     @Override
     public String getDescription() {
         // Caches only once a description has been obtained; while the MBean info is unavailable
         // the description stays null and is fetched again on the next call.
         if (description != null) {
             return description;
         }
         MBeanInfo info = getMBeanInfo();
         if (info != null) {
             description = info.getDescription();
         }
         return description;
     }

     protected void collectMBeanData(Set<MBeanData> data) {
         data.add(getData());
     }

}
