/*
 * Builds a lazily populated Swing tree of JMX MBeans, acting as the abstract base for the domain,
 * key-folder, MBean and root nodes. Every child accessor and traversal overridden here calls the
 * subclass hook initChildren first, so a node's children are loaded on first use rather than at
 * construction. The JMX connection and tree model are taken from the MBeansRootNode at the top of
 * the path. The node is also Transferable, so a drag or shuttle transfer yields the MBeanNode
 * objects beneath it. The dotted object-name text of a node is derived from its path and cached on
 * first request.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;

public abstract class MBeanBaseNode 
  extends DefaultMutableTreeNode 
  implements Transferable
{
  /**
   * A flavor made from the node class itself; getTransferDataFlavors, isDataFlavorSupported and
   * checkFlavor all compare requests against this one instance with equals.
   */
  public static final DataFlavor MBEAN_NODE_FLAVOR = 
    new DataFlavor(MBeanBaseNode.class, "Data flavor representing MBean base node in shuttle control picker");

  /**
   * Cache for getObjectNameString; once set it is returned as is, even if the node is later moved
   * in the tree.
   */
  protected String objectNameString;
  /**
   * Stays null here; MBeanNode fills it lazily from the MBean's info.
   */
  protected String description = null;

  /**
   * Lets subclasses store a non-ObjectName user object, such as the domain string, a GroupName or
   * an MBeanData.
   */
  protected MBeanBaseNode(Object userObject, boolean allowsChildren)
  {
    super(userObject, allowsChildren);
  }

  public MBeanBaseNode(ObjectName userObject)
  {
    this(userObject, true);
  }

  /**
   * When the tree root is not an MBeansRootNode, the path is scanned from the root downward, so
   * the MBeansRootNode nearest the root wins; if none is on the path the result is null.
   */
  public MBeansRootNode getMBeanRoot() {
    MBeansRootNode ret;
    if (getRoot() instanceof MBeansRootNode) {
      ret = (MBeansRootNode)super.getRoot();
    } else {
      TreeNode[] path = getPath();
      ret = null;
      for (int i = 0; i < path.length; i++) {
        if (path[i] instanceof MBeansRootNode) {
          ret = (MBeansRootNode)path[i];
          break;
        }
      }
    }
    return ret;
  }

  public ObjectName getObjectName() {
    return (ObjectName)getUserObject();
  }
  public String getDomain() {
    return getObjectName().getDomain();
  }
  /**
   * The connection comes only from the tree root, with the combo root type tested first; a
   * detached node, or one whose root is neither type, gets null.
   */
  public MBeanServerConnection getConnection() {
    MBeanServerConnection conn = null;
    if (getRoot() instanceof MBeansComboRootNode) {
      conn = ((MBeansComboRootNode)getRoot()).getConnection();
    } else if (getRoot() instanceof MBeansRootNode) {
      conn = ((MBeansRootNode)getRoot()).getConnection();
    } else {
      conn = null;
    }
    return conn;
  }

  /**
   * Forces lazy population first, then returns a read-only view over the live children vector, or
   * an empty list when no child vector exists.
   */
  public List<? extends MBeanBaseNode> getChildren() {
    initChildren();
    if (children == null) {
      return Collections.emptyList();
    } else {
      return Collections.unmodifiableList(children);
    }
  }
  /**
   * initChildren runs before super.add so lazy loading happens first; otherwise an early add would
   * create the children vector and a domain node would treat itself as already populated and skip
   * its query.
   */
  public void add(MutableTreeNode newChild) {
    if (!(newChild instanceof MBeanBaseNode)) {
      throw new IllegalArgumentException("Invalid child class: " + 
                                         newChild.getClass().getName());
    }
    initChildren();
    super.add(newChild);
  }
  /**
   * Like the other overrides down to children(), this populates this node before delegating; the
   * casts to MBeanBaseNode rely on add accepting only MBeanBaseNode children.
   */
  public Enumeration<MBeanBaseNode> breadthFirstEnumeration() {
    initChildren();
    return super.breadthFirstEnumeration();
  }
  public Enumeration<MBeanBaseNode> depthFirstEnumeration() {
    initChildren();
    return super.depthFirstEnumeration();
  }

  public MBeanBaseNode getChildAfter(TreeNode aChild) {
    initChildren();
    return (MBeanBaseNode)super.getChildAfter(aChild);
  }

  public MBeanBaseNode getChildAt(int index) {
    initChildren();
    return (MBeanBaseNode)super.getChildAt(index);
  }

  public TreeNode getChildBefore(TreeNode aChild) {
    initChildren();
    return (MBeanBaseNode)super.getChildBefore(aChild);
  }

  public int getChildCount() {
    initChildren();
    return super.getChildCount();
  }

  public int getDepth() {
    initChildren();
    return super.getDepth();
  }

  public MBeanBaseNode getFirstChild() {
    initChildren();
    return (MBeanBaseNode)super.getFirstChild();
  }

  public MBeanBaseNode getFirstLeaf() {
    initChildren();
    return (MBeanBaseNode)super.getFirstLeaf();
  }

  public int getIndex(TreeNode aChild) {
    initChildren();
    return super.getIndex(aChild);
  }

  public MBeanBaseNode getLastChild() {
    initChildren();
    return (MBeanBaseNode)super.getLastChild();
  }

  public MBeanBaseNode getLastLeaf() {
    initChildren();
    return (MBeanBaseNode)super.getLastLeaf();
  }

  public int getLeafCount() {
    initChildren();
    return super.getLeafCount();
  }

  public MBeanBaseNode getNextLeaf() {
    initChildren();
    return (MBeanBaseNode)super.getNextLeaf();
  }

  public MBeanBaseNode getNextNode() {
    initChildren();
    return (MBeanBaseNode)super.getNextNode();
  }

  public MBeanBaseNode getNextSibling() {
    initChildren();
    return (MBeanBaseNode)super.getNextSibling();
  }

  public MBeanBaseNode getPreviousLeaf() {
    initChildren();
    return (MBeanBaseNode)super.getPreviousLeaf();
  }

  public MBeanBaseNode getPreviousNode() {
    initChildren();
    return (MBeanBaseNode)super.getPreviousNode();
  }

  public MBeanBaseNode getPreviousSibling() {
    initChildren();
    return (MBeanBaseNode)super.getPreviousSibling();
  }

  /**
   * Populating first matters here because a node whose children are not yet loaded would otherwise
   * report itself as a leaf.
   */
  public boolean isLeaf() {
    initChildren();
    return super.isLeaf();
  }

  public boolean isNodeChild(TreeNode aNode) {
    initChildren();
    return super.isNodeChild(aNode);
  }

  public boolean isNodeDescendant(DefaultMutableTreeNode anotherNode) {
    initChildren();
    return super.isNodeDescendant(anotherNode);
  }

  public Enumeration<MBeanBaseNode> postorderEnumeration() {
    initChildren();
    return super.postorderEnumeration();
  }

  public Enumeration<? extends MBeanBaseNode> children() {
    initChildren();
    return super.children();
  }

  // ensure children initialised 
  protected abstract void initChildren();

  /**
   * Used as the display text through toString and as the match key in findChildByName.
   */
  public abstract String getName();

  public Map<String, String> getKeyProperties() {
    return getObjectName().getKeyPropertyList();
  }

  public String toString() {
    return getName();
  }
  

  /**
   * Checks the flavor, then walks each child, collecting MBeanNode children and recursing into
   * every child's own transfer data; a node without children yields an empty list.
   */
  public List<MBeanNode> getTransferData(DataFlavor flavor)
    throws UnsupportedFlavorException, IOException
  {
    checkFlavor(flavor);
    List<MBeanNode> result = new ArrayList<MBeanNode>();
    for (MBeanBaseNode child : getChildren()) {
      if (child instanceof MBeanNode) {
        result.add((MBeanNode)child);
      }
      result.addAll(child.getTransferData(flavor));
    }
    return result;
  }

  /**
   * Returns an array of MBeanNode.class <CODE>DataFlavor</CODE> objects indicating the flavors the data can
   * be provided in.
   *
   * @return an array of <CODE>DataFlavor</CODE> objects indicating the flavors in which the data can be provided
   */
  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[]{ MBEAN_NODE_FLAVOR };
  }

  /**
   * Returns whether or not the specified data flavor is supported for  this object.
   *
   * @param flavor the requested flavor for the data
   * @return boolean indicating whether or not the data flavor is supported
   */
  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return flavor.equals(MBEAN_NODE_FLAVOR);
  }

  /**
   * Throws UnsupportedFlavorException for any flavor other than MBEAN_NODE_FLAVOR.
   */
  void checkFlavor(DataFlavor flavor)
    throws UnsupportedFlavorException
  {
    if (!flavor.equals(MBEAN_NODE_FLAVOR))
      throw new UnsupportedFlavorException(flavor);
  }

  /**
   * Searches only direct children, in child order, and returns the first whose name equals the
   * argument; a null name returns null without loading children.
   */
  public MBeanBaseNode findChildByName(String name) {
    if (name != null) {
      for (MBeanBaseNode child : getChildren()) {
        if (name.equals(child.getName())) {
          return child;
        }
      }
    }
    return null;
  }

  /**
   * A child matches only if its runtime class is the given type or a subclass of it and its name
   * is equal, so a same-named child of another type is skipped.
   */
  public <T extends MBeanBaseNode> T findChildByName(Class<T> type, 
                                                     String name) {
    if (name != null) {
      for (MBeanBaseNode child : getChildren()) {
        if (type.isAssignableFrom(child.getClass())) {
          if (name.equals(child.getName())) {
            return type.cast(child);
          }
        }
      }
    }
    return null;
  }

  /**
   * The depth-first walk includes this node itself. Domain and key nodes have a null ObjectName
   * and are never matched. mbeanData must not be null.
   */
  public MBeanBaseNode findDescendantByName(MBeanData mbeanData) {
    for (Enumeration<MBeanBaseNode> en = depthFirstEnumeration(); en.hasMoreElements(); ) {
      MBeanBaseNode beanNode = en.nextElement();
      // equals is called on the MBeanData's name, so a node whose getObjectName is null simply
      // compares unequal; the first match in enumeration order is returned.
      if (mbeanData.getObjectName().equals(beanNode.getObjectName())) {
        return beanNode;
      }
    }
    return null;
  }

  /**
   * Removes empty folder subtrees bottom-up: each non-MBean child is trimmed first, then removed
   * through the tree model if nothing is left. For example, a key folder whose only child is an
   * MBean-less key folder loses that inner folder first, then reaches zero children and is removed
   * itself. This requires getMBeanRoot to be non-null.
   */
  protected void trim() {
    MBeanTreeModel model = getMBeanRoot().getModel();
    // Iterates over a copy because removeNodeFromParent changes the live children vector that
    // getChildren only wraps.
    for (MBeanBaseNode n : new ArrayList<MBeanBaseNode>(getChildren())) {
      if (n instanceof MBeanNode) {
        continue;
      }
      n.trim();
      if (n.getChildCount() == 0) {
        model.removeNodeFromParent(n);
      }
    }
  }

  public String getDescription() {
    return description;
  }

  /**
   * Built from the path, root first: a domain node appends "name: ", and key and MBean nodes
   * append key=name, joined by " , ". For example, a domain node d, a key node type=Server and a
   * key node name=X append "d: ", "type=Server" and " , name=X".
   */
  public String getObjectNameString() {
    if (objectNameString != null) {
      return objectNameString;
    }
    StringBuilder desc = new StringBuilder();
    boolean needsComma = false;
    for (TreeNode n : getPath()) {
      if (n instanceof MBeanBaseNode) {
        MBeanBaseNode node = (MBeanBaseNode)n;
        if (node instanceof MBeanDomainNode) {
          desc.append(node.getName() + ": ");
        } else {
          // Any MBeanBaseNode on the path that is not a domain node turns on the separator for
          // later entries, even if it appends nothing itself.
          if (needsComma) {
            desc.append(" , ");
          } else {
            needsComma = true;
          }
          if (node instanceof MBeanKeyNode) {
            MBeanKeyNode knode = (MBeanKeyNode)node;
            desc.append(knode.getKey() + "=" + knode.getName());
          } else if (node instanceof MBeanNode) {
            MBeanNode mnode = (MBeanNode)node;
            desc.append(mnode.getNameKey() + "=" + mnode.getName());
          }
        }
      }
    }
    objectNameString = desc.toString();
    return objectNameString;
  }

  /**
   * Returns targets selected, that is MBeans inside folders.
   */
  public Set<MBeanData> getAllMBeanData() {
    // A HashSet, so MBeanData values that are equal are kept only once.
    Set<MBeanData> data = new HashSet<MBeanData>();
    collectMBeanData(data);
    return data;
  }
  
  /**
   * Recurses through all children; MBeanNode overrides this to add its own data and stop, so only
   * MBeanNode data is gathered.
   */
  protected void collectMBeanData(Set<MBeanData> data) {
    for (MBeanBaseNode node : getChildren()) {
      node.collectMBeanData(data);
    }
  }
}
