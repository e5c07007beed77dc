/*
 * Builds the folder tree under one MBeanDomainNode from a set of MBean object names. build(Set)
 * turns each name in the node's domain into an MBeanNode and passes the list to build(List).
 * build(List) nests the nodes in folders, one level per primary key (Location, then Application,
 * then Type by default), and appends the result to the domain node. connect inserts a single node
 * through the tree model along the same key path, and findMBeanNode walks that path to narrow its
 * search. getKeyValuesMatchCount and getKeyWeightFactor score how well a candidate parent matches
 * a node's key properties; subclasses use these scores to pick parents.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.management.ObjectName;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;
import oracle.adf.share.logging.ADFLogger;

/**
 * Generic domain tree builder. Does not make sense by itself, but works
 * with WL/AppServer/etc domains where tree grouping structure
 * is known.
 */
public class GenericTreeBuilder implements DomainTreeBuilder {
    private static ADFLogger logger = ADFLogger.createADFLogger(GenericTreeBuilder.class);
    protected static final String PROP_VALUE_NONE = "None";
    /**
     * Bucket name for nodes that have no value for a key; such nodes are not given a folder at
     * that level. A real key value equal to "unkeyed" falls into the same bucket and is handled
     * the same way.
     */
    protected static final String UNKEYED = "unkeyed";
    public static final GroupName.FolderKey KEY_TYPE = new GroupName.FolderKey("Type", "type", "j2eeType");
    public static final GroupName.FolderKey KEY_LOCATION = new GroupName.FolderKey("Location", "Server", "location", "server");
    public static final GroupName.FolderKey KEY_APPLICATION = new GroupName.FolderKey("Application", "application");
    /**
     * The order sets both the folder nesting (Location outermost) and the weights from
     * getKeyWeightFactor: 4 for Location, 3 for Application, 2 for Type and 1 for any other key
     * name.
     */
    static final GroupName.FolderKey[] DEFAULT_KEYS = { KEY_LOCATION, KEY_APPLICATION, KEY_TYPE };

    protected final MBeanDomainNode domain;

    public GenericTreeBuilder(MBeanDomainNode domain) {
        this.domain = domain;
    }

    public void build(Set<ObjectName> domainMbeans) {
        // MBeans from another domain are logged and skipped, and names with neither a name nor a
        // type property yield no node (createMBeanNode returns null).
        List<MBeanNode> allNodes = new ArrayList<MBeanNode>();
        for (ObjectName mbean : domainMbeans) {
            if (!domain.getDomain().equals(mbean.getDomain())) {
                logger.warning("MBean: " + mbean + " does not belong to " + domain.getDomain());
                continue;
            }

            String typeProperty = findTypeProperty(mbean);
            String nameProperty = findNameProperty(mbean);
            MBeanNode node = createMBeanNode(mbean, nameProperty, typeProperty);
            if (node == null) {
                continue;
            }
            allNodes.add(node);
        }
        build(allNodes);
    }
    
    public void build(List<MBeanNode> beanNodes) {
        // The sorted folders and nodes are appended to the domain node without clearing it, so a
        // second call adds a second set of children.
        List<MBeanBaseNode> sorted = sortByKeysIntoPlainFolders(beanNodes, getPrimaryKeysOrder());
        for (MBeanBaseNode node : sorted) {
          domain.add(node);
        }
    }
    
    /**
     * Create an order of keys extraction for primary folder structure.
     */
    public List<GroupName.FolderKey> getPrimaryKeysOrder() {
        // Overrides must return a new mutable list on each call, because
        // sortByKeysIntoPlainFolders removes its first element, and connect, findMBeanNode and
        // getKeyWeightFactor call this method again each time they run.
        return getDefaultPrimaryKeysOrder();
    }

    public static List<GroupName.FolderKey> getDefaultPrimaryKeysOrder() {
        // A fresh copy on each call keeps the key consumption in sortByKeysIntoPlainFolders from
        // touching DEFAULT_KEYS.
        return new ArrayList<GroupName.FolderKey>(Arrays.asList(DEFAULT_KEYS));
    }
    
