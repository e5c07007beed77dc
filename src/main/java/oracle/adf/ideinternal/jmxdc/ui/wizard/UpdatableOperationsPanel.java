/*
 * Wizard panel that shows a tree of chosen MBeans and, for the highlighted one, a checklist of its
 * operations in which the user marks those that change the MBean after they are invoked. The
 * constructor builds the layout and an empty tree, and updateMBeans later rebuilds the tree from a
 * server connection plus the selected and patterned MBean sets. Selecting a tree node fills the
 * name fields and swaps in a freshly built operation checklist through updateEditPanel, while
 * clearEditPanel blanks them. Selecting a row in the checklist shows that operation's signature
 * and description in the lower panel. Checkbox toggles are written straight into each
 * MBeanOperationData, so the user's choices live in the model objects rather than in the panel.
 */
package oracle.adf.ideinternal.jmxdc.ui.wizard;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;
import oracle.adf.ideinternal.jmxdc.model.MBeanOperationData;
import oracle.adf.ideinternal.jmxdc.model.PatternedMBeanData;
import oracle.adf.ideinternal.jmxdc.res.Bundle;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanNode;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanTreeCellRenderer;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeansComboRootNode;
import oracle.ide.controls.checkboxlist.CheckBoxList;
import oracle.ide.controls.checkboxlist.CheckBoxListCellData;
import oracle.ide.controls.checkboxlist.CheckBoxListItemStateListener;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;

/**
 * Three stacked areas: a description label, a split pane with the MBean tree on the left and the
 * MBean's name fields and operation checklist on the right, and an operation detail panel at the
 * bottom.
 */
public class UpdatableOperationsPanel extends JPanel {

    private JPanel beanDetailPanel;
    private JSplitPane contentSplit;
    private JLabel descriptionLabel;
    private JLabel displayNameLabel;
    private JTextField displayNameText;
    private JScrollPane mbeansTreeScroll;
    private JPanel namePanel;
    private JLabel objectNameLabel;
    private JTextArea objectNameText;
    private JLabel operationDescLabel;
    private JTextArea operationDescText;
    private ComponentWithTitlebar operationListComponent;
    private JLabel operationNameLabel;
    private JTextArea operationNameText;
    private JPanel operationPanel;
    private JLabel selectedMBeansLabel;
    /**
     * Created once in createTitledOperationsComponent and kept as the titlebar label of the
     * operation list; every later createOperationsComponent call re-attaches it to the newly built
     * list.
     */
    private JLabel tableTitle;
    /**
     * Replaced on every createOperationsComponent call, so it always holds the model of the list
     * most recently built, not necessarily the first one shown.
     */
    private CheckBoxListModel operationsModel;

    public UpdatableOperationsPanel() {
        super();
        // The components must exist before the tree is set up, because building the tree
        // immediately clears or fills the edit panel's text fields and operation list.
        this.initComponents();
        // Starts with no server and empty sets, so the tree shows only its root and the edit panel
        // is cleared until updateMBeans supplies data.
        this.setupMBeanTree();
    }

