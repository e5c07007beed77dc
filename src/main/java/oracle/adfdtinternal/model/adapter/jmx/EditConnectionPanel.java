/*
 * Builds the form for editing an existing URL connection, prefilled from the connection bound
 * under the given name in the design-time connection context. The constructor runs jbInit, which
 * fills the fields, records the starting endpoint and lays out a two-column grid. itemStateChanged
 * then keeps the credential fields enabled only while an authentication type other than none is
 * selected. Callers read the edited values through the getters after the dialog closes, and
 * compare getOldEndPoint with getUrlEndPoint to see whether the endpoint text changed.
 */
package oracle.adfdtinternal.model.adapter.jmx;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.Map;

import javax.naming.Context;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.connection.url.AuthenticationScheme;
import oracle.adf.model.connection.url.ChallengeAuthentication;
import oracle.adf.model.connection.url.URLConnection;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.adapter.jmx.resource.JMXDCBundle;
import oracle.ide.util.ResourceUtils;

public class EditConnectionPanel extends JPanel implements ItemListener {
    private static final ADFLogger logger = ADFLogger.createADFLogger(EditConnectionPanel.class);
    private JLabel mConnUrlLabel = new JLabel();
    private JTextField mConnUrlField = new JTextField();
    private JLabel mUserNameLabel = new JLabel();
    private JTextField mUserNameField = new JTextField();
    private JLabel mPasswordLabel = new JLabel();
    private JPasswordField mPasswordField = new JPasswordField();
    private JLabel mRealmLabel = new JLabel();
    private JTextField mRealmField = new JTextField();
    private JLabel mAuthTypeLabel = new JLabel();
    private JComboBox mAuthType = new JComboBox();
    /**
     * Name that jbInit looks up in the connection context; the constructor keeps this default when
     * it is given null.
     */
    private String mConnName = "";
    /**
     * Endpoint as it was when the panel was built; stays null if jbInit fails before reading the
     * connection URL, because the constructor swallows that failure.
     */
    private String mOldEndPoint = null;

    /**
     * A null name keeps the "" default. Exceptions thrown while building are logged here, and the
     * panel is still returned, showing whatever was set before the failure.
     */
    public EditConnectionPanel(String connName) {
      try {
        if (connName != null)
          mConnName = connName;
        jbInit();
      }
      catch(Exception e) {
        logger.warning(e);
      }
    }

    public String getUrlEndPoint() {
      return mConnUrlField.getText();
    }

    public String getOldEndPoint() {
      return mOldEndPoint;
    }

    public String getUserName() {
      return mUserNameField.getText();
    }

    public String getPassword() {
      // Copies the password characters into a String; an empty field gives an empty String, not
      // null.
      return String.valueOf(mPasswordField.getPassword());
    }

    public String getRealm() {
      return mRealmField.getText();
    }

    public String getConnAuthType() {
      // Returns the localized display text of the selected entry, so callers must compare it with
      // the same bundle strings.
      return (String)mAuthType.getSelectedItem();
    }

    public Component getDefaultComponent() {
        return mConnUrlField;
    }


    /**
     * Only the AUTH_TYPE_NONE entry disables the credential fields; the other two entries
     * enable them.
     */
    public void itemStateChanged(ItemEvent e) {
      // Reads the combo's current selection instead of the event's item, so the DESELECTED and
      // SELECTED events fired by one change both leave the fields in the same final state.
      String selectedType = (String)mAuthType.getSelectedItem();
      if (selectedType.equalsIgnoreCase(JMXDCBundle.getString(JMXDCBundle.AUTH_TYPE_NONE))) {
        mUserNameField.setEnabled(false);
        mPasswordField.setEnabled(false);
        mRealmField.setEnabled(false);
      }
      else {
        mUserNameField.setEnabled(true);
        mPasswordField.setEnabled(true);
        mRealmField.setEnabled(true);
      }
      validate();
      repaint();
    }

