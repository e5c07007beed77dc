/*
 * Builds the Swing form for defining or editing a JMX connection, and reads its field values back
 * out for a controller. The constructor hands the panel to a JMXConnectionController. It then lays
 * the labels and fields out on a five-column GridBagLayout, fills in defaults and bundle text, and
 * wires the test button to that same controller. Callers use the setters to switch between create
 * and edit mode and the getters to collect values. testConnection copies those values into a fresh
 * JMXConnection, puts the provider jar on the thread's context class loader and tries to connect.
 * A block of advanced fields is laid out only when a system property asks for it.
 */
package oracle.jdevimpl.connection.jmx.dialogs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import javax.management.MBeanServerConnection;
import javax.naming.NamingException;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.adf.share.connection.jmx.JMXConnection;
import oracle.adf.share.connection.jmx.JMXConnectionFactory;
import oracle.ide.controls.DescriptionScrollPane;
import oracle.ide.net.URLFilter;
import oracle.ide.util.ResourceUtils;
import oracle.jdevimpl.connection.jmx.dialogs.res.JMXConnBundle;
import oracle.jdevimpl.connection.jmx.model.JMXConnectionInfo;

/**
 * Form panel that also acts as an item listener; it registers itself on the server type combo,
 * whose handler does nothing.
 */
