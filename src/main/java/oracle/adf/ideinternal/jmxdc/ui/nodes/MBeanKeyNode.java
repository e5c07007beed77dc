/*
 * Folder node grouping MBeans that share one key=value pair, held in a GroupName user object. It
 * loads nothing itself, since initChildren is empty and children arrive only through add. It finds
 * its domain by walking up to the nearest MBeanDomainNode.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;
import javax.swing.tree.TreeNode;

/**
 * Tree node for MBean group by keys. 
 */
public class MBeanKeyNode extends MBeanBaseNode {

  public MBeanKeyNode(GroupName groupName) {
    super(groupName, true);
  }
  public MBeanKeyNode(String domain, String keyName, String keyValue) {
    this(new GroupName(domain, keyName, keyValue));
  }

  /**
   * A single-entry map from this folder's key to its value.
   */
  public Map<String, String> getKeyProperties() {
    return Collections.singletonMap(getKey(), getValue());
  }
  public ObjectName getObjectName() {
    return null;
  }
  public GroupName getGroupName() {
    return (GroupName)getUserObject();
  }

  public String getDomain() {
    MBeanDomainNode domainNode = getDomainNode();
    if (domainNode != null) {
      return domainNode.getDomain();
    }
    return null;
  }

  /**
   * Starts at the parent, not at this node, and returns null when no ancestor is a domain node.
   */
  public MBeanDomainNode getDomainNode() {
    for (TreeNode parent = getParent(); parent != null; parent = parent.getParent()) {
      if (parent instanceof MBeanDomainNode) {
        return (MBeanDomainNode)parent;
      }
    }
    return null;
  }

  public String getKey() {
    return getGroupName().getKeyName();
  }

  public String getValue() {
    return getGroupName().getKeyValue();
  }

  public MBeanBaseNode getParent() {
    return (MBeanBaseNode)super.getParent();
  }

  public boolean isLeaf() {
    return false;
  }

  protected void initChildren() {
  }

  public String getName() {
    return getValue();
  }
  /**
   * Collects only direct MBean children; nested key folders and their contents are skipped.
   */
  public List<MBeanNode> getMBeanChildren() {
    List<MBeanNode> result = new ArrayList<MBeanNode>();
    for (MBeanBaseNode node : getChildren()) {
      if (node instanceof MBeanNode) {
        result.add((MBeanNode)node);
      }
    }
    return result;
  }
}
