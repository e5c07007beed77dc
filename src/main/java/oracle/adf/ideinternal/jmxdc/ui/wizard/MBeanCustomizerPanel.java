/*
 * Shows a wizard page that lists the chosen plain and patterned MBeans in a tree on the left. For
 * the selected node it shows the display name, the object name and an editable table of extra key
 * parameters on the right. Selecting a node rebuilds the parameters table over that node's data.
 * Each table change, and each validation of this wizard page, queries every MBean against the
 * connection held by the tree's root and turns zero or multiple matches into error messages. While
 * any message remains, wizardValidatePage cancels the wizard event. add, remove and ensureEditEnd
 * act on extraKeysTable, which each table build reassigns.
 */
package oracle.adf.ideinternal.jmxdc.ui.wizard;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;
import oracle.adf.ideinternal.jmxdc.model.PatternedMBeanData;
import oracle.adf.ideinternal.jmxdc.res.Bundle;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanExtraKeysTableModel;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanNode;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanTreeCellRenderer;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeansComboRootNode;
import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.validate.AbstractValidationComponent;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.bali.ewt.validate.ValidationMessage;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;
import oracle.javatools.ui.table.GenericTable;

public class MBeanCustomizerPanel extends JPanel implements WizardValidateListener {
    /**
     * These shared immutable empty sets let the no-argument constructor hand setupMBeanTree and
     * allMBeans empty input instead of null.
     */
    private static final Set<MBeanData> EMPTYSET_MBEAN_DATA = Collections.emptySet();
    private static final Set<PatternedMBeanData> EMPTYSET_PATTERN = Collections.emptySet();

    private JLabel descriptionLabel;
    private JLabel displayNameLabel;
    private JTextField displayNameText;
    private JPanel editPanel;
    private GenericTable extraKeysTable;
    private ComponentWithTitlebar parametersTableComponent;
    private JButton addButton;
    private JButton removeButton;
    private JPanel namePanel;
    private JTree mbeansTree;
    private JScrollPane mbeansTreeScroll;
    private JLabel objectNameLabel;
    private JTextArea objectNameText;
    private JLabel selectedMBeansLabel;
    private JSplitPane contentSplit;
    /**
     * This panel uses only the validator's message model: painting is a no-op and getData throws.
     * Any message counts as blocking in wizardValidatePage.
     */
    private final AbstractValidationComponent validator;

    /**
     * These hold the sets last passed to setupMBeanTree, stored as given. allMBeans merges them
     * for validation.
     */
    private Set<MBeanData> selected;
    private Set<PatternedMBeanData> patterned;

    /**
     * With a null connection, getConnection returns null, so validateParameters clears the
     * messages and reports nothing.
     */
    public MBeanCustomizerPanel() {
        this(null,
            EMPTYSET_MBEAN_DATA,
            EMPTYSET_PATTERN);
    }
    
    /**
     * initComponents must run before setupMBeanTree, because it creates the tree scroll pane, the
     * parameters table component and the add and remove buttons that setupMBeanTree fills and
     * enables.
     */
    public MBeanCustomizerPanel(MBeanServerConnection connection, Set<MBeanData> mbeans, Set<PatternedMBeanData> patterns) {
        initComponents();
        
        setupMBeanTree(connection, mbeans, patterns);
        validator = new AbstractValidationComponent(this) {
            public void paintValidationComponent() {                    
                // doesn't use validation label
            }

            @Override
            public Set<PatternedMBeanData> getData() {
                throw new UnsupportedOperationException("Should never be called");
            }
        };
    }

