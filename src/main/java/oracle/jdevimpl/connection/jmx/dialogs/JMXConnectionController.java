/*
 * Backs the JMX connection dialog: it keeps the Test button and OK button in step with the
 * connection name, picks where the connection is stored, and saves the connection when the dialog
 * closes. The panel must be registered before the dialog, because registering the dialog runs
 * initDialog, which reads and changes the panel. When the IDE context carries a connection id, the
 * existing connection is loaded and the dialog switches to edit mode. On closing, a vetoable
 * listener copies the panel fields into the shared JMXConnectionInfo, validates them, then creates
 * or updates the connection and closes the dialog itself.
 */
package oracle.jdevimpl.connection.jmx.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.naming.NameAlreadyBoundException;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import oracle.adf.rc.connection.ConnectionNotFoundException;
import oracle.adf.share.connection.jmx.JMXConnection;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.rescat2.RescatContextRegistry;
import oracle.jdeveloper.rescat2.nodes.RescatContext;
import oracle.jdevimpl.connection.jmx.dialogs.res.JMXConnBundle;
import oracle.jdevimpl.connection.jmx.model.JMXConnectionInfo;

/**
 * Controller for JMX connection
 *
 *
 */
public final class JMXConnectionController implements ActionListener
{
    /**
     * Scaled by 1000 for mTimeout, so 30 becomes 30000.
     */
    private static final int TIMEOUT_LIMIT = 30;

    private Context mIdeContext;
    private JEWTDialog mDialog;

    private JMXConnectionPanel mPanel;
    
    /**
     * Listens only to the connection name field, attached in initDialog.
     */
    private OKButtonUpdater mListener;

    /**
     * Holds the connection being created or edited; the constructor creates it and the closing
     * listener refills it from the panel fields.
     */
    private JMXConnectionInfo mConnInfo;

    /**
     * Kept in a field so the listener can remove itself from the dialog before it closes the
     * dialog.
     */
    private VetoableChangeListener mDialogListener;

    /**
     * Set in initDialog; when true, validate skips the duplicate-name check and closing calls
     * update instead of create.
     */
    private boolean mEditMode;
    
    /**
     * Read only in setConnectionSource, so it has to be set before register(JEWTDialog) is called.
     */
    private boolean mRbEnabled=true;

    private int mTimeout = TIMEOUT_LIMIT * 1000;
    
    /**
     * Recomputes button state on every kind of document change, so typing, deleting and attribute
     * changes all take effect at once.
     */
    private class OKButtonUpdater implements DocumentListener
    {
        OKButtonUpdater()
        {
            super();
        }

        /**
         * Both buttons follow the same rule from canFinish, so Test is only possible when OK is.
         */
        private void update()
        {
            mDialog.setOKButtonEnabled(canFinish());
            mPanel.setTestEnabled(canFinish());
        }

        public void insertUpdate(DocumentEvent e)
        {
            update();
        }

        public void removeUpdate(DocumentEvent e)
        {
            update();
        }

        public void changedUpdate(DocumentEvent e)
        {
            update();
        }

        /**
         * Only the name field is attached, so editing host, port or other fields never changes the
         * button state.
         */
        void attach(JTextComponent tc)
        {
            tc.getDocument().addDocumentListener(this);
        }

    }


    public JMXConnectionController(Context ideContext)
    {
        this.mIdeContext = ideContext;
        mConnInfo = new JMXConnectionInfo();
    }

    public void setRbEnabled(boolean isRbEnabled){
        mRbEnabled = isRbEnabled;
    }
    
    /**
     * Must come before register(JEWTDialog), since initDialog dereferences mPanel.
     */
    public void register(JMXConnectionPanel panel)
    {
        this.mPanel = panel;
    }

    /**
     * Storing the dialog before initDialog runs matters, because initDialog installs listeners on
     * it and may set its title.
     */
    public void register(JEWTDialog dialog)
    {
        mDialog = dialog;
        initDialog();
    }

    /**
     * Returns the id last set on mConnInfo, which is the typed name once the closing listener has
     * run.
     */
    public String getConnectionId()
    {
      String connId = null;
        if (mConnInfo != null)
        {
            connId = mConnInfo.getConnectionId();
        }
        return connId;
    }

    /**
     * Only the "doTestConnection" command is handled; a null or other command is ignored.
     */
    public void actionPerformed(ActionEvent e)
    {
        String action = e.getActionCommand();
        if (action != null)
        {
            if (action.equals("doTestConnection"))
            {
                String feedback = mPanel.testConnection();
                mPanel.updateStatus(feedback);
                mPanel.requestFocusInStatus();
            } // end doTestConnection                   
        }
    }

    /**
     * The button state is set before edit mode loads, so an edited connection starts with disabled
     * buttons until the panel's name field fires a document event. setConnectionSource runs before
     * initialize because isForPalette reads the palette choice it makes.
     */
    private void initDialog()
    {

        mDialogListener = createDialogListener();
        mDialog.addVetoableChangeListener(mDialogListener);

        mListener = new OKButtonUpdater();
        mListener.attach(mPanel.getConnectionNameField());

        setupRequiredFields();
        
        setConnectionSource();

        // A non-empty connection id in the context is what marks edit mode; null or "" means
        // create.
        String targetConnId = (String)mIdeContext.getProperty("oracle.jdeveloper.rescat2.connectionId");

        if (targetConnId != null && targetConnId.length() != 0)
        {
            mEditMode = true;
            try
            {
                mConnInfo.initialize(isForPalette(), targetConnId);
            } catch (ConnectionNotFoundException cnfe)
            {
                // The failure is only reported; the panel still enters edit mode with whatever
                // mConnInfo holds.
                FeedbackManager.reportException (cnfe);
            }
            mPanel.setEditMode(targetConnId, mConnInfo);
            mDialog.setTitle(JMXConnBundle.getString(JMXConnBundle.CONNECTION_EDIT_TITLE));
        } else
        {
            mEditMode = false;
        }

    }

