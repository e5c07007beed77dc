/*
 * Acts as one side of a shuttle: it exposes the nodes of an MBean tree model as Transferables and,
 * when items arrive, copies them into its own model. Incoming items are unpacked under
 * MBEAN_NODE_FLAVOR into MBeanNodes, cloned, connected to the model and selected. Removal takes
 * selected nodes out, then calls trimBareBranches on the model. Package-level methods expose the
 * connection and MBeanData sets held by the model root, and group new names under a domain node.
 */
package oracle.adf.ideinternal.jmxdc.ui.wizard;

import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanBaseNode;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanDomainNode;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanNode;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanTreeCellRenderer;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanTreeModel;
import oracle.bali.ewt.shuttle.ItemPicker;

/**
 * TreePicker over an MBean tree model. This picker also serves as MBean selection
 * model.
 */
public class MBeanTreePicker extends TreePicker implements  ItemPicker {

    /**
     * The root is hidden and handles are shown, so its children appear as top-level expandable
     * rows.
     */
    public MBeanTreePicker(MBeanTreeModel model) {
        super(new JTree(model));
        getTree().setRootVisible(false);
        getTree().setShowsRootHandles(true);
        getTree().setCellRenderer(new MBeanTreeCellRenderer());
    }
    
    protected MBeanTreeModel getTreeModel() {
        return (MBeanTreeModel)getTree().getModel();
    }

    void clear() {
        getTreeModel().removeAll();
    }
    
    /**
     * Returns every node from getAllNodes; the ArrayList copy compiles only because those nodes
     * are Transferable.
     */
    public Transferable[] getAllSelectableItems() {
        List<Transferable> result = new ArrayList<Transferable>(getTreeModel().getAllNodes());
        return result.toArray(new Transferable[result.size()]);
    }

    /**
     * Returns an empty array, never null, when nothing is selected. A non-Transferable node leaves
     * a null slot when assertions are off.
     */
    public Transferable[] getSelectedItems() {
        TreePath[] paths = this.getTree().getSelectionPaths();
        if (paths == null) {
            return new Transferable[0]; 
        }
        
        Transferable[] trans = new Transferable[paths.length];

        for (int i = 0 ; i < paths.length; i++) {
            Object o = paths[i].getLastPathComponent();
            if (o instanceof Transferable) {
                trans[i]  = ((Transferable) o);
            } else {
                assert false : "Selected item is not transferable type: " + o.getClass().getName();
            }
        }
        return trans;
    }

    /**
     * The first item follows selection-path order; the cast assumes selected nodes are
     * MBeanBaseNodes.
     */
    public MBeanBaseNode getFirstSelectedNode() {
        Transferable[] selecteds = getSelectedItems();
        if (selecteds != null && selecteds.length > 0)   {
            return (MBeanBaseNode) selecteds[0];
        }
        return null;
    }

    void setSelectionPaths(TreePath[] paths) {
        getTree().setSelectionPaths(paths);        
    }
   

    /**
     * Each node is cloned before being connected, so the source tree keeps its own node. Each
     * setSelectionPath replaces the previous one, leaving one added node selected. Returns true
     * only if at least one node arrived.
     */
    public boolean addSelectedItems(Transferable[] selectedItems) {
        Set<MBeanNode> selected = collectsMBeanNodes(selectedItems);
        for (MBeanNode node : selected) {
            MBeanNode cloned = node.clone();
            getTreeModel().connectTo(cloned);
            getTree().setSelectionPath(new TreePath(cloned.getPath()));
        }

        if (selected.size() > 0) {
            getTree().revalidate();
            return true;

        }
        return false;
    }

    public void removeAllSelectableItems() {
        getTreeModel().removeAll();
        getTree().revalidate();
    }

    public void removeSelectedItems() {
        for (Transferable t : getSelectedItems()) {
            if (t instanceof MBeanBaseNode) {
                getTreeModel().removeNodeFromParent((MBeanBaseNode) t);
            } else {
                assert false : "Expecting selected to be MBeanBaseNode, instead got " + t.getClass().getName();
            }
        }
        getTreeModel().trimBareBranches();
        getTree().revalidate();
    }

    /**
     * Items whose data under MBEAN_NODE_FLAVOR is a List contribute all its elements. The set
     * drops duplicates by equals, and an item that fails is logged and skipped.
     */
    protected static Set<MBeanNode> collectsMBeanNodes(Transferable[] selectedItems) {
        Set<MBeanNode> result = new HashSet<MBeanNode>();
        for(Transferable t : selectedItems) {
            try {
                Object data = t.getTransferData(MBeanBaseNode.MBEAN_NODE_FLAVOR);
                if (data instanceof List) {
                    result.addAll((List<MBeanNode>)data);
                }
            } catch (IOException ex) {
                Logger.getLogger(MBeanTreePicker.class.getName()).log(Level.SEVERE, null, ex);
            } catch (UnsupportedFlavorException ex) {
                Logger.getLogger(MBeanTreePicker.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return result;
    }
 

    Set<MBeanData> getMBeans() {
        return getTreeModel().getRoot().getAllMBeanData();
    }

    /**
     * Unpacks the selected items into nodes and collects their MBeanData.
     */
    Set<MBeanData> getSelectedMBeans() {
        HashSet<MBeanData> selected = new HashSet<MBeanData>();
        for (MBeanNode n : collectsMBeanNodes(getSelectedItems())) {
            selected.add(n.getData());
        }
        return selected;
    }

    void exclude(Set<MBeanData> existingSelection) {
        getTreeModel().removeMBeans(existingSelection);
    }

    MBeanServerConnection getConnection() {
        return getTreeModel().getRoot().getConnection();
    }

    /**
     * The domain comes from the first name only. For example, names under domain.a produce one
     * domain.a node, which is then populated with all the given names. An empty set adds nothing.
     */
    void addDomainMBeanNodes(Set<ObjectName> domainMBeanNames) {
        if (domainMBeanNames.isEmpty()) {
            return;
        }
        MBeanDomainNode domainNode = new MBeanDomainNode(domainMBeanNames.iterator().next().getDomain());
        getTreeModel().add(domainNode);
        domainNode.populate(domainMBeanNames);
    }
}
