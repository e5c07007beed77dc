/*
 * Wizard page that edits a list of named MBean object-name patterns in a table and checks them
 * against an MBean server connection. The add and remove buttons change the table model, and edits
 * or deletions cause every row to be checked again. Each problem found becomes an error message in
 * a shared validation component. When a wizard validation event arrives and that component holds
 * any message, the page cancels the event. initPatterns must supply the connection before any row
 * with a well-formed pattern is checked, because the check queries that connection.
 */
package oracle.adf.ideinternal.jmxdc.ui.wizard;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellRenderer;

import oracle.adf.ideinternal.jmxdc.model.PatternedMBeanData;
import oracle.adf.ideinternal.jmxdc.res.Bundle;
import oracle.adf.ideinternal.jmxdc.ui.nodes.PatternedMBeansTableModel;
import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.validate.AbstractValidationComponent;
import oracle.bali.ewt.validate.ValidationMessage;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;

/**
 * A Panel to configure patterns for a set of MBeans.
 *
 */
public class PatternedMBeansPanel
    extends JPanel
    implements WizardValidateListener
{

    /**
     * Shows the bundle's description text above the table.
     */
    private JLabel descriptionLabel;

    /**
     * Replaced by initPatterns. The scroll pane then shows the new table, so code that uses this
     * field always reaches the current one.
     */
    private PatternedMBeansTable patternedMBeansTable;
    private JScrollPane patternedMBeansScroll;

    /**
     * Stays enabled until the table reports its first selection change. From then on it is enabled
     * only while a row is selected.
     */
    private JButton removeButton;

    /**
     * Used by validatePatterns to count matching MBeans. It is null until setConnection or
     * initPatterns is called.
     */
    private MBeanServerConnection connection;

    /**
     * Holds the error messages from the last pattern check. Paints nothing itself and has no
     * usable data: getData here always throws, and callers read the panel's own getData instead.
     */
    private final AbstractValidationComponent validator = new AbstractValidationComponent(this)
    {
        public void paintValidationComponent()
        {
        }

        @Override
        public Set<PatternedMBeanData> getData()
        {
            throw new UnsupportedOperationException("Should never be called");
        }
    };

    public PatternedMBeansPanel()
    {
        this.initComponents();
    }

    private void initComponents()
    {
        this.descriptionLabel = new JLabel();

        ComponentWithTitlebar titlebar = setupPatternedMBeansTableComponent();

        this.descriptionLabel.setText(Bundle.get("PATTERNED_MBEANS_DESCRIPTION"));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Stacks the description label above the titled table. Only the table grows to fill extra
        // width and height.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(titlebar, GroupLayout.DEFAULT_SIZE, 376, Short.MAX_VALUE)
                .addComponent(this.descriptionLabel, GroupLayout.PREFERRED_SIZE, 294, GroupLayout.PREFERRED_SIZE))));

        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(this.descriptionLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(titlebar, GroupLayout.DEFAULT_SIZE, 253, Short.MAX_VALUE)));
    }

    /**
     * Builds the empty table, its scroll pane and an add/remove control bar, and returns them
     * wrapped under a title. It must run before initPatterns, which reuses the scroll pane.
     */
    private ComponentWithTitlebar setupPatternedMBeansTableComponent()
    {
        this.patternedMBeansTable = createPatternedMBeansTable();
        this.patternedMBeansScroll = new JScrollPane(this.patternedMBeansTable);

        JButton addButton = new JButton(OracleIcons.getIcon("add.png"));
        addButton.setToolTipText(Bundle.get("ADD"));
        addButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                PatternedMBeansPanel.this.add();
            }
        });

        removeButton = new JButton(OracleIcons.getIcon("delete.png"));
        removeButton.setToolTipText(Bundle.get("REMOVE"));
        removeButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                PatternedMBeansPanel.this.remove();
            }
        });

        ControlBar controlBar = new ControlBar();
        controlBar.add(addButton);
        controlBar.add(removeButton);

        JLabel tableTitle = new JLabel(Bundle.get("PATTERNED_MBEANS_LABEL"));
        return new ComponentWithTitlebar(this.patternedMBeansScroll, tableTitle, controlBar);
    }

    private PatternedMBeansTable createPatternedMBeansTable(List<PatternedMBeanData> data)
    {
        PatternedMBeansTableModel model = new PatternedMBeansTableModel(data);
        return new PatternedMBeansTable(model);
    }

    /**
     * Checks the patterns only when the event belongs to this panel's page. The message count is
     * read every time, so messages left from an earlier check can still cancel the event.
     */
    public void wizardValidatePage(WizardEvent wizardEvent)
    {
        if (wizardEvent.getPage().getContent() == this)
        {
            patternedMBeansTable.validatePatterns();
        }
        if (this.validator.getValidationMessageModel().getMessageCount() > 0) {
            if (wizardEvent instanceof Cancelable)
            {
                ((Cancelable)wizardEvent).cancel();
            }
        }
    }

    private class PatternedMBeansTable
        extends JTable
    {
        /**
         * Clears the messages so that a new table never shows errors from the table it replaces.
         * Single selection matches remove, which acts on one selected row.
         */
        public PatternedMBeansTable(PatternedMBeansTableModel dm)
        {
            super(dm);
            clearValidation();
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }

        private void clearValidation()
        {
            PatternedMBeansPanel.this.validator.getValidationMessageModel().clear();
        }

        /**
         * Rebuilds the message list from scratch. A row can add up to two errors: one for a
         * malformed pattern or for a pattern with no match (or an I/O failure), and one for a
         * blank name. For example, a row with a blank name and a pattern that matches nothing
         * yields both NO_MATCHED_PATTERN and NO_NAME_PATTERN.
         */
        private void validatePatterns()
        {
            clearValidation();
            for (int row = 0; row < getModel().getRowCount(); row++)
            {
                PatternedMBeanData pattern = getPattern(row);

                if (pattern.getInvalidPattern() != null)
                {
                    addErrorMessage(Bundle.format("INVALID_PATTERN", pattern.getName(), pattern.getInvalidPattern()));
                }
                else
                {
                    // the pattern is valid, check if it matches at least one MBean
                    try {
                        // Asks the server for the names that match the pattern, with no query
                        // filter. An empty result counts as an error.
                        if (connection.queryNames(pattern.getObjectName(), null).size() < 1) {
                            addErrorMessage(Bundle.format("NO_MATCHED_PATTERN", pattern.getName(), pattern.getObjectName().toString()));
                        }
                    } catch (IOException ex) {
                        // A connection failure is reported as that row's error rather than
                        // stopping the remaining rows.
                        addErrorMessage(ex.getLocalizedMessage());
                    }
                }

                // We don't allow empty pattern name
                if (pattern.getName() == null || pattern.getName().trim().isEmpty()) {
                    addErrorMessage(Bundle.format("NO_NAME_PATTERN", pattern.getObjectName().toString()));
                }
            }
        }

        private Component getCellComponent(int row, int column)
        {
            TableCellRenderer renderer = getCellRenderer(row, column);
            if (renderer instanceof Component)
            {
                return (Component)renderer;
            }
            return null;
        }

        /**
         * Renderers are usually shared between cells, so the set holds only the distinct ones. It
         * includes null when some renderer is not a Component.
         */
        private Set<Component> getCellComponents()
        {
            // Obtain components, HashSet - no duplicates
            Set<Component> res = new java.util.HashSet<Component>();
            for (int row = 0; row < getRowCount(); row++)
            {
                for (int col = 0; col < getColumnCount(); col++)
                {
                    res.add(getCellComponent(row, col));
                }
            }
            return res;
        }

        @Override
        public PatternedMBeansTableModel getModel()
        {
            return (PatternedMBeansTableModel)super.getModel();
        }

        private PatternedMBeanData getPattern(int row)
        {
            return getModel().getData((row));
        }

        @Override
        public void tableChanged(TableModelEvent e)
        {
            // The superclass runs first so the view is updated before the patterns are checked.
            super.tableChanged(e);
            switch (e.getType())
            {
                case TableModelEvent.DELETE:
                case TableModelEvent.UPDATE:
                    validatePatterns();
                    break;
                // A new row is not checked here. A blank row from add therefore shows no error
                // until it is edited or a row is deleted.
                case TableModelEvent.INSERT:
                    break;
            }
        }

        @Override
        public void valueChanged(ListSelectionEvent e)
        {
            super.valueChanged(e);
            if (getSelectedRow() >= 0)
            {
                removeButton.setEnabled(true);
            }
            else
            {
                removeButton.setEnabled(false);
            }
        }
    }

    private void addErrorMessage(String msg)
    {
        this.validator.getValidationMessageModel().addValidationMessage(
                new ValidationMessage(ValidationMessage.ERROR, msg));
    }

    private PatternedMBeansTable createPatternedMBeansTable()
    {
        // Gives the first table an empty model. Real rows come later from initPatterns.
        List<PatternedMBeanData> empty = Collections.emptyList();
        return createPatternedMBeansTable(empty);
    }

    private PatternedMBeansTableModel getTableModel()
    {
        return patternedMBeansTable.getModel();
    }

    public AbstractValidationComponent getValidateComponent()
    {
        return this.validator;
    }

    /**
     * Sets the connection before building the table, so any check that runs on the new table can
     * query the server. Rows follow the iteration order of the given set.
     */
    public void initPatterns(MBeanServerConnection connection, Set<PatternedMBeanData> patterns)
    {
        setConnection(connection);
        this.patternedMBeansTable = createPatternedMBeansTable(new ArrayList<PatternedMBeanData>(patterns));
        this.patternedMBeansScroll.setViewportView(this.patternedMBeansTable);
    }

    public void setConnection(MBeanServerConnection connection)
    {
        this.connection = connection;
    }

    /**
     * Copies the rows into a new set. Rows that are equal under PatternedMBeanData equality
     * collapse into one entry.
     */
    public Set<PatternedMBeanData> getData()
    {
        return new HashSet<PatternedMBeanData>(getTableModel().getData());
    }

    /**
     * Adds a row with two empty values and opens the name cell of that last row for editing.
     */
    private void add()
    {
        getTableModel().addRow(new String[]{"",""});
        patternedMBeansTable.editCellAt(getTableModel().getRowCount()-1, PatternedMBeansTableModel.COLUMN_NAME);
    }

    /**
     * Removing a row reaches tableChanged as a deletion, which checks all remaining rows again.
     */
    private void remove()
    {
        if (patternedMBeansTable == null) return;
        if (patternedMBeansTable.getSelectedRow() >= 0)
        {
            getTableModel().removeRow(patternedMBeansTable.getSelectedRow());
        }
    }

    /**
     * Commits any edit still in progress so the typed value is in the model before getData or a
     * check reads it.
     */
    public void ensureEditEnd()
    {
        if(patternedMBeansTable != null
                && patternedMBeansTable.getCellEditor() != null)
            patternedMBeansTable.getCellEditor().stopCellEditing();
    }
}
