/*
 * Lets a user pick MBeans from a live JMX connection by moving them from a tree of every
 * registered name into a list of chosen ones, and shows the object name and description of
 * whichever entry was last selected. initPicker builds both trees. It fills the source tree domain
 * by domain, leaving out the MBeans already chosen, and wires selection listeners that fill the
 * two read-only text areas. A filter field in the source header narrows that tree, and removing
 * items from the shuttle clears the filter. getMBeanSelection hands back the chosen entries after
 * renaming any whose display names repeat. Failures while reading the server are shown as warnings
 * through the panel's validation component.
 */
package oracle.adf.ideinternal.jmxdc.ui.wizard;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingWorker;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;
import oracle.adf.ideinternal.jmxdc.model.PatternedMBeanData;
import oracle.adf.ideinternal.jmxdc.res.Bundle;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanBaseNode;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanNode;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanServerConnectionNode;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanTreeModel;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeansRootNode;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfinternal.model.adapter.jmx.JmxDataControlDef;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.bali.ewt.shuttle.ShuttleListener;
import oracle.bali.ewt.validate.AbstractValidationComponent;
import oracle.bali.ewt.validate.ValidationMessage;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.search.SearchEvent;
import oracle.javatools.ui.search.SearchField;
import oracle.javatools.ui.search.SearchListener;

public class MBeansPickerPanel extends JPanel {
    /**
     * Shared immutable empty set, used when a connection has no chosen MBeans yet.
     */
    private static final Set<MBeanData> EMPTY_SELECTION =
        Collections.emptySet();
    private static final ADFLogger logger =
        ADFLogger.createADFLogger(MBeansPickerPanel.class);
    private static final long serialVersionUID = -1793645634446174807L;

    private JLabel stepDescriptionLabel;
    private Shuttle shuttle;

    private JLabel nameLabel;
    private JTextArea nameText;
    private JLabel descriptionLabel;
    private JTextArea descriptionText;
    private SearchField searchField;

    /**
     * Carries this panel's validation messages, such as the warning added when reading the server
     * fails. It paints nothing, and getData throws, so callers may only use its message model.
     */
    private final AbstractValidationComponent validator =
        new AbstractValidationComponent(this) {
            public void paintValidationComponent() {
            }

            @Override
            public Set<PatternedMBeanData> getData() {
                throw new UnsupportedOperationException("Should never be called");
            }
        };

    /**
     * With a null connection nothing is loaded. When no source picker exists yet, initPicker sees
     * null equal to null and returns early.
     */
    public MBeansPickerPanel() {
        this(null, EMPTY_SELECTION);
    }

    public MBeansPickerPanel(MBeanServerConnection connection,
                             Set<MBeanData> existingSelection) {
        // The components must exist first, because initPicker installs its pickers into the
        // shuttle built here.
        initComponents();
        initPicker(connection, existingSelection);
    }

    public AbstractValidationComponent getValidationComponent() {
        return validator;
    }

    private void initComponents() {
        stepDescriptionLabel =
                new JLabel(Bundle.get("SELECTION_STEP_DESCRIPTION"));
        shuttle = createShuttle();
        
        nameLabel = new JLabel();
        nameText  = new JTextArea();
        nameText.setEditable(false);
        nameText.setLineWrap(true);
        nameText.setOpaque(false);
        // Width is unbounded but height is capped at 45 pixels, so a long name wraps inside its
        // scroll pane instead of taking space from the shuttle.
        nameText.setMaximumSize(new Dimension(Short.MAX_VALUE, 45));

        descriptionLabel = new JLabel();
        descriptionText  = new JTextArea();
        descriptionText.setEditable(false);
        descriptionText.setLineWrap(true);
        descriptionText.setOpaque(false);
        descriptionText.setMaximumSize(new Dimension(Short.MAX_VALUE, 45));

        // Ties each label's text and mnemonic to the area it describes.
        ResourceUtils.resLabel(descriptionLabel, descriptionText,
                               Bundle.get("MBEAN_DESCRIPTION_LABEL"));

        ResourceUtils.resLabel(nameLabel, nameText,
                               Bundle.get("OBJECT_NAME_LABEL"));

        JScrollPane nameScrollPane = new JScrollPane();
        nameScrollPane.setViewportView(nameText);
        nameScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

        JScrollPane descriptionScrollPane = new JScrollPane();
        descriptionScrollPane.setViewportView(descriptionText);
        descriptionScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

        shuttle.setMinimumSize(new Dimension(400, 250));

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);

