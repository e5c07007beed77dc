/*
 * A Swing panel for a wizard step that takes a data control name and lets the user pick a JMX
 * connection registered in the design-time connection context. When the combo box selection
 * changes, itemStateChanged looks the connection up by name, fills the read-only user and service
 * URL fields, and clears the test status. The add and edit buttons open the IDE's JMX connection
 * dialog and then run the same refresh. The test button connects and shows either the server's
 * default domain or the error, recording the result in mConnectionGood and in the validator's
 * message model. The MBean server connection is cached and dropped whenever a non-null selection
 * is read.
 */
package oracle.adfdtinternal.model.adapter.jmx;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.net.MalformedURLException;
import java.util.Hashtable;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXServiceURL;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.adf.ideinternal.jmxdc.res.Bundle;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.share.connection.jmx.JMXConnection;
import oracle.adf.share.connection.jmx.JMXConnectionFactory;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.adapter.jmx.resource.JMXDCBundle;
import oracle.bali.ewt.validate.AbstractValidationComponent;
import oracle.bali.ewt.validate.ValidationMessage;
import oracle.ide.Context;
import oracle.ide.controls.SortedComboBoxModel;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.jdevimpl.connection.jmx.dialogs.JMXConnectionDialog;

/**
 * The panel is its own ItemListener on the connection combo, so every selection change comes back
 * to itemStateChanged.
 */
public class JMXNameDCPanel extends JPanel implements ItemListener {
    private final static Insets FIELD_INSETS = new Insets(0, 5, 5, 5);
    /**
     * Padding used for the test button: 5 pixels left and right, none above or below.
     */
    private final static Insets BUTTON_INSETS = new Insets(0, 5, 0, 5);

    private JPanel mConnectionPanel = new JPanel();
    private JLabel mUserNameLabel = new JLabel();
    private JLabel mUserNameField = new JLabel();
    private JLabel mServiceUrlLabel = new JLabel();
    /**
     * Two rows by twenty columns; jbInit makes it wrapped and read-only so long service URLs fit.
     */
    private JTextArea mServiceUrlTextArea = new JTextArea(2, 20);
    private JLabel mUniqueNameHintLabel = new JLabel();
    
   /** Logger */
    private static final ADFLogger logger = ADFLogger.createADFLogger(JMXNameDCPanel.class);
    
    private JButton mAddConnectionButton = new JButton(OracleIcons.getIcon("add.png"));
    private JButton mEditConnectionButton = new JButton(OracleIcons.getIcon("edit.png"));
    private JButton mTestConnectionButton = new JButton();
    private JLabel mBeanCountField = new JLabel();
    private JLabel mConnectionStatusLabel = new JLabel();
    private JLabel mConnectionStatusField = new JLabel();
    private JLabel mDCNameLabel = new JLabel();
    private JTextField mDCNameField = new JTextField();
    private JLabel mConnectionLabel = new JLabel();
    
    /**
     * Built in initConnectionComboBox rather than here, so it stays null until jbInit has run.
     */
    private JComboBox mJMXConnNameCombo;

    /**
     * Starts empty so the name field is never given null when no default is passed.
     */
    private String mDefaultDCName = "";
    private String mSrcLoc;
    private Dialog mWizDlg;
    /**
     * Name of the connection the detail fields describe; it is updated from the combo in
     * itemStateChanged.
     */
    private String mConnectionName = "";
    /**
     * Replaced by the context lookup on every refresh, or by a fresh empty connection when the
     * lookup fails.
     */
    private JMXConnection mJmxConnection = JMXConnectionFactory.createNew();
    /**
     * Cached server connection; null means the next getMBeanServerConnection call connects again.
     */
    private MBeanServerConnection mBeanServerConn = null;
    /**
     * True only after a successful testConnection, and reset to false on every refresh.
     */
    private boolean mConnectionGood = false;
    private AbstractValidationComponent mValidator;
    private Context mIdeContext = null;