    /**
     * Fills the combo, wires the listener, prefills from the bound connection and lays out the
     * grid; any exception propagates to the constructor, which logs it and keeps the partly built
     * panel.
     */
    private void jbInit() throws Exception {
        setLayout(new GridBagLayout());
        mAuthType.addItem(JMXDCBundle.getString(JMXDCBundle.AUTH_TYPE_NONE));
        mAuthType.addItem(JMXDCBundle.getString(JMXDCBundle.AUTH_TYPE_BASIC));
        mAuthType.addItem(JMXDCBundle.getString(JMXDCBundle.AUTH_TYPE_DIGEST));
        // The listener is added after the items, so adding them fires nothing; it is added before
        // the prefill below, so selecting Basic or Digest there enables the credential fields.
        mAuthType.addItemListener(this);
        // This starting state matches the first entry, none, which becomes selected when it is
        // added.
        mUserNameField.setEnabled(false);
        mPasswordField.setEnabled(false);
        mRealmField.setEnabled(false);
        // Pairs each label with the control beside it, using the bundle string as the label text.
        ResourceUtils.resLabel(mConnUrlLabel, mConnUrlField, JMXDCBundle.getString(JMXDCBundle.URLCONNECTION_ENDPOINT));
        ResourceUtils.resLabel(mUserNameLabel, mUserNameField, JMXDCBundle.getString(JMXDCBundle.URLCONNECTION_USERNAME));
        ResourceUtils.resLabel(mPasswordLabel, mPasswordField, JMXDCBundle.getString(JMXDCBundle.URLCONNECTION_PASSWORD));
        ResourceUtils.resLabel(mRealmLabel, mRealmField, JMXDCBundle.getString(JMXDCBundle.URLCONNECTION_REALM));
        ResourceUtils.resLabel(mAuthTypeLabel, mAuthType, JMXDCBundle.getString(JMXDCBundle.AUTH_TYPE));

        // Looks up the named connection and opens it to read its URL; if the lookup throws, jbInit
        // ends here and no layout is added to the panel.
        Context ctx = DTContext.getInstance().getConnectionContext();
        URLConnection urlConn = (URLConnection)ctx.lookup(mConnName);
        urlConn.open();
        URL connUrl = urlConn.getURL();
        String path = connUrl.toString();
        // Recorded before the user can edit anything, so the action can tell whether the endpoint
        // text was changed.
        mOldEndPoint = path;
        mConnUrlField.setText(path);
        AuthenticationScheme scheme = urlConn.getAuthenticationScheme();
        if (scheme != null) {
          // Credentials are read under the keys "username" and "password", the same keys the
          // action uses when it stores them.
          Map credentialMap = scheme.getCredentials();
          String userName = (String)credentialMap.get("username");
          String passwd = (String)credentialMap.get("password");
          mUserNameField.setText(userName);
          mPasswordField.setText(passwd);
        }
        // Only a challenge scheme sets the realm and picks the selected entry; any other non-null
        // scheme leaves none selected and the credential fields disabled, even though they were
        // just filled.
        if (scheme instanceof ChallengeAuthentication) {
          ChallengeAuthentication auth = (ChallengeAuthentication)scheme;
          mRealmField.setText(auth.getRealm());

          if (auth.isDigest())
            mAuthType.setSelectedItem(JMXDCBundle.getString(JMXDCBundle.AUTH_TYPE_DIGEST));
          else
            mAuthType.setSelectedItem(JMXDCBundle.getString(JMXDCBundle.AUTH_TYPE_BASIC));
        }

        // Row 0 holds the description across both columns; wrapping it in html lets the JLabel
        // break long text over several lines.
        add(new JLabel("<html>" + JMXDCBundle.getString(JMXDCBundle.EDIT_CONNECTION_DESC) + "</html>"),
                                    new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
        // Rows 1 to 5 pair a label in column 0, with weight 0 and anchored west, with a control in
        // column 1 that has weightx 1 and fills horizontally, so extra width goes to the controls.
        add(mConnUrlLabel,
                  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
        add(mConnUrlField,
                  new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
        add(mAuthTypeLabel,
                  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
        add(mAuthType,
                  new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
        add(mUserNameLabel,
                  new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
        add(mUserNameField,
                  new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
        add(mPasswordLabel,
                  new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
        add(mPasswordField,
                  new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
        add(mRealmLabel,
                  new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
        add(mRealmField,
                  new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
        // An empty panel in row 6 with weighty 1 and fill BOTH takes all spare height, keeping the
        // rows above packed at the top.
        add(new JPanel(),
                              new GridBagConstraints(0, 6, 2, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 0, 0));
    }

}