        // Every component sits in one left-aligned column, with a preferred width of 527 that can
        // stretch to fill the panel.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(stepDescriptionLabel, GroupLayout.DEFAULT_SIZE, 527,
                              Short.MAX_VALUE)
                .addComponent(nameLabel, GroupLayout.DEFAULT_SIZE, 527, Short.MAX_VALUE)
                .addComponent(nameScrollPane, GroupLayout.DEFAULT_SIZE,
                              527, Short.MAX_VALUE)
                .addComponent(descriptionLabel, GroupLayout.DEFAULT_SIZE, 527,
                              Short.MAX_VALUE)
                .addComponent(descriptionScrollPane, GroupLayout.DEFAULT_SIZE,
                              527, Short.MAX_VALUE)
                .addComponent(shuttle, GroupLayout.DEFAULT_SIZE, 527, Short.MAX_VALUE));
        // Top to bottom the order is: step text, shuttle, name label and box, description label
        // and box. Both boxes and the shuttle can grow with the panel.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(stepDescriptionLabel)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(shuttle, GroupLayout.PREFERRED_SIZE, 210,
                                  Short.MAX_VALUE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(nameLabel)
                    .addGap(4)
                    .addComponent(nameScrollPane, GroupLayout.DEFAULT_SIZE, 40,
                                  Short.MAX_VALUE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(descriptionLabel)
                    .addGap(4)
                    .addComponent(descriptionScrollPane, GroupLayout.DEFAULT_SIZE,
                                  40, Short.MAX_VALUE)));
    }

    private Shuttle createShuttle() {
        Shuttle s = new Shuttle();
        // Places the label plus filter field above the source list of the shuttle.
        s.add(createFromHeader(), "FromHeader");
        s.setMode(0);
        s.setButtonsShown(5);
        s.addShuttleListener(new ShuttleListener() {
                public void shuttleItemsMoved(ShuttleEvent te) {
                }

                // Clearing the field means a filter typed earlier does not linger once the chosen
                // list has changed.
                public void shuttleItemsRemoved(ShuttleEvent te) {
                    // Only ITEMS_REMOVED events reset the search text.
                    if (te.getID() == ShuttleEvent.ITEMS_REMOVED) {
                        searchField.clear();
                    }
                ;
            }

            public void shuttleItemsReordered(ShuttleEvent te) {
            }
        });

        return s;
    }

    /**
     * createSearchField must run before resLabel, since it is what assigns the searchField field
     * used for the label's target.
     */
    private JPanel createFromHeader() {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        
        JLabel availableLabel = new JLabel();
        panel.add(availableLabel);
        panel.add(createSearchField());
        ResourceUtils.resLabel(availableLabel, searchField.getTextField(),
                               Bundle.get("AVAILABLE_TITLE"));
        return panel;
    }
    
    private SearchField createSearchField() {
        searchField = new SearchField();
        searchField.setStyle(SearchField.Style.FILTER);
        searchField.getTextField().setColumns(15);
        searchField.setPrompt(Bundle.get("SEARCH_PROMPT"));
        // Fixing the maximum size at the preferred size stops the box layout from stretching the
        // field across the header.
        searchField.setMaximumSize(searchField.getPreferredSize());
        searchField.addSearchListener(new SearchListener() {
                public void searchCategoryChanged(SearchEvent se) {
                }

                // A clear event drops the source tree's filter. Otherwise the trimmed text is
                // searched, and text that is blank or only spaces leaves the current filter in
                // place.
                public void searchPerformed(SearchEvent se) {
                    if (se.isFromClear()) {
                        getFromPicker().clearSearch();
                    } else {
                        String text = se.getSearchText().trim();
                        if (!text.isEmpty()) {
                            getFromPicker().search(text);
                        }
                    }
                }
            });
        return searchField;
    }

  
    /**
     * Any chosen MBeans are dropped when the connection changes, because the new pickers start
     * from an empty selection.
     */
    public void setMBeanServerConnection(MBeanServerConnection connection) {
        initPicker(connection, EMPTY_SELECTION);
    }

    /**
     * Reads the connection back from the source picker, so it is null until initPicker has
     * installed one.
     */
    public MBeanServerConnection getMBeanServerConnection() {
        if (shuttle != null && shuttle.getFromPicker() != null) {
            MBeanTreePicker picker = (MBeanTreePicker)shuttle.getFromPicker();
            return picker.getConnection();
        }
        return null;
    }

    /**
     * Duplicate object names collapse into one entry. data must not be null.
     */
    public Set<ObjectName> toObjectNames(Set<MBeanData> data) {
        Set<ObjectName> res = new HashSet<ObjectName>();
        for (MBeanData mbeanData: data) {
            res.add(mbeanData.getObjectName());
        }
        return res;
    }

    /* Populates the from picker with a swing worker that reads one domain
       at a time, publishing each domain's names as one batch.
       The call back (process) runs on the AWT thread.
    */
