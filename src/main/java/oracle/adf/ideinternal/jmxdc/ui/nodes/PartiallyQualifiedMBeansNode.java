/*
 * Grouping node for partially qualified MBeans that always reports itself as a branch and builds
 * no children of its own.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

public class PartiallyQualifiedMBeansNode extends MBeanBaseNode {

  public PartiallyQualifiedMBeansNode(String name) {
    super(name, true);
  }

  protected void initChildren() {
  }

  public String getName(){
      return (String)getUserObject();
  }
  public boolean isLeaf() { return false; }
}