    /**
     * Classifies unsorted list into key-defined folders.
     * 
     * Groups that results in empty sets are skipped.
     * 
     * @param beanNodes - unsorted bean nodes
     * @param keys - keys to perform sorting by
     * @return list of beanNodes and/or folders
     */
    private List<MBeanBaseNode> sortByKeysIntoPlainFolders(List<MBeanNode> beanNodes, List<GroupName.FolderKey> keys) {
        // With no keys the result is empty, so any nodes passed in are dropped rather than
        // returned ungrouped.
        if (keys == null || keys.isEmpty()) {
            return Collections.emptyList();
        }
        // Takes the head key off the caller's list; each recursion level therefore handles the
        // next key.
        GroupName.FolderKey key = keys.remove(0);        
        TreeMap<String, List<MBeanNode>> firstLevelMap = sortByKey(beanNodes, key);
        List<MBeanBaseNode> result = new ArrayList<MBeanBaseNode>();
        // TreeMap iteration gives folder names in ascending String order, which becomes the order
        // of sibling folders.
        for (String folderName : firstLevelMap.keySet()) {
            List<MBeanNode> folderContent = firstLevelMap.get(folderName);
            if (folderContent == null || folderContent.isEmpty()) {
                continue;
            }
            GroupName group = new GroupName(domain.getDomain(), key, folderName);
            if (keys.size() > 0) {
                // Each folder gets its own copy of the remaining keys, because the recursive call
                // removes the head key and sibling folders must all start from the same remaining
                // keys.
                ArrayList<GroupName.FolderKey> subkeys = new ArrayList<GroupName.FolderKey>(keys);
                List<MBeanBaseNode> childFoldersOrUnkeyeds = sortByKeysIntoPlainFolders(folderContent, subkeys);
                // Unkeyed nodes get no folder at this level; their subfolders are spliced in here.
                // For example, with keys Location, Application, Type, a node with Location=A, no
                // Application and Type=T ends up as A > T > node.
                if (UNKEYED.equals(folderName)) {
                    result.addAll(childFoldersOrUnkeyeds);
                } else {                
                    MBeanKeyNode folderNode = new MBeanKeyNode(group);
                    result.add(folderNode);
                    for (MBeanBaseNode beanNode : childFoldersOrUnkeyeds) {
                        folderNode.add(beanNode);
                    }
                }
            } else {
                // At the last key, nodes are placed directly: keyed ones inside one folder per
                // value, unkeyed ones at the current level.
                if (UNKEYED.equals(folderName)) {
                    result.addAll(folderContent);
                } else {                
                    MBeanKeyNode folderNode = new MBeanKeyNode(group);
                    result.add(folderNode);
                    for (MBeanNode beanNode : folderContent) {
                        folderNode.add(beanNode);
                    }
                }
            }
        }
        return result;
    }
    
    private static TreeMap<String, List<MBeanNode>> sortByKey(List<MBeanNode> beanNodes, GroupName.FolderKey key) {
        // Groups nodes by their value for the key. A null value goes to UNKEYED, and each bucket
        // keeps the nodes in input order.
        TreeMap<String, List<MBeanNode>> firstLevelMap = new TreeMap<String, List<MBeanNode>>();
        for (MBeanNode node : beanNodes) {
            String value = node.getKeyValue(key);
            if (value == null) {
                value = UNKEYED;
            }
            List<MBeanNode> folder = firstLevelMap.get(value);
            if (folder == null) {
                folder = new ArrayList<MBeanNode>();
                firstLevelMap.put(value, folder);
            }
            folder.add(node);
        }
        return firstLevelMap;
    }


    static String findTypeProperty(ObjectName objName) {
        return MBeanData.findTypeProperty(objName);
    }

    static String findNameProperty(ObjectName objName) {
        return MBeanData.findNameProperty(objName);
    }