public final class JMXConnectionPanel extends JPanel
    implements ItemListener
{

  /**
   * Action command put on the test button, so the controller, which is that button's action
   * listener, can tell its clicks apart from other events.
   */
  public static final String DO_TEST_CONNECTION = "doTestConnection";
  /**
   * Gaps around input controls: 8 pixels to the left of a field and 6 below, none above or to the
   * right.
   */
  private static final Insets FIELD_INSETS = new Insets(0, 8, 6, 0);
  /**
   * Same values as FIELD_INSETS.
   */
  private static final Insets BUTTON_INSETS = new Insets(0, 8, 6, 0);
  /**
   * Gaps around plain labels: 5 pixels on each side and 3 below.
   */
  private static final Insets LABEL_INSETS = new Insets(0, 5, 3, 5);
  /**
   * Label gaps with extra room above (2) and below (7); used for the create-in row, both
   * separators and the status display.
   */
  private static final Insets LABEL_INSETS_PADDED = new Insets(2, 5, 7, 5);

  /**
   * Single layout for the whole panel; every control is added with its own GridBagConstraints in
   * layoutComponents.
   */
  private final GridBagLayout panelLayout = new GridBagLayout();

  // Create new JMX connection 
  private final JLabel mCreateConnectionInLabel = new JLabel();
  /**
   * Both radio buttons join one ButtonGroup in layoutComponents, so selecting one clears the
   * other.
   */
  private final JRadioButton mApplicationRadioButton = new JRadioButton();
  private final JRadioButton mPaletteRadioButton = new JRadioButton();

  // Basic Connection Parameters
  private final JLabel mConnectionNameLabel = new JLabel();
  private final JTextField mConnectionNameField = new JTextField();

  private final JLabel mServerTypeLabel = new JLabel();
  /**
   * Filled with three server type strings from the bundle; it starts with the WLS entry selected
   * and is disabled, so the user cannot pick another.
   */
  private final JComboBox mServerTypeCombo = new JComboBox();
  
  private final JLabel mUserLabel = new JLabel();
  private final JTextField mUserField = new JTextField();
  


  private final JLabel mPasswordLabel = new JLabel();
  private final JPasswordField mPasswordField = new JPasswordField();

  private final JLabel mSavePasswordLabel = new JLabel();
  /**
   * Starts checked; when the user clears it, getPassword(true) hands back an empty array instead
   * of the typed password.
   */
  private final JCheckBox mSavePasswordCheckBox = new JCheckBox();
  
  private final JLabel mProtocolLabel = new JLabel();
  /**
   * Prefilled with "t3" in initComponents; edit mode replaces it with the stored protocol.
   */
  private final JTextField mProtocolField = new JTextField();

  private final JLabel mPortLabel = new JLabel();
  /**
   * Free text; getPort turns it into a number and falls back to 0 when it cannot.
   */
  private final JTextField mPortField = new JTextField();

  private final JLabel mHostLabel = new JLabel();
  private final JTextField mHostField = new JTextField();

  private final JLabel mUrlPathLabel = new JLabel();
  private final JTextField mUrlPathField = new JTextField();
  private final JTextArea mUrlPathExampleTextArea =
    new JTextArea(2, 20); // Multi-lined textarea displaying hints

  private final JLabel mProtocolProviderPkgLabel = new JLabel();
  /**
   * Prefilled with the WLS provider package from the bundle and disabled.
   */
  private final JTextField mProtocolProviderPkgField = new JTextField();

  private final JLabel mProtocolProviderJarLabel = new JLabel();
  /**
   * Holds the path of the provider jar that testConnection adds to the class loader; it is filled
   * with JMXConnectionInfo's default, disabled and line-wrapped.
   */
  private final JTextArea mProtocolProviderJarTextArea =
    new JTextArea(2, 20); // Multi-lined textarea
  
  // Jar filter that accepts only jar files
  private final JMXJarURLFilter jarFilter= new JMXJarURLFilter(); 


  // Advanced Parameters
  private final JSeparator mAdvancedParametersSeparator = new JSeparator();
  /**
   * Closing line of the advanced block; both separators span columns 0 to 2 only.
   */
  private final JSeparator mAdvancedParametersEndSeparator = new JSeparator();

  /**
   * The advanced fields are created and labelled even when their block is not laid out; their
   * getters then return whatever text they hold, and testConnection passes it to the connection.
   */
  private final JLabel mLookupServiceTypeLabel = new JLabel();
  private final JTextField mLookupServiceTypeField = new JTextField();

  private final JLabel mContextFactoryLabel = new JLabel();
  /**
   * Disabled in initComponents, so the user cannot type into it.
   */
  private final JTextField mContextFactoryField = new JTextField();

  private final JLabel mProviderUrlLabel = new JLabel();
  private final JTextField mProviderUrlField = new JTextField();

  private final JLabel mSecurityPrincipalLabel = new JLabel();
  private final JTextField mSecurityPrincipalField = new JTextField();

  private final JLabel mSecurityCredentialsLabel = new JLabel();
  private final JTextField mSecurityCredentialsField = new JTextField();

  private final JLabel mAgentNameLabel = new JLabel();
  private final JTextField mAgentNameField = new JTextField();



  private final JButton mTestConnectionButton = new JButton();

  private final JLabel mTestConnectionStatusLabel = new JLabel();
  /**
   * Shows the result text of a test; it is placed below the test button with room to grow in both
   * directions.
   */
  private final DescriptionScrollPane mTestConnectionStatusDisplay =
    new DescriptionScrollPane();






  /**
   * Order matters here: the controller receives the panel first, then the components are placed,
   * then texts, defaults and the test button listener are set. That listener is the same
   * controller passed in.
   */
  public JMXConnectionPanel(JMXConnectionController controller)
  {
    controller.register(this);
    layoutComponents();
    initComponents(controller);
  }

  /**
   * Places every control on a grid of columns 0 to 4, advancing a row counter. Labels sit in
   * column 0, and most fields span columns 1 to 4 with weightx 1.0 so they absorb extra width.
   */
  private void layoutComponents()
  {
    // Create-in radio button group
    ButtonGroup bg = new ButtonGroup();
    bg.add(mApplicationRadioButton);
    bg.add(mPaletteRadioButton);

    setLayout(panelLayout);

    // Row index: each ++row inside the constraints starts a new row before its control is placed,
    // while controls sharing a row reuse the current value.
    int row = 0;
    add(mCreateConnectionInLabel,
        new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS_PADDED, 0,
                               0));
    add(mApplicationRadioButton,
        new GridBagConstraints(1, row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS_PADDED, 0,
                               0));
    add(mPaletteRadioButton,
        new GridBagConstraints(2, row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS_PADDED, 0,
                               0));

    add(mConnectionNameLabel,
        new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    add(mConnectionNameField,
        new GridBagConstraints(1, row, 4, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));

    add(mServerTypeLabel,
        new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    add(mServerTypeCombo,
        new GridBagConstraints(1, row, 4, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));
    
    add(mUserLabel,
        new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    add(mUserField,
        new GridBagConstraints(1, row, 4, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));

    add(mPasswordLabel,
        new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    // The password takes columns 1 and 2, leaving column 3 for the save check box and column 4 for
    // its label, so the box appears before its text.
    add(mPasswordField,
        new GridBagConstraints(1, row, 2, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));

    add(mSavePasswordCheckBox,
        new GridBagConstraints(3, row, 1, 1, 1.0, 0.0,
                               GridBagConstraints.EAST,
                               GridBagConstraints.NONE, FIELD_INSETS, 0, 0));
    add(mSavePasswordLabel,
        new GridBagConstraints(4, row, 1, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));

    // Protocol,Port
    add(mProtocolLabel,
        new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    // Protocol shares its row with the port: protocol in columns 1 and 2, the port label
    // right-aligned in column 3 and the port field in column 4.
    add(mProtocolField,
        new GridBagConstraints(1, row, 2, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));
    add(mPortLabel,
        new GridBagConstraints(3, row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.EAST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    add(mPortField,
        new GridBagConstraints(4, row, 1, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));

    // Host
    add(mHostLabel,
        new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    add(mHostField,
        new GridBagConstraints(1, row, 4, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));

    // Url Path and its comment
    add(mUrlPathLabel,
        new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    add(mUrlPathField,
        new GridBagConstraints(1, row, 4, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));
    // The example hint gets its own row under the path field, starting at column 1 with weightx 0.
    add(mUrlPathExampleTextArea,
        new GridBagConstraints(1, ++row, 4, 1, 0.0, 0.0,
                               GridBagConstraints.EAST,
                               GridBagConstraints.HORIZONTAL, LABEL_INSETS, 0,
                               0));

    
    add(mProtocolProviderPkgLabel,
        new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    add(mProtocolProviderPkgField,
        new GridBagConstraints(1, row, 4, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));
    
    //Protocol Provider jar files.
    add(mProtocolProviderJarLabel,
        new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));

    add(mProtocolProviderJarTextArea,
        new GridBagConstraints(1, row, 4, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));
    
    // The advanced rows are added only when the property check returns true; otherwise the test
    // button row directly follows the jar row. The check runs once per panel, during construction.
    if(isEnabledAdvancedParameters()) {

    //separator
    add(mAdvancedParametersSeparator,
        new GridBagConstraints(0, ++row, 3, 1, 0.0, 0.0,
                               GridBagConstraints.CENTER,
                               GridBagConstraints.HORIZONTAL,
                               LABEL_INSETS_PADDED, 0, 0));

    // Lookup service
    add(mLookupServiceTypeLabel,
        new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    // Advanced fields span only columns 1 and 2, unlike the basic fields, which reach column 4.
    add(mLookupServiceTypeField,
        new GridBagConstraints(1, row, 2, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));

    add(mContextFactoryLabel,
        new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    add(mContextFactoryField,
        new GridBagConstraints(1, row, 2, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));

    add(mProviderUrlLabel,
        new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    add(mProviderUrlField,
        new GridBagConstraints(1, row, 2, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));

    add(mSecurityPrincipalLabel,
        new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    add(mSecurityPrincipalField,
        new GridBagConstraints(1, row, 2, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));

    add(mSecurityCredentialsLabel,
        new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    add(mSecurityCredentialsField,
        new GridBagConstraints(1, row, 2, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));

    add(mAgentNameLabel,
        new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    add(mAgentNameField,
        new GridBagConstraints(1, row, 2, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, FIELD_INSETS, 0,
                               0));
    //separator
    add(mAdvancedParametersEndSeparator,
        new GridBagConstraints(0, ++row, 3, 1, 0.0, 0.0,
                               GridBagConstraints.CENTER,
                               GridBagConstraints.HORIZONTAL,
                               LABEL_INSETS_PADDED, 0, 0));

    } // end of advanced parameters

    // The test button sits alone in column 4, right-aligned, on the row after the last field.
    add(mTestConnectionButton,
        new GridBagConstraints(4, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.EAST,
                               GridBagConstraints.NONE, FIELD_INSETS, 0, 0));
    add(mTestConnectionStatusLabel,
        new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, LABEL_INSETS, 0, 0));
    // The status display spans columns 1 to 4 and five rows and fills both directions with weight
    // 1.0 each. It also asks for 400 extra pixels of width and 40 of height beyond its preferred
    // size, so it takes the spare room of the dialog.
    add(mTestConnectionStatusDisplay,
        new GridBagConstraints(1, row, 4, 5, 1.0, 1.0,
                               GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH, LABEL_INSETS_PADDED,
                               400, 40));
  }

  /**
   * Puts fixed defaults and bundle texts into the controls placed by layoutComponents, and
   * connects the test button to the controller.
   */
  private void initComponents(JMXConnectionController controller)
  {
    mServerTypeCombo.addItem(JMXConnBundle.getString(JMXConnBundle.SERVER_TYPE_WLS));
    mServerTypeCombo.addItem(JMXConnBundle.getString(JMXConnBundle.SERVER_TYPE_WAS));
    mServerTypeCombo.addItem(JMXConnBundle.getString(JMXConnBundle.SERVER_TYPE_JBOSS));
    // Selecting by the same bundle string that was added first picks the first item; the listener
    // is attached after this, so the initial selection sends no event to this panel.
    mServerTypeCombo.setSelectedItem(JMXConnBundle.getString(JMXConnBundle.SERVER_TYPE_WLS));
    mServerTypeCombo.addItemListener(this);
    mServerTypeCombo.setEnabled(false);

    mProtocolProviderPkgField.setText(JMXConnBundle.getString(JMXConnBundle.PROTOCOL_PROVIDER_PKG_WLS));

    mProtocolProviderPkgField.setEnabled(false);

    // The default jar path comes from a static method of JMXConnectionInfo; testConnection later
    // hands this same text to addJarToClassLoader.
    mProtocolProviderJarTextArea.setText(JMXConnectionInfo.getDefaultProviderJar());
    mProtocolProviderJarTextArea.setEnabled(false);

    mProtocolProviderJarTextArea.setLineWrap(true);

    mProtocolField.setText("t3"); // DEFAULT_PROTOCOL
    // Password saving is on by default.
    mSavePasswordCheckBox.setSelected(true);

    // Set text and mnemonics from the resource bundle
    ResourceUtils.resLabel(mCreateConnectionInLabel, mApplicationRadioButton, JMXConnBundle.getString(JMXConnBundle.CONNECTION_CREATE_IN_LABEL));
    ResourceUtils.resButton(mApplicationRadioButton, JMXConnBundle.getString(JMXConnBundle.CONNECTION_APPLICATION));
    ResourceUtils.resButton(mPaletteRadioButton, JMXConnBundle.getString(JMXConnBundle.CONNECTION_PALETTE));
    // Basic Connection Parameters
    ResourceUtils.resLabel(mConnectionNameLabel, mConnectionNameField, JMXConnBundle.getString(JMXConnBundle.CONNECTION_NAME));
    ResourceUtils.resLabel(mServerTypeLabel, mServerTypeCombo, JMXConnBundle.getString(JMXConnBundle.CONNECTION_SERVER_TYPE));

    ResourceUtils.resLabel(mUserLabel, mUserField, JMXConnBundle.getString(JMXConnBundle.CONNECTION_USERNAME));
    ResourceUtils.resLabel(mPasswordLabel, mPasswordField, JMXConnBundle.getString(JMXConnBundle.CONNECTION_PASSWORD));

    ResourceUtils.resLabel(mSavePasswordLabel, mSavePasswordCheckBox, JMXConnBundle.getString(JMXConnBundle.CONNECTION_SAVE_PASSWORD));

    ResourceUtils.resLabel(mProtocolLabel, mProtocolField, JMXConnBundle.getString(JMXConnBundle.CONNECTION_PROTOCOL));

    ResourceUtils.resLabel(mPortLabel, mPortField, JMXConnBundle.getString(JMXConnBundle.CONNECTION_PORT));
    ResourceUtils.resLabel(mHostLabel, mHostField, JMXConnBundle.getString(JMXConnBundle.CONNECTION_HOSTNAME));

    ResourceUtils.resLabel(mUrlPathLabel, mUrlPathField, JMXConnBundle.getString(JMXConnBundle.CONNECTION_URL_PATH));

    mUrlPathExampleTextArea.setText(JMXConnBundle.getString(JMXConnBundle.CONNECTION_URL_PATH_EXAMPLE));
    mUrlPathExampleTextArea.setLineWrap(true);
    mUrlPathExampleTextArea.setBorder(BorderFactory.createEmptyBorder());

    mUrlPathExampleTextArea.setEditable(false);
    mUrlPathExampleTextArea.setBackground(SystemColor.control);

    // Make the text area look like a label. Since it isn't really
    // one, lets keep the same color

    ResourceUtils.resLabel(mProtocolProviderPkgLabel, mProtocolProviderPkgField, JMXConnBundle.getString(JMXConnBundle.CONNECTION_PROTOCOL_PROVIDER_PKG));

    ResourceUtils.resLabel(mProtocolProviderJarLabel, mProtocolProviderJarTextArea, JMXConnBundle.getString(JMXConnBundle.CONNECTION_PROTOCOL_PROVIDER_JAR));

    // Only the label is disabled here; its text area was already disabled above.
    mProtocolProviderJarLabel.setEnabled(false);

    // Advanced fields
    ResourceUtils.resLabel(mLookupServiceTypeLabel, mLookupServiceTypeField, JMXConnBundle.getString(JMXConnBundle.CONNECTION_LOOKUP_SERVICE_TYPE));

    ResourceUtils.resLabel(mContextFactoryLabel, mContextFactoryField, JMXConnBundle.getString(JMXConnBundle.CONNECTION_CONTEXT_FACTORY));

    mContextFactoryField.setEnabled(false);

    ResourceUtils.resLabel(mProviderUrlLabel, mProviderUrlField, JMXConnBundle.getString(JMXConnBundle.CONNECTION_PROVIDER_URL));
    ResourceUtils.resLabel(mSecurityPrincipalLabel, mSecurityPrincipalField, JMXConnBundle.getString(JMXConnBundle.CONNECTION_SECURITY_PRINCIPAL));
    ResourceUtils.resLabel(mSecurityCredentialsLabel, mSecurityCredentialsField, JMXConnBundle.getString(JMXConnBundle.CONNECTION_SECURITY_CREDENTIALS));
    ResourceUtils.resLabel(mAgentNameLabel, mAgentNameField, JMXConnBundle.getString(JMXConnBundle.CONNECTION_AGENT_NAME));
    ResourceUtils.resButton(mTestConnectionButton, JMXConnBundle.getString(JMXConnBundle.BUTTON_TEST));
    ResourceUtils.resLabel(mTestConnectionStatusLabel, mTestConnectionStatusDisplay, JMXConnBundle.getString(JMXConnBundle.CONNECTION_STATUS));

    // The command string lets the controller recognize a click as a request to test the
    // connection.
    mTestConnectionButton.setActionCommand(DO_TEST_CONNECTION);
    mTestConnectionButton.addActionListener(controller);

    // Gives the status pane the panel's own background colour.
    mTestConnectionStatusDisplay.setBackground(getBackground());
  }

  /**
   * Registered on the server type combo but ignores every change, so switching the type alters no
   * other field.
   */
  @Override
  public void itemStateChanged(ItemEvent e) {
    // Do nothing
  }

  // called when editing an existing connection
  public void setEditMode(String connectionName, JMXConnectionInfo connInfo)
  {
    // In edit mode the name is shown but cannot be typed into, so the connection keeps its name;
    // the other basic fields are loaded from connInfo.
    mConnectionNameField.setEditable(false);
    mConnectionNameField.setText(connectionName);

    mHostField.setText(connInfo.getHost());
    // The stored port number becomes text, e.g. 7001 becomes "7001", so getPort can parse it back.
    mPortField.setText((new Integer(connInfo.getPort())).toString());
    mProtocolField.setText(connInfo.getProtocol());
    mUrlPathField.setText(connInfo.getUrl_path());
    mUserField.setText(connInfo.getUser());

    // The stored password arrives as a char array. Its characters are copied into a String for the
    // field, and the array is then overwritten with '0' characters. A null array leaves the field
    // empty.
    char [] currPassChars = connInfo.getPassword();
    String pw = "";

	if( currPassChars != null ){
		pw = new String( currPassChars );
		Arrays.fill(currPassChars, '0');
    }
	mPasswordField.setText(pw);
	
    // The jar area is reset to the default path rather than read from connInfo; the advanced
    // fields are not touched in edit mode.
    mProtocolProviderJarTextArea.setText(JMXConnectionInfo.getDefaultProviderJar());

    // Since this is edit mode, the create-in choice is disabled.
    ResourceUtils.resLabel(mCreateConnectionInLabel, mApplicationRadioButton, JMXConnBundle.getString(JMXConnBundle.CONNECTION_EXISTS_IN));
    // Where the connection lives cannot be changed while editing, so the label switches to the
    // exists-in text and both choices and the label are disabled.
    mApplicationRadioButton.setEnabled(false);
    mPaletteRadioButton.setEnabled(false);
    mCreateConnectionInLabel.setEnabled(false);
  }

  /**
   * Turns both create-in radio buttons and their label on or off together; setEditMode does the
   * same with false.
   */
  public void setCreateInChoiceEnabled(boolean enabled)
  {
    mApplicationRadioButton.setEnabled(enabled);
    mPaletteRadioButton.setEnabled(enabled);
    mCreateConnectionInLabel.setEnabled(enabled);
  }

  /**
   * Enables or disables the whole test area together. When disabling, it resets the display to
   * "Not tested" so no earlier result is left showing.
   */
  public void setTestEnabled(boolean enabled)
  {
    mTestConnectionStatusDisplay.setEnabled(enabled);
    mTestConnectionStatusLabel.setEnabled(enabled);
    mTestConnectionButton.setEnabled(enabled);

    if (!enabled)
    {
      mTestConnectionStatusDisplay.setText("Not tested");
    }
  }

  
  
  /**
   * Shows a result string and mirrors it for accessibility: the display's accessible name is taken
   * from the status label's text, and its description is the status itself.
   */
  public void updateStatus(String status) {
    mTestConnectionStatusDisplay.setText(status);
    mTestConnectionStatusDisplay.getAccessibleContext().setAccessibleName(mTestConnectionStatusLabel.getText());
    mTestConnectionStatusDisplay.getAccessibleContext().setAccessibleDescription(status);
  }

  /**
   * Moves keyboard focus to the component the status pane returns from getLabelComponent, so the
   * result is where focus lands after a test.
   */
  public void requestFocusInStatus() {
    mTestConnectionStatusDisplay.getLabelComponent().requestFocusInWindow();
  }

  /**
   * Returns the live field itself, so callers can read it, listen to it or change it directly.
   */
  public JTextField getConnectionNameField()
  {
    return mConnectionNameField;
  }

  public String getConnectionName()
  {
    return mConnectionNameField.getText();
  }

  public void setConnectionName(String name)
  {
    mConnectionNameField.setText(name);
  }

  /**
   * Reports whether the application choice can be clicked, not whether it is chosen.
   */
  public boolean isAppicationEnabled() {
    return mApplicationRadioButton.isEnabled();
  }
  
  public void setApplicationEnabled(boolean enabled) {
    mApplicationRadioButton.setEnabled(enabled);
  }
  
  /**
   * Because the two buttons share a ButtonGroup, at most one of isApplicationSelected and
   * isResourcePaletteSelected is true; both are false until one is selected.
   */
  public boolean isApplicationSelected() {
    return mApplicationRadioButton.isSelected();
  }
  
  /**
   * Selecting one radio button through these setters clears the other through their shared group.
   */
  public void setApplicationSelected(boolean selected) {
    mApplicationRadioButton.setSelected(selected);
  }
  
  public boolean isResourcePaletteEnabled() {
    return mPaletteRadioButton.isEnabled();
  }
  
  public void setResourcePaletteEnabled(boolean enabled) {
    mPaletteRadioButton.setEnabled(enabled);
  }
  
  public boolean isResourcePaletteSelected() {
    return mPaletteRadioButton.isSelected();
  }
  
  public void setResourcePaletteSelected(boolean selected) {
    mPaletteRadioButton.setSelected(selected);
  }

  public String getHost()
  {
    return mHostField.getText();
  }

  /**
   * Parses the port text. Text that is not a whole number, such as "70a1", gives 0 instead of an
   * exception, so 0 means no usable port.
   */
  public int getPort()
  {
    int port = 0;
    try
    {
      port = Integer.parseInt(mPortField.getText());
    }
    catch (NumberFormatException _nfe)
    {
      // swallow it
    }
    return port;
  }

  public String getProtocol()
  {
    return mProtocolField.getText();
  }

  public String getProtocol_provider_pkg()
  {
    return mProtocolProviderPkgField.getText();
  }

  public String getProtocol_provider_jar()
  {
    return mProtocolProviderJarTextArea.getText();
  }

  public String getUserName()
  {
    return mUserField.getText();
  }

  /**
   * Returns the characters typed in the password field. With ifSaveable true and the save box
   * cleared, an empty array replaces them, so the value meant for saving can be empty.
   * testConnection passes false, so it still gets the typed password.
   */
  public char[] getPassword(boolean ifSaveable)
  {
    char[] retval = mPasswordField.getPassword();

    if (ifSaveable && !mSavePasswordCheckBox.isSelected())
      retval = new char[0];
    return retval;
  }

  /**
   * The combo holds only the String items added in initComponents, which matches this cast.
   */
  public String getServerType()
  {
    return (String)mServerTypeCombo.getSelectedItem();
  }

  public String getUrl_path()
  {
    return mUrlPathField.getText();
  }

  public String getLookup_service_type()
  {
    return mLookupServiceTypeField.getText();
  }

  public String getContext_factory()
  {
    return mContextFactoryField.getText();
  }

  public String getProvider_url()
  {
    return mProviderUrlField.getText();
  }

  public String getSecurity_principal()
  {
    return mSecurityPrincipalField.getText();
  }

  public String getSecurity_credentials()
  {
    return mSecurityCredentialsField.getText();
  }

  public String getAgent_name()
  {
    return mAgentNameField.getText();
  }

  /**
   * Builds a new JMXConnection from the current field values, adds the provider jar to the class
   * loader, connects, reads the default domain and closes. It then asks the connection for its
   * reference. Exceptions from either step are appended to the status text, and the returned
   * string starts with the success or failure wording.
   */
  public String testConnection()
  {
    // Prints a bundle message to standard output before each test.
    System.out.println( JMXConnBundle.getString(JMXConnBundle.TEST_JMX_CONNECTION) );
    JMXConnection jmxConnection = JMXConnectionFactory.createNew();
    jmxConnection.setHost(getHost());
    jmxConnection.setPort(getPort());
    jmxConnection.setProtocol(getProtocol());
    jmxConnection.setUrl_path(getUrl_path());
    jmxConnection.setProtocol_provider_pkg(getProtocol_provider_pkg());
    jmxConnection.setUser(getUserName());
    // Passes false so the typed password is used even when the save box is cleared.
    jmxConnection.setPassword(getPassword(false));
    jmxConnection.setLookup_service_type(getLookup_service_type());
    jmxConnection.setContext_factory(getContext_factory());
    jmxConnection.setProvider_url(getProvider_url());
    jmxConnection.setSecurity_principal(getSecurity_principal());
    jmxConnection.setSecurity_credentials(getSecurity_credentials());
    jmxConnection.setAgent_name(getAgent_name());


    // Collect error messages for the status display
    StringBuffer statusMessage = new StringBuffer(100);
    // Stays empty unless both connect and getDefaultDomain return.
    String connDefaultDomain = "";
    // Any exception caught in either try block sets this to false, and nothing sets it back to
    // true.
    boolean test_ok = true;
    try {
      // The jar is added to the calling thread's context class loader before connect runs.
      String clientJar = getProtocol_provider_jar();
      // A path that does not exist makes addJarToClassLoader throw a RuntimeException, caught
      // below, so the test fails without trying to connect.
      addJarToClassLoader(clientJar);
      MBeanServerConnection conn = jmxConnection.connect();
      connDefaultDomain = conn.getDefaultDomain();
      // close runs only when connect and getDefaultDomain succeed; a failure in either jumps past
      // it to the catches.
      jmxConnection.close();
    } catch (MalformedURLException e) {
        // MalformedURLException is caught ahead of IOException, its superclass, and is the only
        // case that also prints a stack trace.
        e.printStackTrace();
        statusMessage.append(e);
        test_ok = false;
    } catch (IOException e) {
        statusMessage.append(e);
        test_ok = false;
    } catch (RuntimeException e) {
        // This branch covers the bad-path error thrown by addJarToClassLoader.
        statusMessage.append(e);
        test_ok = false;
    } catch (Exception e) {
        // Any remaining checked exception ends here, including those covered by the plain
        // Exception that addJarToClassLoader declares.
        statusMessage.append(e);
        test_ok = false;
    }
    
    // Runs whether or not the connection step failed, so its error text is appended after any
    // earlier one in the same buffer.
    try {
        jmxConnection.getReference();
    } catch (NamingException e) {
        statusMessage.append(e);
        test_ok = false;
    } catch (Exception e) {
        statusMessage.append(e);
        test_ok = false;
    }
    // Placeholder; both branches below replace it.
    String message = ".....";
    // Example: a successful connect to a server whose default domain is D returns "Connection
    // succeeded: ", a newline, then D. A failure returns the failure prefix, a newline and the
    // exception texts appended in order.
    if (test_ok)
        message = "Connection succeeded: \n" + connDefaultDomain;
    else
        message = "Connection failed: \n" + statusMessage;

    return message;
  }



  /**
   * Each call wraps the current context class loader in a new child loader and installs it on the
   * calling thread, unless that loader already holds the jar. The change outlives the test on that
   * thread.
   */
  public static void addJarToClassLoader(String jarfile) throws Exception {

    // check if the file exists
      File f = new File(jarfile);
      // Existence is checked before any loader is built; a missing path stops here with a
      // RuntimeException whose text includes the File.
      if (!f.exists())
          throw new RuntimeException("bad path:" + f);

      // get the url
      URL[] urls = new URL[] { f.toURI().toURL() };

      // create a child URL class loader of the existing context class loader
      ClassLoader currentClassLoader = Thread.currentThread().getContextClassLoader();
      // Skips building a loader only when the current context loader is itself a URLClassLoader
      // listing this exact URL; parent loaders are not searched. Example: adding a.jar, then
      // b.jar, then a.jar again makes the third call look at b's loader, whose getURLs lists only
      // b.jar, so a third loader is chained on top.
      if (currentClassLoader instanceof URLClassLoader &&
          Arrays.asList(((URLClassLoader)currentClassLoader).getURLs()).contains(urls[0]))
          return;
      // The new loader has the current context loader as its parent, so classes that were already
      // visible stay visible through it.
      URLClassLoader urlClassLoader = new URLClassLoader(urls, currentClassLoader);
      // print the search path
      URL[] searchPath = urlClassLoader.getURLs();
      // Writes each URL of the new loader's own search path, here just the jar, to standard
      // output.
      for (URL u : searchPath)
        System.out.println(u);

      // change the context loader
      Thread.currentThread().setContextClassLoader(urlClassLoader);
    }
  /**
   * Reads the system property jmx-connection-dt.advanced. Only the exact, case-sensitive value
   * "true" turns the advanced block on, so "TRUE" or an unset property leaves it off.
   */
  private boolean isEnabledAdvancedParameters() {
    boolean advanced_mode = false;
    String advanced = System.getProperty("jmx-connection-dt.advanced");
    if (advanced != null && advanced.equals("true")) {
      advanced_mode = true;
    }
    return advanced_mode; 
  }
  /**
   * Accepts a URL when its text ends in "jar", e.g. file:/lib/x.jar. The test looks at the suffix
   * only, so any URL whose text ends in those three letters passes.
   */
  class JMXJarURLFilter implements URLFilter {
      public boolean accept(URL url) {
          if (url.toString().endsWith("jar")) {
              return true;
          }
          return false;
      }

      @Override
      public String toString() {
        // Its display text is the bundle's filter message rather than the default object text.
        return JMXConnBundle.getString(JMXConnBundle.MESSAGE_JMX_JAR_URL_FILTER);
      }
  }
}
