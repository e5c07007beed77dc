package oracle.adf.ideinternal.jmxdc.ui.wizard;

import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanBaseNode;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanNode;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanServerConnectionNode;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanTreeModel;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeansRootNode;

/**
 * An MBean tree picker whose tree can be narrowed down
 * by a search string.
 *
 */
public class SearcheableMBeanTreePicker extends MBeanTreePicker {
    
    /**
     * The original full model of this tree picker.
     * This will be <code>null</code> until a search is performed.
     */
    private MBeanTreeModel original;
    /**
     * Lower-cased term of the search now shown. It is null while the original model is shown.
     */
    private String lastSearch = null;

    public SearcheableMBeanTreePicker(MBeanTreeModel model) {
        super(model);
        super.getTree().setExpandsSelectedPaths(true);
        
    }
    
    public void search(String search) {
        MBeanTreeModel model = MBeanTreeModel.createModel("Search result root", getMBeanServerConnectionNode());
        MBeansRootNode root = model.getRoot();
        // Matching is case-insensitive: the term and the object names are both lower-cased.
        search = search.toLowerCase();

        // Only need to reset the original model as needed, i.e. when the
        // search is no longer a refinement of the previous search.
        if (lastSearch != null && !search.contains(lastSearch)) {
            switchToOriginalModel();
        }
        
        // Collect the paths of search result
        List<TreePath> paths = new ArrayList<TreePath>();
        
        // To avoid call getMBeans() multiple times
        Set<MBeanData> mbeans = getMBeans();
        // With fewer than 8 MBeans in total, every match is selected with its full path, which the
        // tree expands. Otherwise only the first three levels are selected. For example, 8 MBeans
        // means minimal paths.
        boolean fullPath = mbeans.size() < 8;

        // Create the data model for search result
        for (MBeanData data : mbeans) {
            // Plain substring match on the whole ObjectName string.
            if (data.getObjectName().toString().toLowerCase().contains(search)) {
                MBeanNode node = new MBeanNode(data);
                root.add(node);
                if (fullPath) {
                    paths.add(new TreePath(node.getPath()));
                } else {    
                    paths.add(getMinimalPath(node));
                }
            }
        }
        
        switchToSearchModel(model);
        
        // Setup the selection
        setSelectionPaths(paths.toArray(new TreePath[paths.size()]));
        
        // Stored only after the switch, because switchToOriginalModel() resets it to null.
        lastSearch = search;
    }
    
    public void clearSearch() {
        // Does nothing if no search was ever made.
        switchToOriginalModel();
        getTree().clearSelection();
    }
    
    @Override
    public boolean addSelectedItems(Transferable[] selectedItems) {
        // Picking pre-requisite
        // After cancel from a search, MBeanTreePicker.addSelectedItems()
        // need the tree model to be its original chooser and add items
        // to the chooser changed list.
        switchToOriginalModel();
        
        return super.addSelectedItems(selectedItems);
    }
    
    @Override
    public void removeAllSelectableItems() {
        if (original != null) {
            // Mirrors the removal into the original model, so these items do not reappear after
            // switching back. trimBareBranches() then drops parents left empty.
            for (MBeanBaseNode node : this.getTreeModel().getAllNodes()) {
                original.removeNodeFromParent(node.getObjectName());
            }
            original.trimBareBranches();
        }
        
        super.removeAllSelectableItems();
    }

    @Override
    public void removeSelectedItems() {
        if (original != null) {
            // Only MBeanBaseNode items can be found in the original model. Other transferables are
            // removed from the current model only.
            for (Transferable t : this.getSelectedItems()) {
                if (t instanceof MBeanBaseNode) {
                    original.findAndRemove((MBeanBaseNode)t);
                }
            }
        }
        
        super.removeSelectedItems();
    }
    
    /**
     * Switch to search model from the original model.
     * @param searchResult 
     */
    protected void switchToSearchModel(MBeanTreeModel searchResult) {
        // Captured only on the first search. Later searches replace just the search model, and
        // original is never reset to null.
        if (original == null) {
            original = getTreeModel();
        }
        getTree().setModel(searchResult);
        getTree().revalidate();
    }
    
    /**
     * Switch back to the original model when cancel from a search.
     */
    protected void switchToOriginalModel() {
        // No-op before any search.
        if (original == null) {
            return;
        }
        getTree().setModel(original);
        getTree().revalidate();
        // Clearing the term makes the next search start fresh instead of being treated as a
        // refinement.
        lastSearch = null;
    }
    
    /**
     * Return the MBean server connection node to pass to the 
     * {@link MBeanTreeModel#createModel} method to create a search result
     * tree model.
     * @return MBeanServerConnectionNode
     */
    MBeanServerConnectionNode getMBeanServerConnectionNode() {
        MBeansRootNode root = null;
        // Prefers the original root, so a search result root is never used as the source.
        if (original != null) {
            root = original.getRoot();
        } else {
            root = this.getTreeModel().getRoot();
        }

        if (root instanceof MBeanServerConnectionNode) {
            return (MBeanServerConnectionNode)root;
        }

        if (root.getSourceNode() == null) {
            throw new IllegalArgumentException("Expect original root has access to MBean server");
        }

        return root.getSourceNode();
    }
    
    private static TreePath getMinimalPath(MBeanNode node) {
        TreeNode[] path = node.getPath();
        // The path must hold at least three nodes. Only the first three are kept.
        if (path.length <= 2) {
            throw new IllegalArgumentException("Expecting path should have at least root and domain nodes as parents.");
        }
        return new TreePath(new TreeNode[]{path[0], path[1], path[2]});
    }
}