    static String getType(MBeanBaseNode node) {
        // Returns the value of the node's type property, or null when the node's name has no type
        // property.
        String typeProperty = findTypeProperty(node.getObjectName());
        if (typeProperty != null) {
            return node.getKeyProperties().get(typeProperty);
        }
        return null;
    }

    static String getName(MBeanBaseNode node) {
        String nameProperty = findNameProperty(node.getObjectName());
        if (nameProperty!=null) {
            return node.getKeyProperties().get(nameProperty);
        }
        return null;
    }

    /**
     * Creates MBeanNode given object name, name-property and type-property.
     * @param mbean objectName
     * @param nameProperty name property or null
     * @param typeProperty typeProperty or null
     * @return null if bot nameProperty and typeProperty are nulls, otherwise non-null MBeanNode
     */
    static MBeanNode createMBeanNode(ObjectName mbean, String nameProperty, String typeProperty) {  
        // Blank properties count as absent. When the name property is missing the type property is
        // used as the name property, so a name with only a type property still gets a node, while
        // a name with neither gets null.
        if (nameProperty != null && nameProperty.trim().isEmpty()) {
            nameProperty = null;
        }
        if (typeProperty != null && typeProperty.trim().isEmpty()) {
            typeProperty = null;
        }
        if (nameProperty == null && typeProperty == null) {
            return null;
        }
        if (nameProperty == null) {
            nameProperty = typeProperty;
        }
        
        return new MBeanNode(mbean, nameProperty);
    }

  
    /**
     * Returns all key properties found in all types in any order.
     * 
     * @param j2eeTypes parent nodeTypes
     * @param node node to retrieve properties for
     * @return key properties not nulls
     */
    static Map<String, String> getKeyProperties(Set<String> j2eeTypes, MBeanNode node) {
        // Keeps only the node's key properties whose key names are in j2eeTypes and whose values
        // are non-null; JSR77TreeBuilder passes the collected type values here, so the result
        // holds the node's references to possible parents.
        Map<String, String> result = new HashMap<String, String>();
        Map<String, String> props = node.getKeyProperties();
        for (String key : props.keySet()) {
            if (j2eeTypes.contains(key)) {
                String val = props.get(key);
                if (val != null) {
                    result.put(key, val);
                }
            }
        }       
        return result;
    }

    static void addChildToGroup(MBeanBaseNode parentNode, MBeanNode childNode) {
        // If the parent has no type value, or the child has no type property or value, the method
        // returns and the child is not attached anywhere.
        String type = getType(parentNode);
        if (type == null) {
            return;
        }
        String childTypeProperty = findTypeProperty(childNode.getObjectName());
        if (childTypeProperty == null) {
            return;
        }
        String childTypeValue = childNode.getObjectName().getKeyProperty(childTypeProperty);
        if (childTypeValue == null || childTypeValue.isEmpty()) {
            return;
        }
        // GroupName equality ignores the key name, so an existing key node is reused whenever its
        // domain and value match the child's.
        GroupName groupName = new GroupName(childNode.getDomain(), childTypeProperty, childTypeValue);
        
        for (MBeanBaseNode node : parentNode.getChildren()) {
            if (node instanceof MBeanKeyNode && groupName.equals(((MBeanKeyNode)node).getGroupName())) {
                node.add(childNode);
                return;
            }
        }
        // groupNode is not found
        MBeanKeyNode groupNode = new MBeanKeyNode(groupName);
        parentNode.add(groupNode);
        groupNode.add(childNode);
    }