    private void initComponents() {
        this.descriptionLabel = new JLabel();
        this.selectedMBeansLabel = new JLabel();
        this.mbeansTreeScroll = new JScrollPane();
        this.beanDetailPanel = new JPanel();
        this.namePanel = new JPanel();
        this.displayNameLabel = new JLabel();
        this.displayNameText = new JTextField();
        JScrollPane objectNameScroll = new JScrollPane();
        this.objectNameText = new JTextArea();
        this.objectNameLabel = new JLabel();
        this.operationPanel = new JPanel();
        this.operationNameLabel = new JLabel();
        this.operationDescLabel = new JLabel();
        this.operationNameText = new JTextArea();
        this.operationDescText = new JTextArea();
        // Built here, before the layout code below, because the layout adds operationListComponent
        // and would otherwise receive null.
        this.operationListComponent = createTitledOperationsComponent();
        // Each label's text comes from the resource bundle; resLabel pairs the label with the
        // component it names.
        this.descriptionLabel.setText(Bundle.get("UPDATABLE_OPERATIONS_DESCRIPTION"));
        ResourceUtils.resLabel(this.displayNameLabel, this.displayNameText, Bundle.get("DISPLAY_NAME_LABEL"));
        ResourceUtils.resLabel(this.objectNameLabel, this.objectNameText, Bundle.get("OBJECT_NAME_LABEL"));
        ResourceUtils.resLabel(this.selectedMBeansLabel, this.mbeansTreeScroll, Bundle.get("SELECTED_MBEANS_LABEL"));
        ResourceUtils.resLabel(this.operationNameLabel, this.operationNameText, Bundle.get("OPERATION_NAME_LABEL"));
        ResourceUtils.resLabel(this.operationDescLabel, this.operationDescText, Bundle.get("OPERATION_DESC_LABEL"));

        this.contentSplit = new JSplitPane();
        this.contentSplit.setBorder(null);
        this.contentSplit.setLeftComponent(this.mbeansTreeScroll);
        this.contentSplit.setRightComponent(this.beanDetailPanel);
        // The tree side starts 200 pixels wide; the detail side takes the remaining width.
        this.contentSplit.setDividerLocation(200);

        // Display name is shown read-only, and without opacity it blends into the panel
        // background.
        this.displayNameText.setOpaque(false);
        this.displayNameText.setEditable(false);

        this.objectNameText.setOpaque(false);
        this.objectNameText.setEditable(false);
        // Only line wrap is enabled here, not word wrap, so a long object name breaks at any
        // character instead of running off to the right.
        this.objectNameText.setLineWrap(true);

        // Horizontal scrolling is turned off because wrapping keeps the text within the width;
        // only vertical scrolling appears for long names.
        objectNameScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        objectNameScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        objectNameScroll.setViewportView(this.objectNameText);


        // Signature and description wrap at word boundaries and are read-only, because they only
        // display the selected operation.
        this.operationNameText.setLineWrap(true);
        this.operationNameText.setWrapStyleWord(true);
        this.operationNameText.setEditable(false);
        JScrollPane operationNameScroll = new JScrollPane(this.operationNameText);
        operationNameScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        operationNameScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);


