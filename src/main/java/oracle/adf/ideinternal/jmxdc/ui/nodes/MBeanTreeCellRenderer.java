/*
 * Swing tree renderer that keeps the default label and selection painting and changes only the
 * icon, chosen by node type. MBean nodes, domain nodes, and key nodes whose key matches the
 * location or application pattern of GenericTreeBuilder each get a bundled icon; every other node
 * keeps whatever icon the default renderer picked.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.javatools.icons.OracleIcons;

public class MBeanTreeCellRenderer extends DefaultTreeCellRenderer {
  public MBeanTreeCellRenderer() {
    super();
  }


  public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                boolean sel, boolean expanded, boolean leaf, int row,
                                                boolean hasFocus) {
    Component ret =
      super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row,
                                         hasFocus);
    Icon icon = null;

    if (value instanceof MBeanNode) {
      icon = OracleIcons.getIcon("ejbEntity.png");
    } else if (value instanceof MBeanKeyNode) {
      MBeanKeyNode keyNode = (MBeanKeyNode)value;

      // Location is tested first, so a key matching both patterns gets the server-connection icon.
      if (GenericTreeBuilder.KEY_LOCATION.matches(keyNode.getKey())) {
        icon = OracleIcons.getIcon("applicationserverconn.png");
      } else if (GenericTreeBuilder.KEY_APPLICATION.matches(keyNode.getKey())) {
        icon = OracleIcons.getIcon("application.png");
      }
    } else if (value instanceof MBeanDomainNode) {
      icon = OracleIcons.getIcon("domain.png");
    }

    // A null icon means nothing matched, so the default leaf or folder icon set by super stays in
    // place.
    if (icon != null) {
      setIcon(icon);
    }

    return ret;

  }
}