    /**
     * Returns a weighted count of keyValues that match the key properties of parentNode.
     * 
     * @param keyValues keyProperties
     * @param parentNode to compare with
     * @return [0, ..), 0 when nothing matched.
     */
    protected int getKeyValuesMatchCount(Map<String, String> keyValues,        
      MBeanNode parentNode) {
        // Adds a weight for each non-null entry of keyValues that the parent has with the same
        // value: getKeyWeightFactor gives 4, 3 or 2 for the default primary key names and 1 for
        // any other key. An entry that doesn't match but names the parent itself adds 1. For
        // example, the entry WebModule=web1 against a parent whose type value is WebModule and
        // whose name value is web1 adds 1.
        Map<String, String> props = parentNode.getKeyProperties();     
        // sizeof intersection of existingKeyProperty with keyValues
        int matchDepth = 0;
        for (Map.Entry<String, String> entry : keyValues.entrySet()) {
            String val = entry.getValue();
            String key = entry.getKey();
            if (val == null) {
                continue;
            }
            String valInProps = props.get(key);
            if (val.equals(valInProps)) {
                matchDepth += getKeyWeightFactor(key);
            } else {
                // Fall back to comparing with the parent's type and name:
                String type = GenericTreeBuilder.getType(parentNode);
                String name = GenericTreeBuilder.getName(parentNode);
                if (type != null && name != null) {
                    if (key.equals(type) && val.equals(name)) {
                        matchDepth +=1;
                    }
                }
            }
        }
        return matchDepth;
    }

    public void connect(MBeanNode node) {
        // Places a node after the tree is built: walks down from the domain one primary key at a
        // time, reusing or creating a folder for each key the node has a value for. Keys without a
        // value are skipped, so a node with no Application value goes straight under its Location
        // folder.
        MBeanTreeModel model = domain.getModel();
        List<GroupName.FolderKey> keys = getPrimaryKeysOrder();
        
        // There is no stored association where this node was added into.
        // Iterate over tree path values and extract guiding primary keys.
        MBeanBaseNode parent = domain;
        for (GroupName.FolderKey key : keys) {
            String primary = node.getKeyValue(key);
            if (primary != null) {
                MBeanBaseNode existing = parent.findChildByName(primary);
                if (existing == null) {
                    // A new folder is keyed by the canonical key name (for example Location), not
                    // the alias found on the node.
                    existing = new MBeanKeyNode(domain.getDomain(), key.getName(), primary);
                    model.insertNodeInto(existing, parent, parent.getChildCount());
                }
                parent = existing;
            }
        }
        // Inserting through the model rather than with add is what tells the model's listeners
        // about the new folders and the node.
        model.insertNodeInto(node, parent, parent.getChildCount());
        assert node.isNodeAncestor(domain) : "Expecting successful connecting domainNode " + domain + " to" + node;
    }
    
    public MBeanDomainNode getDomainRoot() {
        return this.domain;
    }

    public int getKeyWeightFactor(String keyName) {
        // The factor starts at the key count plus one and drops by one for each key ahead of the
        // match. With the three default keys, Location gives 4, Application 3 and Type 2, and a
        // name that matches no key ends at 1.
        List<GroupName.FolderKey> keys = getPrimaryKeysOrder();
        int factor = keys.size() + 1;
        for (GroupName.FolderKey key : keys) {
            if (key.getName().equals(keyName)) {
                break;
            }
            factor--;
        }
        return factor;
    }
    
    @Override
    public MBeanNode findMBeanNode(MBeanData mbeanData) {
        // Follows the same key path as connect, but only as far as folders exist; a missing folder
        // leaves the search at the current level.
        List<GroupName.FolderKey> keys = getPrimaryKeysOrder();
        MBeanBaseNode parent = domain;
        for (GroupName.FolderKey key : keys) {
            // Looks up the canonical key name only; aliases such as server or j2eeType are not
            // tried here.
            String primary = mbeanData.getKeyProperty(key.getName());
            if (primary != null) {
                MBeanBaseNode existing = parent.findChildByName(primary);
                if (existing != null) {
                    parent = existing;
                }
            }
        }
        // The narrowed subtree is searched first, then the whole domain if nothing was found.
        MBeanBaseNode res = parent.findDescendantByName(mbeanData);
        if (res instanceof MBeanNode) {
            return (MBeanNode)res;
        }
        // The fallback runs only when the first search found nothing; a match that is not an
        // MBeanNode returns null without searching further.
        if (res == null) {
            res = domain.findDescendantByName(mbeanData);
        }

        if (res instanceof MBeanNode) {
            return (MBeanNode)res;
        }
        return null;
    }
    
}