    private boolean isForPalette()
    {
        return this.mPanel.isResourcePaletteSelected();
    }

    /**
     * With a resolvable source context and an active workspace, the choice follows the source: the
     * resource palette or the application. Otherwise the application option is disabled and the
     * palette is forced.
     */
    private void setConnectionSource()
    {
        RescatContextRegistry registry = RescatContextRegistry.getInstance();
        RescatContext sourceCtx = registry.getRescatContext(mIdeContext);

        if ( (sourceCtx != null) && (registry.getActiveWorkspaceContext() != null)) {
            if (registry.isResourcePaletteContext(sourceCtx)) {
                mPanel.setResourcePaletteSelected(true);
            } else {
                mPanel.setApplicationSelected(true);
            }
        } else {
            mPanel.setApplicationEnabled(false);
            mPanel.setResourcePaletteSelected(true);
        }
        // Disables the storage choice last, after a selection has already been made above.
        if (!mRbEnabled) {
            mPanel.setCreateInChoiceEnabled(false);
        }
    }

    private void setupRequiredFields()
    {
        mDialog.setOKButtonEnabled(canFinish());
        mPanel.setTestEnabled(canFinish());
    }

    /**
     * Uses the trimmed name, so "  " gives false and " a " gives true.
     */
    private boolean canFinish()
    {
        boolean canFinish = false;

        if ( mPanel.getConnectionName().trim().length() > 0)
        {
            canFinish = true;
        } else
        {
            canFinish = false;
        }

        return canFinish;
    }

    /**
     * Each failed check shows its own error dialog, so a new connection with a duplicate, badly
     * formed name shows two messages and returns false. A null connection object returns false
     * straight away, whatever the earlier checks gave.
     */
    private boolean validate(boolean forPalette, String name)
    {
        boolean result = true;

        String message = null;
        String errorTitle = JMXConnBundle.getString(JMXConnBundle.CONNECTION_ERROR_TITLE);

        if(!mEditMode) {
            if (mConnInfo.nameExists(forPalette, name))
            {
                message = JMXConnBundle.getString(JMXConnBundle.CONNECTION_DUPLICATE_NAME);
                MessageDialog.error (mPanel, message, errorTitle, null);
                result = false;
            }
        }

        // Validate the connection name syntax
        if ( !mConnInfo.validateNameSyntax (forPalette, name) )
        {
            message = JMXConnBundle.getString(JMXConnBundle.CONNECTION_INVALID_NAME);
            MessageDialog.error (mPanel, message, errorTitle, null);
            result = false;
        }

        // Builds a connection object from the fields copied in by the closing listener; null means
        // they cannot form a connection.
        JMXConnection jmxConn = mConnInfo.createConnObj();

        if (jmxConn == null) {
            message = JMXConnBundle.getString(JMXConnBundle.TEST_URLCONN_INVALID);
            MessageDialog.error (mPanel, message, errorTitle, null);
            return false;
        }

        return result;
    }

    private VetoableChangeListener createDialogListener()
    {
        return new VetoableChangeListener()
        {
            // The closing event is always vetoed; on success the dialog is closed here directly,
            // after this listener is removed so that closing does not re-enter it.
            public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
            {
                if (JEWTDialog.isDialogClosingEvent(evt))
                {
                    String name = mPanel.getConnectionName();
                    // The typed name is used as the connection id, so the name becomes the key
                    // checked for duplicates and syntax.
                    mConnInfo.setConnectionId(name);
                    mConnInfo.setHost(mPanel.getHost());
                    mConnInfo.setPort(mPanel.getPort());
                    mConnInfo.setProtocol(mPanel.getProtocol());
                    mConnInfo.setUrl_path(mPanel.getUrl_path());
                    mConnInfo.setUser(mPanel.getUserName());
                    mConnInfo.setPassword(mPanel.getPassword(true));
                    mConnInfo.setProtocol_provider_pkg(mPanel.getProtocol_provider_pkg());
                    
                    // Read at close time so a change to the storage choice in the panel is
                    // honoured.
                    boolean forPalette = isForPalette();
  
                    if (validate(forPalette, name))
                    {
                        if (mEditMode)
                        {
                            mConnInfo.update(forPalette);
                        } else {
                            try {
                                mConnInfo.create(forPalette);
                            } catch ( NameAlreadyBoundException nbe){
                                String errorTitle = JMXConnBundle.getString(JMXConnBundle.CONNECTION_ERROR_TITLE);
                                String message = JMXConnBundle.getString(JMXConnBundle.CONNECTION_DUPLICATE_NAME);
                                MessageDialog.error (mPanel, message, errorTitle, null);
                                // A name taken between validation and creation keeps the dialog
                                // open with the duplicate-name message.
                                throw new PropertyVetoException ("", evt);
                            }
                        }
                        mDialog.removeVetoableChangeListener(mDialogListener);
                        mDialogListener = null;
                        mDialog.closeDialog(false);
                    }
                    throw new PropertyVetoException("", evt);

                }
            }
        };
    }

}