private void populateFromPicker(final SearcheableMBeanTreePicker picker, 
                                final Set<MBeanData> existingSelection) {
        final Set<ObjectName> excludeds = toObjectNames(existingSelection);
        // The generics here are <return type of whole operation, the publish type>
        SwingWorker<Set<ObjectName>, ObjectName> worker = 
            new SwingWorker<Set<ObjectName>, ObjectName>() {
            @Override
            protected Set<ObjectName> doInBackground() throws Exception {
                MBeanServerConnection connection = picker.getConnection();
                Set<ObjectName> result = new HashSet<ObjectName>();
                for (String domain : connection.getDomains()) {
                    Set<ObjectName> domainMBeanNames = new HashSet<ObjectName>();
                    for (ObjectName on : connection.queryNames(new ObjectName(domain + ":*"), null)) {
                        if (excludeds.contains(on)) {
                            continue;
                        }
                        domainMBeanNames.add(on);
                    }
                    result.addAll(domainMBeanNames);
                    publish(domainMBeanNames.toArray(new ObjectName[domainMBeanNames.size()]));
                }
                return result;
            }
                               
            @Override
            protected void process(List<ObjectName> domainMBeanNames) {
                picker.addDomainMBeanNodes(new HashSet<ObjectName>(domainMBeanNames));
            }
            
            @Override
            protected void done() {
                try {
                    picker.clear();
                    // Repopulate in the foreground
                    populateFromPickerForeground(picker,existingSelection);
                } finally {
                    // Restore cursor and shuttle as set before execute
                    MBeansPickerPanel.this.setCursor(null); 
                    MBeansPickerPanel.this.shuttle.setEnabled(true);
                }
            }
        };  
        // Show something happening before this populate starts        
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        shuttle.setEnabled(false);
        worker.execute();

   }

    /**
     * The check compares the server's MBean count, minus those already chosen, with the number of
     * nodes in the tree. It passes when fewer than 10 are missing. For example, 120 on the server
     * with 5 chosen expects 115, and 108 nodes gives a gap of 7, which passes and is logged at
     * info level. A gap of 10 or more logs warnings. An IOException from the count is logged and
     * gives false.
     */
    private boolean isNodeCountEnough(SearcheableMBeanTreePicker picker, int existingSize) {
        try {
            int sourceCount = picker.getConnection().getMBeanCount();
            int expectedSize = sourceCount - existingSize;
            int nodeCount = picker.getTreeModel().getMBeanNodeCount();
            boolean enough = expectedSize - nodeCount < 10;
            String diag = "Sanity check of fromPicker: sourceCount = " + sourceCount + " " + 
                "existingSize = " + existingSize + ", nodeCount = " + nodeCount;
            if (enough) {
                logger.info(diag);
            } else {
                logger.warning("Tree is not fully populated!");
                logger.warning(diag);
            }
            return enough;
        } catch (IOException ex) {
            logger.warning(ex);
        }
        return false;
    }
    
    /**
     * Runs on the calling thread and makes one blocking queryNames call per domain. For example, a
     * domain holding A, B and C, with B already chosen, adds only A and C to the tree.
     */
    private void populateFromPickerForeground(SearcheableMBeanTreePicker picker, 
                                Set<MBeanData> existingSelection) {
        // The chosen MBeans are left out so that one MBean never shows in both lists.
        final Set<ObjectName> excludeds = toObjectNames(existingSelection);
        MBeanServerConnection connection = picker.getConnection();
        Set<ObjectName> result = new HashSet<ObjectName>();
        try {
            for (String domain : connection.getDomains()) {
                Set<ObjectName> domainMBeanNames = new HashSet<ObjectName>();
                // The pattern domain:* matches every MBean in that domain.
                for (ObjectName on : connection.queryNames(new ObjectName(domain + ":*"), null)) {
                    if (excludeds.contains(on)) {
                        continue;
                    }
                    domainMBeanNames.add(on);
                }
                result.addAll(domainMBeanNames);
                picker.addDomainMBeanNodes(new HashSet<ObjectName>(domainMBeanNames));
            }
        } catch (Exception ex) {
            validator.getValidationMessageModel().addValidationMessage(new ValidationMessage(ValidationMessage.WARNING,
                                                                  ex.getLocalizedMessage()));
            
        }
        // Called for its log output, which records how complete the tree is.
        isNodeCountEnough(picker, existingSelection.size());
    }

    /**
     * Replaces both pickers, so any filter or selection from the previous connection is lost.
     */
    public void initPicker(MBeanServerConnection connection, Set<MBeanData> existingSelection) {
        // This compares references. Passing the same connection object again keeps the current
        // trees and the current selection.
        if (connection == getMBeanServerConnection()) { // already showing this connection
            return;
        }
        MBeanServerConnectionNode root =
             (MBeanServerConnectionNode)MBeanTreeModel.createMBeanServerModel("From picker tree", connection).getRoot();
       
        final SearcheableMBeanTreePicker fromPicker = new SearcheableMBeanTreePicker(root.getModel());
        shuttle.setFromPicker(fromPicker);

        // The target tree is built from the source root, so the source model must exist before the
        // target tree.
        MBeansRootNode toTree = MBeanTreeModel.createModel("To picker tree", root).getRoot();
        // Entries passed in as already chosen start out in the target list.
        for (MBeanData data: existingSelection) {       
            toTree.add(new MBeanNode(data));
        }
        final MBeanTreePicker toPicker = new MBeanTreePicker(toTree.getModel());
        shuttle.setToPicker(toPicker);

        // Filling the source tree after both pickers are installed means the check and any warning
        // refer to the pickers now shown.
        populateFromPickerForeground(fromPicker,existingSelection);
        
        // Both listeners react only to "selection" changes, so the text boxes follow whichever
        // side was clicked most recently.
        fromPicker.addPropertyChangeListener(new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    if ("selection".equals(evt.getPropertyName())) {
                        updateDescription(fromPicker);
                    }
                }
                ;
            });
        toPicker.addPropertyChangeListener(new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    if ("selection".equals(evt.getPropertyName())) {
                        updateDescription(toPicker);
                    }
                }
                ;
            });

    }

    /** Clears the from picker's search box if it holds any text.
     */
    public void clearSearch() {
        if (searchField.getText() != null && !searchField.getText().isEmpty()) {
            searchField.clear();
        }
    }

    /**
     * With nothing selected the boxes keep their previous text. A node with no description clears
     * the description box instead of showing stale text.
     */
    private void updateDescription(MBeanTreePicker picker) {
        MBeanBaseNode selected = picker.getFirstSelectedNode();
        if (selected != null) {
            MBeanCustomizerPanel.setText(nameText, selected.getObjectNameString());
            if (selected.getDescription() != null) {
                MBeanCustomizerPanel.setText(descriptionText, selected.getDescription());
            } else {
                descriptionText.setText("");
            }
        }
    }

    /**
     * Returns null only while the shuttle has not been created yet.
     */
    private SearcheableMBeanTreePicker getFromPicker() {
        if (shuttle == null) {
            return null;
        }
        return (SearcheableMBeanTreePicker)shuttle.getFromPicker();
    }

    private MBeanTreePicker getToPicker() {
        return (MBeanTreePicker)shuttle.getToPicker();
    }

    /**
     * Renames any repeated display names on the entries first, then returns the picker's set
     * again.
     */
    public Set<MBeanData> getMBeanSelection() {
        MBeanTreePicker picker = getToPicker();
        ensureUniqueDisplayName(picker.getMBeans());
        return picker.getMBeans();
    }

    /**
     * Renames entries in place. The order depends on how the set iterates, so which entry keeps
     * the plain name is not fixed. For example, three entries named Runtime become Runtime,
     * Runtime1 and Runtime2. For the third, Runtime1 is already taken, so index rises to 2.
     */
    private void ensureUniqueDisplayName(Set<MBeanData> mBeans) {
        
        // build a map to store MBeanData objects and their display names:<displayName , MBeanData>
        Map<String, MBeanData> map = new HashMap<String, MBeanData>();
        for (MBeanData data: mBeans) {
            // check if there is already an MBeanData stored 
            if (map.get(data.getDisplayName()) != null) {
                // if yes, update the displayName of current MBeanData
                int index = 1;
                while (map.get(data.getDisplayName() + index) != null) {
                    index++;
                }
                // The new name is stored before the map update below, so later entries see it when
                // they look for free names.
                data.setDisplayName(data.getDisplayName() + index);
                
            } 
            // add current MBeanData to the map;
            map.put(data.getDisplayName(), data);                   
        }   
    }

    /**
     * Builds the dialog on the event-dispatch thread, as Swing requires. If connecting or building
     * the panel fails, the stack trace is printed and no dialog appears.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {
                @Override
                public void run() {
                    MBeanServerConnection connection = null;
                    try {
                        JDialog d = new JDialog();
                        d.setMinimumSize(new Dimension(500, 300));

                        connection = getDefaultConnection();
                        Set<MBeanData> selection = Collections.emptySet();
                        d.add(new MBeansPickerPanel(connection, selection));
                        d.setVisible(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }
    private static String TEST_URL1 =
        "service:jmx:t3://" + System.getProperty("jmxdc.preview.server", "jmxhost.example:7001") +
        "/jndi/weblogic.management.mbeanservers.domainruntime";
    private static String PROVIDER = "weblogic.management.remote";
    private static String USER = "weblogic";
    private static String PWD = "<password>";

    public static MBeanServerConnection getDefaultConnection() {
        JmxDataControlDef jmxdcDef =
            new JmxDataControlDef();
        jmxdcDef.createDTMBeanServerConnection(TEST_URL1, PROVIDER, USER,
                                               PWD, "false");
        return jmxdcDef.getDefaultconnection();
    }

    /**
     * A null connector is ignored, and errors while closing are printed rather than thrown.
     */
    public static void closeConnector(JMXConnector jmxCon) {
        if (jmxCon != null) {
            try {
                jmxCon.close();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * True only once a source picker exists and holds a non-null connection.
     */
    boolean isInited() {
        return getFromPicker() != null && getFromPicker().getConnection() != null;
    }
    
}