    /**
     * Order matters: jbInit creates the combo, the direct itemStateChanged call fills the fields
     * for whatever the model selected, and only then is the requested connection selected. Any
     * exception is logged and leaves the panel partly built, possibly without mIdeContext or
     * mValidator.
     */
    public JMXNameDCPanel(String defaultDCName, 
                           String connectionName,
                           Context ideContext) {
        try {
            // set initial values
            if ( defaultDCName != null) {
              mDefaultDCName = defaultDCName;
            }
            
            // initial GUI          
            jbInit();
            itemStateChanged(null);
            
            // set initial values after GUI created
            if (connectionName != null) {
               mConnectionName = connectionName;
               // Through the listener added in jbInit, this fires itemStateChanged when it changes
               // the selection.
               mJMXConnNameCombo.setSelectedItem(connectionName);
            }
            if ( ideContext == null ) {
                // The add and edit dialogs need a context, so one is created when the caller gives
                // none.
                ideContext = Context.newIdeContext();
            }
            mIdeContext = ideContext;

           // The validator reports the current connection object as its data.
           mValidator = new AbstractValidationComponent(this) {
                public Object getData() {
                return mJmxConnection;
              }
            };
        } catch (Exception e) {
            logger.warning(e);
        }
    }
    
    /**
     * Component the wizard should focus first.
     */
    public Component getDefaultComponent() {
        return mDCNameField;
    }

    public String getDCName() {
        return mDCNameField.getText();
    }

    public String getConnectionName() {
        return mConnectionName;
    }

    /**
     * Connects lazily and caches the result. A failure is logged and null is returned, so the next
     * call tries again.
     */
    public MBeanServerConnection getMBeanServerConnection() {
        if( mBeanServerConn == null ) {
            try {
                mBeanServerConn = ( mJmxConnection != null ) ? mJmxConnection.connect() : null;
            }catch( Exception ex ) {
                logger.warning(ex);
            }
        }
        return mBeanServerConn;
    }


    /**
     * The combo's current item, or null when nothing is selected.
     */
    public String getSrcConnection() {
        return (String)mJMXConnNameCombo.getSelectedItem();
    }

    public boolean getConnectionGood() {
        return mConnectionGood;
    }

    /**
     * The new name is added and selected, and the selection change runs itemStateChanged through
     * the panel's listener.
     */
    public void updateSrcConnection(String newConn) {
       mJMXConnNameCombo.addItem(newConn);
       mJMXConnNameCombo.setSelectedItem(newConn);
    }


    public void setWizardDialog(Dialog wizDlg) {
        mWizDlg = wizDlg;
    }


    /**
     * The event is ignored, which lets the constructor and stateChanged call this directly with
     * null.
     */
    public void itemStateChanged(ItemEvent e) {
        try {
            String selectedConn = (String)mJMXConnNameCombo.getSelectedItem();
            if ((selectedConn != null) && (!selectedConn.equals( mJmxConnection))){
                    mConnectionName = selectedConn;
                    mBeanServerConn = null;
            }
        
            
            mTestConnectionButton.setEnabled(mConnectionName != null);
            
            
            // A newly chosen connection has not been tested yet, so the status and the old field
            // texts are reset first.
            mConnectionGood = false;
            clearPanel();

            javax.naming.Context ctx = null;
            try {
              ctx =
                  DTContext.getInstance().getConnectionContext();
              // If the lookup fails, a fresh connection takes the place of the one from before, so
              // the fields below, the test and connect no longer use another connection's server.
              mJmxConnection =
                  (JMXConnection)ctx.lookup(mConnectionName);
            } catch (Exception ex) {
              logger.warning(ex);
              mJmxConnection = JMXConnectionFactory.createNew();
            }
                  
            // These values come from the looked-up connection, or from the empty fallback when the
            // lookup failed.
            String url_path = mJmxConnection.getUrl_path();
            String user = mJmxConnection.getUser();
            int port = mJmxConnection.getPort();
            String host = mJmxConnection.getHost();
            String protocol = mJmxConnection.getProtocol();
            
            mUserNameField.setText(user);
            if (mConnectionName != null) {
                try{
                    JMXServiceURL serviceURL =
                        new JMXServiceURL(protocol, host, port,
                                          url_path);
                    mServiceUrlTextArea.setText(serviceURL.toString());
                }catch(MalformedURLException mue) {
                }
            }
            
            // Lays out and redraws the panel again after the label and text changes.
            validate();
            repaint();
        } catch (Exception ex) {
            // Any other failure is logged, and whatever fields were already set are kept.
            logger.warning(ex);
        }
    }