    /**
     * Lays out the page: a split pane with the MBean tree on the left and the edit panel on the
     * right. The edit panel stacks the name panel, with a preferred height of 96, above the
     * parameters table.
     */
    private void initComponents() {
        descriptionLabel = new JLabel();
        selectedMBeansLabel = new JLabel();
        contentSplit = new JSplitPane();
        mbeansTreeScroll = new JScrollPane();
        JScrollPane objectNameScroll = new JScrollPane();
        editPanel = new JPanel();
        namePanel = new JPanel();
        displayNameLabel = new JLabel();
        displayNameText = new JTextField();
        objectNameLabel = new JLabel();
        objectNameText = new JTextArea();
        parametersTableComponent = createParametersTableComponent();

        descriptionLabel.setText(Bundle.get("CUSTOMIZE_MBEANS_DESCRIPTION"));
        ResourceUtils.resLabel(selectedMBeansLabel, mbeansTreeScroll, Bundle.get("SELECTED_MBEANS_LABEL"));
        ResourceUtils.resLabel(displayNameLabel, displayNameText, Bundle.get("DISPLAY_NAME_LABEL"));
        ResourceUtils.resLabel(objectNameLabel, objectNameText, Bundle.get("OBJECT_NAME_LABEL"));

        // The 200-pixel divider matches the 200-pixel minimum width given to the tree scroll pane
        // below.
        contentSplit.setDividerLocation(200);

        mbeansTreeScroll.setMinimumSize(new Dimension(200, 100));
        contentSplit.setLeftComponent(mbeansTreeScroll);

        contentSplit.setRightComponent(editPanel);

        // The name and object name fields are read-only; the parameters table is the only editable
        // part of the edit panel.
        displayNameText.setEditable(false);

        objectNameText.setEditable(false);
        objectNameText.setLineWrap(true);

        objectNameScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        objectNameScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        objectNameScroll.setViewportView(objectNameText);

        GroupLayout namePanelLayout = new GroupLayout(namePanel);
        namePanel.setLayout(namePanelLayout);
        namePanelLayout.setHorizontalGroup(
            namePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(namePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(namePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(objectNameLabel)
                    .addComponent(displayNameLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(namePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(objectNameText)
                    .addComponent(displayNameText))
                .addContainerGap())
        );
        namePanelLayout.setVerticalGroup(
            namePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(namePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(namePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(displayNameLabel)
                    .addComponent(displayNameText, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(namePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(objectNameLabel)
                    .addComponent(objectNameText, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        GroupLayout editPanelLayout = new GroupLayout(editPanel);
        editPanel.setLayout(editPanelLayout);
        editPanelLayout.setHorizontalGroup(
            editPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(parametersTableComponent)
            .addComponent(namePanel)
        );
        editPanelLayout.setVerticalGroup(
            editPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(editPanelLayout.createSequentialGroup()
                .addComponent(namePanel, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(parametersTableComponent)
        ));

        // Description and label sit above the split pane, which is at least 400 wide and takes all
        // extra height and width.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(descriptionLabel)
            .addComponent(selectedMBeansLabel)
            .addComponent(contentSplit, 400, 600, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(descriptionLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(selectedMBeansLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(contentSplit, GroupLayout.DEFAULT_SIZE, 341, Short.MAX_VALUE)
        ));
    }

    /**
     * Each message is added with ERROR severity.
     */
    private void addErrorMessage(String msg) {
        validator.getValidationMessageModel().addValidationMessage(new ValidationMessage(ValidationMessage.ERROR, msg));
    }


    /**
     * The connection lives in the MBeansComboRootNode built by setupMBeanTree. The method returns
     * null before the tree exists, if the root is some other node type, or if the stored
     * connection is null.
     */
    MBeanServerConnection getConnection() {
        if (mbeansTree != null && (mbeansTree.getModel().getRoot() instanceof MBeansComboRootNode)) {
            return ((MBeansComboRootNode)mbeansTree.getModel().getRoot()).getConnection();
        }
        return null;
    }

    /**
     * Replaces the whole tree on every call. It builds a root with one node per plain MBean
     * followed by one per patterned MBean, installs the selection listener, then preselects the
     * first plain node or clears the edit panel.
     */
    @SuppressWarnings("ResultOfObjectAllocationIgnored")
    private void setupMBeanTree(MBeanServerConnection connection, Set<MBeanData> selected, Set<PatternedMBeanData> patterned) {        
        this.selected = selected;
        this.patterned = patterned;
        
        // The root carries the connection that getConnection and all parameter validation later
        // read.
        MBeansComboRootNode selectedMBeansNode = new MBeansComboRootNode("Selected MBeans", connection);

        MBeanNode firstNode = null;
        // The first node comes only from the plain selection and follows the set's iteration
        // order. With only patterned MBeans nothing is preselected, and the edit panel is cleared.
        for (MBeanData m : selected) {
            MBeanNode node = new MBeanNode(m);
            selectedMBeansNode.add(node);
            if (firstNode == null) {
                firstNode = node;
            }
        }

        // Patterned entries are passed to the MBeanNode(MBeanData) constructor, so
        // PatternedMBeanData is an MBeanData. These nodes come after all plain ones.
        for (MBeanData m : patterned) {
            MBeanNode node = new MBeanNode(m);
            selectedMBeansNode.add(node);
        }
        
        mbeansTree = new JTree(selectedMBeansNode);
        mbeansTree.setCellRenderer(new MBeanTreeCellRenderer());
        mbeansTree.addTreeSelectionListener(new TreeSelectionListener()  {
            public void valueChanged(TreeSelectionEvent e) {
                // A null lead path (selection cleared) or a non-MBeanNode such as the root falls
                // through to clearEditPanel.
                TreePath path = e.getNewLeadSelectionPath();
                Object node = path == null ? null : path.getLastPathComponent();
                if (node instanceof MBeanNode) {
                    updateEditPanel((MBeanNode)node);
                } else {
                    clearEditPanel();
                }
            }
        });

        if (firstNode != null) {
            mbeansTree.setSelectionPath(new TreePath(firstNode.getPath()));
            updateEditPanel(firstNode);
        } else {
            clearEditPanel();
        }
        
        // The new tree replaces the previous one in the scroll pane, dropping the old tree
        // together with its listener.
        mbeansTreeScroll.setViewportView(mbeansTree);
    }

    /**
     * Resetting the caret to 0 makes a long value show from its start instead of scrolling to its
     * end.
     */
    static void setText(JTextField text, String value) {
        text.setText(value);
        text.setCaretPosition(0);
    }
    static void setText(JTextArea text, String value) {
        text.setText(value);
        text.setCaretPosition(0);
    }

    /**
     * Builds a fresh table and model over this node's data on every selection, reassigns
     * extraKeysTable to it, and enables add and remove.
     */
    private void updateEditPanel(MBeanNode mBeanNode) {
        setText(displayNameText, mBeanNode.getName());
        setText(objectNameText, mBeanNode.getObjectName().toString());

        parametersTableComponent.setComponent(createParametersTable(mBeanNode));
        addButton.setEnabled(true);
        removeButton.setEnabled(true);
    }

    /**
     * With no MBean node there is nothing to edit, so the cached empty table is shown and both
     * buttons are disabled.
     */
    private void clearEditPanel() {
        displayNameText.setText("");
        objectNameText.setText("");

        parametersTableComponent.setComponent(getEmptyParametersTable());
        addButton.setEnabled(false);
        removeButton.setEnabled(false);
    }

    /**
     * Runs inside initComponents. Building the first table over MBeanData.EMPTY makes
     * extraKeysTable non-null before the title label is bound to it. The buttons must be created
     * here because updateEditPanel and clearEditPanel toggle them.
     */
    private ComponentWithTitlebar createParametersTableComponent() {
        JScrollPane scrollPane = createParametersTable(MBeanData.EMPTY);

        addButton = new JButton(OracleIcons.getIcon("add.png"));
        addButton.setBorder(BorderFactory.createEmptyBorder());
        addButton.setToolTipText(Bundle.get("ADD"));
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                add();
            }
        });

        removeButton = new JButton(OracleIcons.getIcon("delete.png"));
        removeButton.setBorder(BorderFactory.createEmptyBorder());
        removeButton.setToolTipText(Bundle.get("REMOVE"));
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                remove();
            }
        });

        ControlBar controlBar = new ControlBar();
        controlBar.add(addButton);
        controlBar.add(removeButton);

        JLabel tableTitle = new JLabel();
        ResourceUtils.resLabel(tableTitle, extraKeysTable,  Bundle.get("PARAMETERS_LABEL"));

        return new ComponentWithTitlebar(scrollPane, tableTitle, controlBar);
    }

    private JScrollPane createParametersTable(MBeanNode node) {
        return createParametersTable(node.getData());
    }

    /**
     * The name column is edited through an editable combo listing the key property names of the
     * ObjectName, so the user can pick an existing key or type a new one. For bean2 in main, the
     * choices are k21, Location, Application and Name. Any model change re-runs
     * validateParameters.
     */
    private JScrollPane createParametersTable(final MBeanData data) {
        final MBeanExtraKeysTableModel model = new MBeanExtraKeysTableModel(data);
        extraKeysTable = new GenericTable(model);
        extraKeysTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Raises the row height to at least 24 pixels; a taller default is kept.
        int rowHeight = Math.max(extraKeysTable.getRowHeight(), 24);
        extraKeysTable .setRowHeight(rowHeight);
        extraKeysTable.setShowHorizontalLines(true);
        extraKeysTable.setShowVerticalLines(true);

        JComboBox jcb = new JComboBox(data.getObjectName().getKeyPropertyList().keySet().toArray());
        jcb.setEditable(true);
        jcb.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {

                // Choosing a key that the ObjectName has copies its current value into the default
                // value column of the row under edit. For example, choosing Name on domain.a:...,Name=bean1 puts
                // bean1 there. A typed key the name does not have leaves the value alone.
                if (e.getItem() instanceof String) {
                    String key = (String)e.getItem();
                    String value = data.getObjectName().getKeyProperty(key);
                    if (value != null) {
                        // JTable reports -1 when no cell is being edited, so the value is written
                        // only during an edit. It always goes to the default value column,
                        // whatever column is under edit.
                        int row = extraKeysTable.getEditingRow();
                        int column = extraKeysTable.getEditingColumn();
                        if (row > -1 && column > -1) {
                            model.setValueAt(value, row, MBeanExtraKeysTableModel.COLUMN_DEFAULT_VALUE);
                        }
                    }
                }
            }
        });
        extraKeysTable.getColumnModel().getColumn(MBeanExtraKeysTableModel.COLUMN_NAME).setCellEditor(new DefaultCellEditor(jcb));

        // Each model change revalidates every MBean, which runs one server query per MBean when a
        // connection is present.
        model.addTableModelListener(new TableModelListener() {
            @Override
            public void tableChanged(TableModelEvent e) {
                validateParameters();
            }
        });
        return new JScrollPane(extraKeysTable);
    }

    /**
     * Built once, on the first clearEditPanel, and reused afterwards.
     */
    private JScrollPane emptyTableView = null;
    
    /* don't need to create parameters table for a MBeanData.EMPTY, so lazy create 
       one to minimize creation overhead.
     */
    private JScrollPane getEmptyParametersTable() {
        // Unlike createParametersTable, this installs no key combo editor and no validation
        // listener. extraKeysTable is reassigned only on this first build; later calls return the
        // cached view and leave extraKeysTable as it was.
        if (emptyTableView == null) {
            final MBeanExtraKeysTableModel model = new MBeanExtraKeysTableModel(MBeanData.EMPTY);
            extraKeysTable = new GenericTable(model);
            extraKeysTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            int rowHeight = Math.max(extraKeysTable.getRowHeight(), 24);
            extraKeysTable .setRowHeight(rowHeight);
            extraKeysTable.setShowHorizontalLines(true);
            extraKeysTable.setShowVerticalLines(true);
            
            emptyTableView = new JScrollPane(extraKeysTable);
        }
        return emptyTableView;
    }

    
    /**
     * Appends a blank name/value row and starts editing its name cell, so the key combo opens on
     * the new row.
     */
    private void add() {
        MBeanExtraKeysTableModel model = getParametersModel();
        model.addRow(new String[] {"", ""});
        extraKeysTable.editCellAt(model.getRowCount() - 1, MBeanExtraKeysTableModel.COLUMN_NAME);
    }

    /**
     * Does nothing when no row is selected. Single-selection mode means at most one row is
     * removed.
     */
    private void remove() {
        if (extraKeysTable == null || extraKeysTable.getSelectedRow() < 0) {
            return;
        }
        getParametersModel().removeRow(extraKeysTable.getSelectedRow());
    }

    /**
     * The cast holds because both table builders create the table over an
     * MBeanExtraKeysTableModel.
     */
    private MBeanExtraKeysTableModel getParametersModel()  {
        if (extraKeysTable == null) {
            throw new IllegalStateException("Extra keys table not setup yet");

        }
        return  (MBeanExtraKeysTableModel)extraKeysTable.getModel();
    }

    /**
     * A standalone demo with two plain MBeans and one patterned MBean carrying one extra property.
     * The connection is null, so no validation messages appear. HashSet order decides which plain
     * bean is preselected.
     */
    @SuppressWarnings("ResultOfObjectAllocationIgnored")
    public static void main(String[] args) {
        try {
            String domain = "domain.a";
            ObjectName bean1 = new ObjectName(domain + ":k11=v11,k12=v12,k13=v13,Name=bean1");
            ObjectName bean2 = new ObjectName(domain + ":k21=v21,Location=loc2,Application=app2,Name=bean2");

            ObjectName pattern1 = new ObjectName("domain.*:k11=v11,k12=v12,k13=v13,Name=bean1");
            MBeanData data1 = new MBeanData(bean1, "Name");
            MBeanData data2 = new MBeanData(bean2, "Name");
            PatternedMBeanData data3 = new PatternedMBeanData(pattern1, "Name");
            data3.addExtraProperty("bean3ExtraKey1", "a default");

            Set<MBeanData> selected = new HashSet<MBeanData>(Arrays.asList(data1, data2));
            Set<PatternedMBeanData> patterned = Collections.singleton(data3);

            JDialog d = new JDialog();
            d.add(new MBeanCustomizerPanel(null, selected, patterned));
            d.setVisible(true);
            d.setMinimumSize(new Dimension(500, 300));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Rebuilds the tree from the new sets and connection; the previous selection and parameters
     * table are discarded.
     */
    public void updateMBeans(MBeanServerConnection connection, Set<MBeanData> mbeanSelection, Set<PatternedMBeanData> patternedMBeans) {
        setupMBeanTree(connection, mbeanSelection, patternedMBeans);
    }


    /**
     * End the current edit pending edit session and commit result.
     */
    public void ensureEditEnd() {
        // Stopping the editor pushes a value still held in the cell editor into the model, so
        // validation reads it.
        if (extraKeysTable != null && extraKeysTable.getCellEditor() != null) {
            extraKeysTable.getCellEditor().stopCellEditing();
        }
    }

    /**
     * Acts only when the event's page shows this panel. It commits a pending edit, revalidates,
     * and cancels the event when any message exists and the event is Cancelable.
     */
    public void wizardValidatePage(WizardEvent event) {
        if (event.getPage().getContent() == this) {
            ensureEditEnd();
            validateParameters();

            if (validator.getValidationMessageModel().getMessageCount() > 0 && event instanceof Cancelable) {
                ((Cancelable)event).cancel();
            }
        }
    }

    public ValidationComponent getValidationComponent() {
        return validator;
    }

    /**
     * Merges both sets into a new HashSet, so an entry present in both, by equals, is validated
     * once.
     */
    private Set<MBeanData> allMBeans() {
        HashSet<MBeanData> all = new HashSet<MBeanData>();
        all.addAll(selected);
        all.addAll(patterned);
        return all;
    }

    /**
     * Messages are cleared first so results from an earlier run don't linger. With no connection
     * the list stays empty and the page passes.
     */
    private void validateParameters() {
        validator.getValidationMessageModel().clear();
        MBeanServerConnection connection = getConnection();
        if (connection == null) {
            return;
        }
        for (MBeanData m : allMBeans()) {
            validateMBeanParameters(m);
        }
    }

    /**
     * Queries the server with the parameter-realized name. Exactly one match gives no message,
     * none gives BAD_PARAMETERS, and several give LAX_PARAMETERS with the count, e.g. 3 for three
     * matches. A null realized name skips the check.
     */
    private void validateMBeanParameters(MBeanData mbeanData) {
        String msg = null;
        try {
            if (getConnection() != null) {
                ObjectName objName = mbeanData.getParamRealizedObjectName();
                if (objName == null) {
                    return;
                }
                Set<ObjectName> res = getConnection().queryNames(objName, null);
                if (res.size() == 0) {
                    msg = Bundle.format("BAD_PARAMETERS", objName.toString());
                } else if (res.size() > 1) {
                    msg = Bundle.format("LAX_PARAMETERS", objName.toString(), res.size());
                }
            }
        } catch (Exception ex) {
            // Any failure becomes the error text; an exception without a message gives its name.
            msg = ex.getLocalizedMessage() != null ? ex.getLocalizedMessage() : ex.toString();
        }
        if (msg != null) {
            addErrorMessage(msg);

        }
    }
}
