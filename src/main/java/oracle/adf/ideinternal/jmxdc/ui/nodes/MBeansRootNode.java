/*
 * Root node of an MBean tree whose direct children are domain nodes. A lazily built map from
 * domain name to domain node is kept in step by the add, insert and remove overrides. Adding an
 * MBean node places it under its domain, creating that domain on first use. The root may carry a
 * source connection node, which getConnection reads, and it is bound exactly once to the model
 * that owns it.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;

public class MBeansRootNode extends DefaultMutableTreeNode {
  /**
   * Null until setModel is called, which the MBeanTreeModel constructor does.
   */
  private MBeanTreeModel model; 
  private final MBeanServerConnectionNode sourceNode;

  public MBeansRootNode(String collectionName) {
    this(collectionName, null);
  }

  public MBeansRootNode(String collectionName,
                        MBeanServerConnectionNode source) {
    super(collectionName);
    this.sourceNode = source;
  }

  public String getName() {
    return (String)super.getUserObject();
  }

  /**
   * Returns an unmodifiable view of the live child list, so it reflects later changes; the list is
   * empty when no child has ever been added.
   */
  public List<MBeanDomainNode> getChildren() {
    if (children == null) {
    return Collections.emptyList();
    }
    return Collections.unmodifiableList((List<MBeanDomainNode>)children);
  }

  public TreeNode getRoot() {
    return this;
  }

  public boolean isLeaf() {
    return false;
  }

  public boolean isRoot() {
    return true;
  }

  public MBeanServerConnectionNode getSourceNode() {
    return sourceNode;
  }

  /**
   * A new domain for an MBean is attached with super.add, outside the model, so no model event
   * fires. A domain node whose name is already mapped is ignored, which keeps domain names unique
   * among the children.
   */
  public void add(MutableTreeNode newChild) {
    checkChildType(newChild);
    if (newChild instanceof MBeanNode) {
      MBeanNode mbean = (MBeanNode)newChild;
      MBeanDomainNode domainNode =
        getDomainMap().get(mbean.getDomain());
      if (domainNode == null) {
        domainNode = new MBeanDomainNode(mbean.getDomain());
        getDomainMap().put(domainNode.getDomain(), domainNode);
        super.add(domainNode);
      }
      domainNode.connectTo(mbean);
    } else {
      MBeanDomainNode domain = (MBeanDomainNode)newChild;
      if (!getDomainMap().containsKey(domain.getDomain())) { 
        getDomainMap().put(domain.getDomain(), domain);
        super.add(newChild);
      }
    }
  }

  /**
   * Unlike add, this does not check for an existing domain of the same name; the map entry is
   * simply replaced by the new node.
   */
  public void insert(MutableTreeNode newChild, int childIndex) {
    MBeanDomainNode node = checkDomainType(newChild);
    getDomainMap().put(node.getDomain(), node);
    super.insert(newChild, childIndex);
  }

  public void remove(int childIndex) {
    // The child is read before removal because its domain name is the map key to drop.
    MBeanDomainNode node = (MBeanDomainNode)getChildAt(childIndex);
    getDomainMap().remove(node.getDomain());
    super.remove(childIndex);
  }

  public void remove(MutableTreeNode aChild) {
    MBeanDomainNode node = checkDomainType(aChild);
    getDomainMap().remove(node.getDomain());
    super.remove(aChild);
  }

  public void removeAllChildren() {
    // The map is cleared only if it was built; otherwise it is built later from the then-empty
    // child list.
    if (domainMap != null) {
      domainMap.clear();
    }
    super.removeAllChildren();
  }

  private MBeanBaseNode checkChildType(MutableTreeNode newChild) {
    if (!(newChild instanceof MBeanNode || newChild instanceof MBeanDomainNode)) {
      throw new IllegalArgumentException("Can only add domain node or MBean node, got: " + newChild);
    }
    return (MBeanBaseNode)newChild;
  }

  private MBeanDomainNode checkDomainType(MutableTreeNode newChild) {
    if (!(newChild instanceof MBeanDomainNode)) {
      throw new IllegalArgumentException("Expecting child of type " +
                                         MBeanDomainNode.class.getName());
    }
    return (MBeanDomainNode)newChild;
  }

  /**
   * Throws IllegalArgumentException when the root was created without a source node.
   */
  public MBeanServerConnection getConnection() {
    if (sourceNode != null) {
      return sourceNode.getConnection();
    } else {
      throw new IllegalArgumentException("Trying to get connection from a node having no associations to MBean server connection");
    }
  }

  public boolean isTargetRoot() {
    return true;
  }

  public MBeanTreeModel getModel() {
    return model;
  }

  /**
   * A second call throws IllegalStateException, so a root can never move to another model.
   */
  public void setModel(MBeanTreeModel model) {
    if (this.model != null) {
      throw new IllegalStateException("Model could only be set once");
    }
    this.model = model;
  }
  
  /**
   * Union of every domain's MBean data; because the result is a set, equal entries found in
   * different domains collapse into one.
   */
  public Set<MBeanData> getAllMBeanData() {
    Set<MBeanData> result = new HashSet<MBeanData>();
    for (MBeanDomainNode domain : getChildren()) {
      result.addAll(domain.getAllMBeanData());
    }
      
    return result;
  }

      private Map<String, MBeanDomainNode> domainMap = null;

      
      /**
       * Built on first use from the current children, keyed by their names; after that only the
       * overrides in this class change it.
       */
      public Map<String, MBeanDomainNode> getDomainMap() {
          if (domainMap == null) {
            domainMap = new HashMap<String, MBeanDomainNode> ();
              for (MBeanDomainNode n : getChildren()) {
                  domainMap.put(n.getName(), n);  
              }
          }
          return domainMap;
      }
      
      /**
       * Returns null when no domain node has that name.
       */
      public MBeanDomainNode getDomainNode(String domain) {
          return getDomainMap().get(domain);        
      }

  
}