    /**
     * Lays out a grid. Row 0 holds the hint, row 1 the name label and field, and row 2 the
     * connection label, combo, and add and edit buttons. Row 3 holds the bordered detail panel,
     * row 4 the test button, and row 5 an empty panel with vertical weight 1.0 that pushes
     * everything to the top.
     */
    private void jbInit() throws Exception {
        
        setLayout(new GridBagLayout());

        // The combo must exist before the listener, the labels and the layout below use it.
        initConnectionComboBox();
        
        mDCNameField.setText(mDefaultDCName);
        // The listener is added after the model has been filled, so loading the initial entries
        // fires no refresh; the constructor refreshes explicitly instead.
        mJMXConnNameCombo.addItemListener(this);                                                                                                                    
        
        ResourceUtils.resLabel(mDCNameLabel, mDCNameField,
                                            JMXDCBundle.getString(JMXDCBundle.DATACONTROL_NAME));
        ResourceUtils.resLabel(mConnectionLabel, mJMXConnNameCombo, 
                                               JMXDCBundle.getString(JMXDCBundle.CONNECTION_LABEL));
        mUniqueNameHintLabel.setText(JMXDCBundle.getString(JMXDCBundle.DATACONTROL_NAME_DESC));
        
     
    
        add(mUniqueNameHintLabel,
    new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                           GridBagConstraints.NONE,
                           new Insets(0, 0, 5, 5), 0, 0));
        add(mDCNameLabel,
        new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.NONE, new Insets(0, 0, 5, 5),
                               0, 0));
        add(mDCNameField,
        new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(0, 0, 5, 5), 0, 0));
        add(mConnectionLabel,
        new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.NONE, new Insets(0, 0, 5, 5),
                               0, 0));
        add(mJMXConnNameCombo,
        new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(0, 0, 5, 5), 0, 0));
                               
        // The add and edit icon buttons sit in columns 2 and 3, to the right of the combo.
        add(mAddConnectionButton,
        new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                               GridBagConstraints.NONE, 
                               new Insets(0, 0, 5, 5), 0, 0));
         add(mEditConnectionButton,
        new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                               GridBagConstraints.NONE, 
                               new Insets(0, 0, 5, 5), 0, 0));                               
        // An empty border leaves only the icon visible on the button.
        mAddConnectionButton.setBorder( BorderFactory.createEmptyBorder());
        mAddConnectionButton.setToolTipText(Bundle.get("ADD"));
        mAddConnectionButton.addActionListener(new java.awt.event.ActionListener() {
                                                  @Override public void actionPerformed(ActionEvent e) {
                                                      addConnection();
                                                  }
                                              });
                                              
        mEditConnectionButton.setBorder( BorderFactory.createEmptyBorder());
        mEditConnectionButton.setToolTipText(Bundle.get("EDIT"));
        mEditConnectionButton.addActionListener(new java.awt.event.ActionListener() {
                                                  public void actionPerformed(ActionEvent e) {
                                                      editConnection();
                                                  }
                                              });
        

        ResourceUtils.resButton(mTestConnectionButton,
                                JMXDCBundle.getString(JMXDCBundle.BUTTON_TEST));
        mTestConnectionButton.addActionListener(new java.awt.event.ActionListener() {
                                                    public void actionPerformed(ActionEvent e) {
                                                        testConnection();
                                                    }
                                                });
        // Starts disabled; the first refresh in the constructor sets its state.
        mTestConnectionButton.setEnabled(false);
        mUserNameLabel.setText(JMXDCBundle.getString(JMXDCBundle.LABEL_USERNAME));
        mServiceUrlLabel.setText(JMXDCBundle.getString(JMXDCBundle.LABEL_SERVICE_URL));
        mConnectionStatusLabel.setText(JMXDCBundle.getString(JMXDCBundle.LABEL_CONNECTION_STATUS));
        mConnectionPanel.setLayout(new GridBagLayout());
        mConnectionPanel.setBorder(BorderFactory.createEtchedBorder());
        mConnectionPanel.add(mUserNameLabel,
        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(5, 5, 5, 5), 0, 0));
        mConnectionPanel.add(mUserNameField,
        new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                               GridBagConstraints.EAST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(5, 5, 5, 5), 0, 0));
        mConnectionPanel.add(mServiceUrlLabel,
        new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(5, 5, 5, 5), 0, 0));
        // Read-only, borderless and in the control colour, the area looks like a label but can
        // wrap a long URL.
        mServiceUrlTextArea.setLineWrap(true);
        mServiceUrlTextArea.setBorder(BorderFactory.createEmptyBorder());
        mServiceUrlTextArea.setBackground(SystemColor.control);
        mServiceUrlTextArea.setEditable(false);

        mConnectionPanel.add(mServiceUrlTextArea,
                             new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                                    GridBagConstraints.EAST,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(5, 5, 5, 5), 0,
                                                    0));
        mConnectionPanel.add(mConnectionStatusLabel,
                             new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                                    GridBagConstraints.WEST,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(5, 5, 5, 5), 0,
                                                    0));
        mConnectionPanel.add(mConnectionStatusField,
                             new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                                    GridBagConstraints.EAST,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(5, 5, 5, 5), 0,
                                                    0));
                                                    
    
        // The detail box spans from column 1 to the end of its row.
        add(mConnectionPanel,
        new GridBagConstraints(1, 3, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                               GridBagConstraints.BOTH,
                               new Insets(5, 0, 5, 5), 0, 0));

        // Sits in row 4 under the add and edit buttons, spanning columns 2 and 3, with 5 pixels of
        // internal padding each way.
        add(mTestConnectionButton,
            new GridBagConstraints(2, 4, 2, 1, 0.0, 0.0,
                                   GridBagConstraints.CENTER,
                                   GridBagConstraints.BOTH,
                           BUTTON_INSETS, 5, 5));

        // "dummy" field
        add(new JPanel(), new GridBagConstraints(0, 5, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                                                 GridBagConstraints.CENTER,
                                                 GridBagConstraints.BOTH,
                                                 new Insets(0, 0, 0, 5), 0, 0));
    }
    
    /**
     * Reruns the full refresh after a connection dialog closes successfully.
     */
    private void stateChanged() {
        itemStateChanged(null);
    }
    
    /**
     * Clears the connection id property that editConnection sets, so an earlier edit's id is not
     * passed to the dialog. On success the new id is added, selected, and refreshed.
     */
    private void addConnection(){
        JMXConnectionDialog jmxDialog = new JMXConnectionDialog();
        jmxDialog.setCreateInChoiceEnabled(false);
        mIdeContext.removeProperty("oracle.jdeveloper.rescat2.connectionId");
        boolean success = jmxDialog.invoke(mIdeContext);
        if (success){
            String connectionID = jmxDialog.getConnectionId();
            addAndSelectConnectionItem(connectionID);
            stateChanged();
        }
    }
    
    /**
     * Passes the current connection name to the dialog through the context property. After a
     * successful edit, only a refresh is needed to re-read the changed values, because the name in
     * the combo stays the same.
     */
    private void editConnection() {
        mIdeContext.setProperty("oracle.jdeveloper.rescat2.connectionId", mConnectionName);
        JMXConnectionDialog jmxDialog = new JMXConnectionDialog();
        jmxDialog.setCreateInChoiceEnabled(false);
        boolean success = jmxDialog.invoke(mIdeContext);
        if (success){
            stateChanged();
        }
    }
    
    /**
     * Any Throwable counts as a failure: it clears the cached connection and shows the message
     * after the failed label.
     */
    void testConnection() {
        try {
            mBeanServerConn = mJmxConnection.connect();
            String connDefaultDomain = mBeanServerConn.getDefaultDomain();
            mConnectionStatusField.setText(JMXDCBundle.getString(JMXDCBundle.STATUS_SUCCESSFUL) +
                                 connDefaultDomain);
            mConnectionGood = true;
        } catch (Throwable t) {
            t.printStackTrace();
            mBeanServerConn = null;
            mConnectionStatusField.setText(JMXDCBundle.getString(JMXDCBundle.FAILED) + " " +
                                 t.getMessage());
            mConnectionGood = false;

        }
        
       // The model is cleared before an error is added, so it holds at most one message and none
       // after a success.
       mValidator.getValidationMessageModel().clear();
       if (!mConnectionGood)
         mValidator.getValidationMessageModel().addValidationMessage(new ValidationMessage(ValidationMessage.ERROR, "bad conn"));
                         
        validate();
        repaint();
    }
    
    /**
     * Returns the validator built in the constructor, or null if construction failed before that
     * point.
     */
    public AbstractValidationComponent getValidateComponent()
    {
      return mValidator;
    }
        
    /**
     * Empties the detail texts before a new connection is shown.
     */
    private void clearPanel()
    {
        mUserNameField.setText("");
        mServiceUrlTextArea.setText("");
        mConnectionStatusField.setText("");
        mBeanCountField.setText("");
    }
     /**
      * The model is created before the context environment is read, so a later failure leaves an
      * empty combo rather than none.
      */
     private void initConnectionComboBox()
     {
         try
         {
             javax.naming.Context ctx =
                 DTContext.getInstance().getConnectionContext();

             SortedComboBoxModel model = new SortedComboBoxModel();
             mJMXConnNameCombo=new JComboBox(model);

             // Connections are listed only when the provider URL names an existing file. A missing
             // value makes the File constructor throw, which is caught below.
             Hashtable env = ctx.getEnvironment();
             String provider_url =
                 (String)env.get("java.naming.provider.url");
             File connFile = new File(provider_url);
             if (connFile.exists())
             {
                 // Enumerates the context's top-level bindings and adds only those whose class
                 // name is the JMX connection class. Every entry, including skipped ones, is
                 // logged.
                 NamingEnumeration connEnum = ctx.list("");
                 while (connEnum.hasMore())
                 {
                     NameClassPair ncPair =
                         (NameClassPair)connEnum.next();
                     String className = ncPair.getClassName();
                     if (className != null &&
                         className.equals("oracle.adf.share.connection.jmx.JMXConnection"))
                     {
                         String connName = ncPair.getName();
                         model.addElement(connName);
                     }
                     logger.info(ncPair.getName() + " (type " +
                                            ncPair.getClassName() + ")");
                 }
             }
         } catch (Exception e)
         {
             logger.warning(e);
         }
     }

    /**
     * Acts only when the model is a SortedComboBoxModel, which is what initConnectionComboBox
     * creates. A null id selects the second entry when there are at least two.
     */
    private void addAndSelectConnectionItem(String connectionID) {
        ComboBoxModel model = mJMXConnNameCombo.getModel();
        if ((model instanceof SortedComboBoxModel )){
            
            ((SortedComboBoxModel)model).addElement(connectionID);
                
            if (connectionID == null ) {
                int itemcount = mJMXConnNameCombo.getItemCount(); 
                if(itemcount > 1)
                    mJMXConnNameCombo.setSelectedIndex(1);
            }else {
                mJMXConnNameCombo.setSelectedItem(connectionID);
            }
        }
    }
    }
