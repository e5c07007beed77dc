/*
 * Root node wrapping a JMX connection that the caller supplies. Domain nodes are added from a list
 * of domain names, and each one later loads its own MBeans through this connection.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import java.util.List;

import javax.management.MBeanServerConnection;

/**
 * Represents JMX connection passed by caller.
 */
public class MBeanServerConnectionNode extends MBeansRootNode {
  private final MBeanServerConnection connection;

  public MBeanServerConnectionNode(String collectionName, MBeanServerConnection connection) {
    super(collectionName);
    this.connection = connection;
    // Null until populateDomainNodes adds the first domain.
    children = null;
  }

  @Override
   public MBeanServerConnection getConnection() {
     return connection;
   }
 
  /**
   * Adds one domain node per name, in array order; each node loads its MBeans only when first
   * accessed.
   */
  public void populateDomainNodes(String[] domains) {
    for (String domain : domains) {
      MBeanDomainNode domainNode = new MBeanDomainNode(domain);
      add(domainNode);
    }
  }

  public List<MBeanDomainNode> getChildren() {
    children();
    return super.getChildren(); 
  }
  /**
   * False, so MBeanDomainNode.populate goes on to build each domain's MBean subtree.
   */
  public boolean isTargetRoot() {
    return false;
  }
}