        this.operationDescText.setLineWrap(true);
        this.operationDescText.setWrapStyleWord(true);
        this.operationDescText.setEditable(false);
        JScrollPane operationDescScroll = new JScrollPane(this.operationDescText);
        operationDescScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        operationDescScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        GroupLayout namePanelLayout = new GroupLayout(this.namePanel);
        this.namePanel.setLayout(namePanelLayout);
        // Labels share one column sized to the widest label; the text fields fill the rest of the
        // width.
        namePanelLayout.setHorizontalGroup(namePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(namePanelLayout.createSequentialGroup().addContainerGap().addGroup(namePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(this.displayNameLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.objectNameLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(namePanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(objectNameScroll, GroupLayout.DEFAULT_SIZE, 259, Short.MAX_VALUE).addComponent(this.displayNameText, GroupLayout.DEFAULT_SIZE, 259, Short.MAX_VALUE)).addContainerGap()));
        // The object name box has a fixed height of 40 pixels, so longer names scroll vertically
        // inside it.
        namePanelLayout.setVerticalGroup(namePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, namePanelLayout.createSequentialGroup().addContainerGap().addGroup(namePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.displayNameLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.displayNameText, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(namePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.objectNameLabel).addComponent(objectNameScroll, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)).addContainerGap()));
        GroupLayout beanDetailPanelLayout = new GroupLayout(this.beanDetailPanel);
        this.beanDetailPanel.setLayout(beanDetailPanelLayout);
        beanDetailPanelLayout.setHorizontalGroup(beanDetailPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.namePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.operationListComponent, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));
        // The name panel keeps its preferred height and the operation list takes all remaining
        // vertical space, starting from 200 pixels.
        beanDetailPanelLayout.setVerticalGroup(beanDetailPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(beanDetailPanelLayout.createSequentialGroup().addComponent(this.namePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.operationListComponent, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)));
        GroupLayout operationPanelLayout = new GroupLayout(this.operationPanel);
        this.operationPanel.setLayout(operationPanelLayout);
        operationPanelLayout.setHorizontalGroup(operationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, operationPanelLayout.createSequentialGroup().addGroup(operationPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(this.operationNameLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 748, Short.MAX_VALUE).addComponent(this.operationDescLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 748, Short.MAX_VALUE).addComponent(operationNameScroll, GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE).addComponent(operationDescScroll, GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE))));
        // Both operation text boxes are fixed at 40 pixels tall, each below its own label.
        operationPanelLayout.setVerticalGroup(operationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(operationPanelLayout.createSequentialGroup().addComponent(this.operationNameLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(operationNameScroll, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.operationDescLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(operationDescScroll, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)));
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(this.descriptionLabel, GroupLayout.DEFAULT_SIZE, 633, Short.MAX_VALUE).addContainerGap()).addComponent(this.selectedMBeansLabel, GroupLayout.DEFAULT_SIZE, 645, Short.MAX_VALUE).addGroup(layout.createSequentialGroup().addComponent(this.selectedMBeansLabel, GroupLayout.DEFAULT_SIZE, 633, Short.MAX_VALUE).addContainerGap()).addComponent(this.operationPanel).addComponent(this.contentSplit, GroupLayout.DEFAULT_SIZE, 645, Short.MAX_VALUE));
        // Vertically, only the split pane grows with the window; the description label and
        // operation panel keep their preferred heights.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(this.descriptionLabel).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.selectedMBeansLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.contentSplit, GroupLayout.DEFAULT_SIZE, 296, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.operationPanel)));
    }

    /**
     * Builds a new tree and replaces the old one in the scroll pane, so calling it again discards
     * the previous tree and its listener.
     */
    private void setupMBeanTree(MBeanServerConnection mBeanServer, Set<MBeanData> selectedMBeanData, Set<PatternedMBeanData> patternedMBeanData) {
        JTree tree = createMBeanTree(mBeanServer, selectedMBeanData, patternedMBeanData);

        // The listener is added only after createMBeanTree has set the initial selection, so that
        // first selection does not fire it; createMBeanTree fills the edit panel itself for that
        // reason.
        tree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                TreePath selectedPath = e.getNewLeadSelectionPath();
                // A cleared selection gives a null lead path; that case and a click on the root
                // node both reach clearEditPanel.
                Object selection = (selectedPath == null) ? null : selectedPath.getLastPathComponent();
                if (selection instanceof MBeanNode) {
                    updateEditPanel((MBeanNode) selection);
                } else {
                    clearEditPanel();
                }
            }
        });
        this.mbeansTreeScroll.setViewportView(tree);
    }

    private void setupMBeanTree() {
        Set<MBeanData> selectedMBeans = Collections.emptySet();
        Set<PatternedMBeanData> patternedMBeans = Collections.emptySet();
        this.setupMBeanTree(null, selectedMBeans, patternedMBeans);
    }

    private JTree createMBeanTree(MBeanServerConnection mBeanServer, Set<MBeanData> selectedMBeanData, Set<PatternedMBeanData> patternedMBeanData) {
        // The root title is a fixed string, not a bundle entry, and the server connection is
        // handed to the root node, null when called from the constructor.
        MBeansComboRootNode mBeansComboRootNode = new MBeansComboRootNode("Selected MBeans", mBeanServer);
        MBeanNode firstMbeanNode = null;

        // Only explicitly selected MBeans can become the initial selection, and the first one
        // depends on the Set's iteration order. With an empty set nothing is preselected and the
        // edit panel is cleared.
        for (Iterator<MBeanData> selectedIter = selectedMBeanData.iterator(); selectedIter.hasNext(); ) {
            MBeanData d = selectedIter.next();
            MBeanNode b = new MBeanNode(d);
            mBeansComboRootNode.add(b);
            if (firstMbeanNode == null) {
                firstMbeanNode = b;
            }
        }

        // Patterned MBeans are appended after the explicit ones and never become the initial
        // selection; they can be added as MBeanNode because PatternedMBeanData is assignable to
        // MBeanData.
        for (Iterator<PatternedMBeanData> patternedIter = patternedMBeanData.iterator(); patternedIter.hasNext(); ) {
            MBeanData d = patternedIter.next();
            MBeanNode b = new MBeanNode(d);
            mBeansComboRootNode.add(b);
        }


        JTree mbeansTree = new JTree(mBeansComboRootNode);
        MBeanTreeCellRenderer renderer = new MBeanTreeCellRenderer();
        mbeansTree.setCellRenderer(renderer);
        if (null != firstMbeanNode) {
            // For example, with two selected MBeans and one pattern, the tree has three children
            // under the root and the first selected MBean is highlighted and shown.
            mbeansTree.setSelectionPath(new TreePath(firstMbeanNode.getPath()));
            updateEditPanel(firstMbeanNode);
        } else {
            clearEditPanel();
        }
        return mbeansTree;
    }

    /**
     * Fills the name fields and replaces the whole operation list with one built for this MBean,
     * then clears the operation detail, because the new list starts with no row selected.
     */
    private void updateEditPanel(MBeanNode mBeanNode) {
        MBeanCustomizerPanel.setText(displayNameText, mBeanNode.getName());
        MBeanCustomizerPanel.setText(objectNameText, mBeanNode.getObjectName().toString());
        mBeanNode.getMBeanInfo();
        // A new scroll pane and model replace the old ones; checkbox states are read back from the
        // MBean's operation data, so earlier choices reappear when the MBean is selected again.
        operationListComponent.setComponent(createOperationsComponent(mBeanNode.getData()));
        clearOperationPanel();
    }

    /**
     * Instead of removing the list, an empty one built from MBeanData.EMPTY is installed, so the
     * titled frame stays in place with no rows.
     */
    private void clearEditPanel() {
        displayNameText.setText("");
        objectNameText.setText("");
        operationListComponent.setComponent(createOperationsComponent(MBeanData.EMPTY));
        clearOperationPanel();
    }

    /**
     * The title label is assigned before createOperationsComponent runs, because that method
     * attaches the label to the list it builds.
     */
    private ComponentWithTitlebar createTitledOperationsComponent() {
        this.tableTitle = new JLabel();
        JScrollPane scrollPane = createOperationsComponent(MBeanData.EMPTY);
        ControlBar controlBar = new ControlBar();
        // The control bar is created empty; the titlebar only shows the operations title.
        return new ComponentWithTitlebar(scrollPane, this.tableTitle, controlBar);
    }

    /**
     * Builds a checkbox list with one row per operation of the given MBean, checked where the
     * operation is marked as changing the MBean after invocation.
     */
    private JScrollPane createOperationsComponent(MBeanData mbean) {
        JScrollPane scrollPane = new JScrollPane();

        operationsModel = new CheckBoxListModel(mbean.getOperations().toArray(), true);
        // Initial checks are set before the state listener is added, so this pre-selection does
        // not write back to the operation data.
        for (int i = 0; i < operationsModel.getSize(); i++) {
            MBeanOperationData operation = (MBeanOperationData)operationsModel.getUserObjectAt(i);
            // For example, if only the second of three operations is flagged, only row index 1
            // starts checked.
            if (operation.isChangingMBeanAfterInvoke()) {
                operationsModel.setElementSelected(i);
            }
        }

        // Every toggle writes the new checkbox state straight into the operation object, so no
        // separate save step exists for these choices.
        operationsModel.addCheckBoxStateListener(new CheckBoxListItemStateListener() {
            public void stateChanged(Object o) {
                CheckBoxListCellData changed = (CheckBoxListCellData)o;
                MBeanOperationData operation = (MBeanOperationData)changed.getUserObject();
                operation.setChangingMBeanAfterInvoke(changed.getCheckBoxState());
            }
        });
        final CheckBoxList opsList = new CheckBoxList(operationsModel);
        // Single selection keeps exactly one operation in the detail panel at a time.
        opsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        opsList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                int index = opsList.getSelectedIndex();
                // nothing selected any more
                if (index < 0) {
                    clearOperationPanel();
                    return;
                }
                // The row index maps directly to the model, because the list shows the model's
                // rows in order.
                MBeanOperationData data = (MBeanOperationData) operationsModel.getUserObjectAt(index);
                updateOperationDescription(data);
            }
        });
        scrollPane.setViewportView(opsList);

        // Re-pointing the shared title label at this new list keeps the title tied to the list
        // currently on screen.
        ResourceUtils.resLabel(this.tableTitle, opsList, Bundle.get("OPERATIONS_TABLE_TITLE"));
        return scrollPane;
    }

    /**
     * Public entry point used by the wizard to show new MBeans; it rebuilds the tree and resets
     * the edit panel to the first explicitly selected MBean, or clears it when there is none.
     */
    public void updateMBeans(MBeanServerConnection mBeanServer, Set<MBeanData> mbeanSelection, Set<PatternedMBeanData> patternedMBeans) {
        setupMBeanTree(mBeanServer, mbeanSelection, patternedMBeans);
    }

    /**
     * The long signature goes in the name box and the description in the box below it, through the
     * same text helper used for the MBean name fields.
     */
    private void updateOperationDescription(MBeanOperationData data) {
        MBeanCustomizerPanel.setText(operationNameText, data.getLongSignature());
        MBeanCustomizerPanel.setText(operationDescText, data.getDescription());
    }

    /**
     * Called whenever the list selection goes away or a new MBean or an empty list is shown, so
     * stale operation text never stays on screen.
     */
    private void clearOperationPanel() {
        operationNameText.setText("");
        operationDescText.setText("");
    }
}
