/*
 * Tree root with two fixed children, one holding fully qualified MBeans and one holding partially
 * qualified MBeans, along with the server connection they share. Adding an MBean node sorts it
 * into one subtree or the other by whether its object name is a pattern, and any other node type
 * is rejected.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import javax.management.MBeanServerConnection;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class MBeansComboRootNode extends DefaultMutableTreeNode {
  /**
   * Taken from a freshly created model, so this root is already bound to that model and cannot be
   * bound to another.
   */
  private final MBeansRootNode qualifiedRoot =
    MBeanTreeModel.createModel("Fully Qualified MBeans").getRoot();
  private final PartiallyQualifiedMBeansNode patternedRoot =
    new PartiallyQualifiedMBeansNode("Partially Qualified MBeans");
  private final MBeanServerConnection connection;

  public MBeansComboRootNode(String name, MBeanServerConnection connection) {
    super(name);
    this.connection = connection;
    // super.add is needed here because this class's add accepts only MBean nodes.
    super.add(qualifiedRoot);
    super.add(patternedRoot);
  }

  public String getName() {
    return (String)super.getUserObject();
  }

  public MBeanServerConnection getConnection() {
    return connection;
  }

  // Routes MBeans to the patterned or the fully qualified subtree
  public void add(MutableTreeNode node) {
    if (!(node instanceof MBeanNode)) {
      throw new IllegalArgumentException("Expecting only MBeanNode instances");
    }
    MBeanNode mbean = (MBeanNode)node;
    if (mbean.getObjectName().isPattern()) {
      patternedRoot.add(mbean);
    } else {
      qualifiedRoot.add(mbean);
    }
  }

  /**
   * Unlike add, insert places any node directly among this node's children without checking its
   * type or routing it.
   */
  public void insert(MutableTreeNode newChild, int childIndex) {
    super.insert(newChild, childIndex);
  }


}
