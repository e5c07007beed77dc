/*
 * Tree model over an MBeansRootNode whose children are domain nodes, each holding the MBean and
 * key nodes beneath it. The constructor binds the root to this model, and the root accepts that
 * binding only once, so a root serves a single model. Nodes are added under a domain that is
 * created on demand. They are removed by object name, by MBeanData, or by matching a node taken
 * from another tree. Removals of MBeans are followed by trimming domains left with no children.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;

public class MBeanTreeModel extends DefaultTreeModel {


  public MBeanTreeModel(MBeansRootNode root) {
    super(root);
    root.setModel(this);
  }

  public MBeansRootNode getRoot() {
    return (MBeansRootNode)super.getRoot();
  }

  /**
   * Walks each domain depth first, which in DefaultMutableTreeNode is postorder, so children come
   * before their parent and each domain node comes last in its group; the root itself is not
   * included.
   */
  public List<MBeanBaseNode> getAllNodes() {
    List<MBeanBaseNode> result = new ArrayList<MBeanBaseNode>();
    for (MBeanDomainNode domain : getRoot().getChildren()) {
      for (Enumeration<MBeanBaseNode> en = domain.depthFirstEnumeration();
           en.hasMoreElements(); ) {
        MBeanBaseNode node = en.nextElement();
        result.add(node);
      }
    }
    return result;
  }

  public void insertNodeInto(MutableTreeNode newChild,
                             MutableTreeNode parent, int index) {
    // Out-of-range indexes append at the end instead of failing
    if (index > parent.getChildCount()) {
      // For example, a parent with 3 children and a requested index of 7 inserts at index 3.
      index = parent.getChildCount();
    }
    super.insertNodeInto(newChild, parent, index);
  }

  /**
   * Linear scan comparing each domain node's name with the MBean's domain; with no match a new
   * empty domain is appended as the last child of the root.
   */
  private MBeanDomainNode findOrCreateDomainNode(MBeanNode node) {
    MBeansRootNode rootNode = getRoot();
    for (MBeanDomainNode child : rootNode.getChildren()) {
      if (child.getName().equals(node.getDomain())) {
        return child;
      }
    }
    return createEmptyDomainNode(node.getDomain());
  }

  /**
   * Shared empty set of object names used to populate freshly created domain nodes.
   */
  private final static Set<ObjectName> NO_OBJECT_NAMES =
    Collections.emptySet();
  private final static Set<ObjectName> EMPTY_OBJECT_NAME_SET =
    Collections.unmodifiableSet(NO_OBJECT_NAMES);

  /**
   * Inserted through the model so listeners hear of the new domain before it is populated from an
   * empty set of object names.
   */
  public MBeanDomainNode createEmptyDomainNode(String domain) {
    MBeanDomainNode domainNode = new MBeanDomainNode(domain);
    insertNodeInto(domainNode, getRoot(), getRoot().getChildCount());
    domainNode.populate(EMPTY_OBJECT_NAME_SET);
    return domainNode;
  }

  public void removeAll() {
    // The copy is needed because each removal shrinks the live child list; removeFromParent goes
    // through MBeansRootNode.remove, which also drops the domain map entry, but fires no model
    // event, hence the single nodeStructureChanged afterwards.
    List<MBeanDomainNode> toRemove = new ArrayList(getRoot().getChildren());
    for (MBeanDomainNode node : toRemove) {
      node.removeFromParent();
    }
    nodeStructureChanged(getRoot());
  }

  public void connectTo(MBeanNode node) {
    MBeanDomainNode domainNode = findOrCreateDomainNode(node);
    domainNode.connectTo(node);
  }

  public void trimBareBranches() {

    // Iterate over a copy so removing a domain does not skip the next one
    Enumeration<MBeanDomainNode> it =
      Collections.enumeration(new ArrayList<MBeanDomainNode>(getRoot().getChildren()));
    while (it.hasMoreElements()) {
      MBeanDomainNode node = it.nextElement();
      // trim runs first so that a domain emptied by trimming is also removed, through the model so
      // listeners are notified.
      node.trim();
      if (node.getChildCount() == 0) {
        removeNodeFromParent(node);
      }
    }

  }

  /**
   * MBeans whose domain has no node, or that are not found inside it, are skipped silently; the
   * final trim removes domains emptied along the way.
   */
  public void removeMBeans(Set<MBeanData> mbeans) {
    Map<String, MBeanDomainNode> domains = getRoot().getDomainMap();
    for (MBeanData mbean : mbeans) {
      MBeanDomainNode domain = domains.get(mbean.getDomain());
      if (domain == null) {
        continue;
      }
      MBeanNode node = domain.findMBeanNode(mbean);
      if (node != null) {
        removeNodeFromParent(node);
      }
    }
    trimBareBranches();
  }

  public void add(MBeanDomainNode domainNode) {
    insertNodeInto(domainNode, getRoot(), getRoot().getChildCount());
  }

  /**
   * Only MBeanNode instances are counted, so domain and key nodes add nothing.
   */
  public int getMBeanNodeCount() {
    int count = 0;
    for (MBeanBaseNode n : getAllNodes()) {
      if (n instanceof MBeanNode) {
        count++;
      }
    }
    return count;
  }

  /**
   * Returns false and leaves the tree unchanged when no node with that object name exists in its
   * domain.
   */
  public boolean removeNodeFromParent(ObjectName objectName) {
    MBeanBaseNode node = findMBeanNode(objectName);
    if (node != null) {
      super.removeNodeFromParent(node);
      return true;
    } else {
      return false;
    }
  }

  public MBeanNode findMBeanNode(ObjectName objectName) {
    MBeanDomainNode domain = getRoot().getDomainNode(objectName.getDomain());
    if (domain != null) {
      return domain.findMBeanNode(objectName);
    } else {
      return null;
    }
  }

  /**
   * Removes the node of this tree that corresponds to target, which may belong to another tree. A
   * node already in this model is removed directly; otherwise an MBean node is matched by object
   * name, a domain node by domain, and a key node by walking its path. Returns false if nothing
   * matched.
   */
  public boolean findAndRemove(MBeanBaseNode target) {
    if (target.getMBeanRoot() != null &&
        target.getMBeanRoot().getModel() == this) {
      super.removeNodeFromParent(target);
      return true;
    }

    if (target instanceof MBeanNode) {
      MBeanNode shadow = findMBeanNode(target.getObjectName());
      if (shadow != null) {
        removeNodeFromParent(shadow);
        return true;
      }
    }

    if (target instanceof MBeanDomainNode) {
      String domain = ((MBeanDomainNode)target).getDomain();
      MBeanDomainNode toRemove = getRoot().getDomainNode(domain);
      if (toRemove != null) {
        removeNodeFromParent(toRemove);
        return true;
      }
    }

    if (target instanceof MBeanKeyNode) {
      TreeNode[] path = target.getPath();
      MBeanBaseNode current = getRoot().getDomainNode(target.getDomain());
      // The walk starts at path index 2, past the root and domain entries, from this tree's domain
      // of the same name, and descends one child per key node by its group key value. Example:
      // root, domain d, key a, key b looks up a under d and then b under a; a missing child, or
      // one of another group, ends with no removal.
      if (path.length >= 3 && current!= null) {
        for (int i = 2; i < path.length; i++) {
          if (path[i] instanceof MBeanKeyNode) {
            MBeanKeyNode keyNode = (MBeanKeyNode)path[i];
            String name = keyNode.getGroupName().getKeyValue();
            current = current.findChildByName(name);
            if (current == null) {
              break;
            }
            if (current instanceof MBeanKeyNode) {
              MBeanKeyNode foundKeyNode = (MBeanKeyNode)current;
              // A same-named node of another group is not the one to remove either.
              if (!foundKeyNode.getGroupName().equals(keyNode.getGroupName())) {
                current = null;
                break;
              }
            }

          }
        }
        if (current != null) {
          removeNodeFromParent(current);
          return true;
        }
      }
    }
    return false;
  }

  /**
   * The root has no source node, so calling its getConnection throws.
   */
  public static MBeanTreeModel createModel(String name) {
    return new MBeanTreeModel(
        new MBeansRootNode(name));
  }

  public static MBeanTreeModel createModel(String name,
                                           MBeanServerConnectionNode source) {
    return new MBeanTreeModel(new MBeansRootNode(name, source));
  }

  public static MBeanTreeModel createMBeanServerModel(String name,
                                                      MBeanServerConnection connection) {
    // Here the connection node itself serves as the root of the model.
    return new MBeanTreeModel(new MBeanServerConnectionNode(name, connection));
  }
}
