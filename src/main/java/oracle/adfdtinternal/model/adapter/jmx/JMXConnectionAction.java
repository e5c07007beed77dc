/*
 * Opens the edit-connection dialog and, on OK, builds a new URL connection from the edited values,
 * probes it, and rebinds it under the same name. The probe sends an HTTP GET or opens the file
 * stream; a failure shows an error dialog and stores nothing. When the endpoint text differs from
 * the one the panel started with, the user must confirm before updateDC rebinds the connection and
 * regenerates the CSV or XML data control that uses it.
 */
package oracle.adfdtinternal.model.adapter.jmx;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.HashMap;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;

import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.MetaDef;
import oracle.adf.model.connection.ConnectionException;
import oracle.adf.model.connection.url.ChallengeAuthentication;
import oracle.adf.model.connection.url.FileInteraction;
import oracle.adf.model.connection.url.URLConnection;
import oracle.adf.model.connection.url.URLProviderFactory;
import oracle.adfdtinternal.model.adapter.jmx.resource.JMXDCBundle;
import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.adfinternal.model.adapter.url.csv.CSVDCDef;
import oracle.adfinternal.model.adapter.url.xml.XMLDCDef;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.binding.meta.DataControlDefinition;
import oracle.ide.Ide;
import oracle.ide.dialogs.MessageDialog;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Project;

import org.w3c.dom.Node;

public class JMXConnectionAction extends AbstractAction {

    Node defNode;
    XmlContext context;
    String connName = null;
    String dcName = null;

    public JMXConnectionAction(XmlContext nodeContext, Node node, String connectionName, String dcId) {
        // The menu text is the bundle string with its mnemonic marker removed, while the mnemonic
        // key code is taken from the same unstripped string.
        super(StringUtils.stripMnemonic(JMXDCBundle.getString(JMXDCBundle.EDIT_CONNECTION)));
        defNode = node; //  the node in the data control to show the connection wizard for
        context = nodeContext; // Contains the data control whose metadata we need
        connName = connectionName;
        dcName = dcId;
        int nCode = StringUtils.getMnemonicKeyCode(JMXDCBundle.getString(JMXDCBundle.EDIT_CONNECTION));

        putValue(Action.MNEMONIC_KEY, new Integer(nCode));
        setEnabled(true);
    }

    public void actionPerformed(ActionEvent e) {
      Component parent = null;
      // The panel reads the named connection while it is being built, before the dialog is shown.
      EditConnectionPanel connPanel = new EditConnectionPanel(connName);
      parent = Ide.getMainWindow();
      JEWTDialog dlg = JEWTDialog.createDialog(parent, JMXDCBundle.getString(JMXDCBundle.EDIT_CONNECTION_TITLE), 7);
      dlg.setContent(connPanel);
      HelpSystem.getHelpSystem().registerTopic((JComponent)dlg.getContent(), "f1_editurlconnection_html");
      // True only when the user confirms the dialog; cancelling skips all the work below.
      boolean userChoice = dlg.runDialog();
      if (userChoice) {
        try {
          String oldEndPoint = connPanel.getOldEndPoint();
          String endPoint = connPanel.getUrlEndPoint();
          String userName = connPanel.getUserName();
          String password = connPanel.getPassword();
          String realm = connPanel.getRealm();
          String authType = connPanel.getConnAuthType();
          // Attributes passed to the factory: the connection name, the edited url and, when set
          // below, an authentication object.
          BasicAttributes connAttrs = new BasicAttributes();
          BasicAttribute nameAttr = new BasicAttribute("name",connName);
          BasicAttribute endpointAttr = new BasicAttribute("url", endPoint);
          connAttrs.put(nameAttr);
          connAttrs.put(endpointAttr);
          ChallengeAuthentication auth = null;
          // AUTH_TYPE_BASIC gives a challenge without digest and AUTH_TYPE_DIGEST one with digest.
          // AUTH_TYPE_NONE leaves auth null, so no authentication attribute is stored.
          if (authType.equalsIgnoreCase(JMXDCBundle.getString(JMXDCBundle.AUTH_TYPE_BASIC)))
            auth = new ChallengeAuthentication(realm, false);
          else
            if(authType.equalsIgnoreCase(JMXDCBundle.getString(JMXDCBundle.AUTH_TYPE_DIGEST)))
              auth = new ChallengeAuthentication(realm, true);

          // Credentials count only when both the user name and the password contain non-blank
          // text, and they are stored only with Basic or Digest; a user name with an empty
          // password stores no authentication.
          if (userName != null && userName.trim().length() != 0 &&
              password != null && password.trim().length() != 0) {
            HashMap env = new HashMap();
            env.put("username", userName);
            env.put("password", password);
          if (auth != null) {
            auth.loadCredentials(env);
            BasicAttribute authAttr = new BasicAttribute("authentication", auth);
            connAttrs.put(authAttr);
          }
         }


         // A fresh connection is built from the attributes and opened; exceptions from here on
         // reach the catch blocks below, so the existing binding stays in place.
         URLConnection urlConn = (URLConnection)new URLProviderFactory().newInstance(connAttrs, null);
         urlConn.open();
         URL connUrl = urlConn.getURL();
         String path = connUrl.getPath();
         Object interaction = urlConn.getInteraction();
         if (interaction instanceof HTTPConnection) {
           HTTPConnection httpInteraction = (HTTPConnection)interaction;
           // Requests only the URL's path on the opened HTTP connection; any status of 300 or
           // more, such as 404, counts as invalid.
           HTTPResponse resp = httpInteraction.Get(path);
           if (resp.getStatusCode() >= 300) {
             MessageDialog.error(connPanel,
                                 resp.getReasonLine(),
                                 JMXDCBundle.getString(JMXDCBundle.INVALID_CONNECTION),
                                 null);
             // Closes the dialog with a false result and returns before anything is rebound.
             dlg.closeDialog(false);
             return;
           }
         }
         else {
           if (interaction instanceof FileInteraction) {
             FileInteraction fileInteraction = (FileInteraction)interaction;
             // Opening and closing the stream checks that the file can be read; an exception goes
             // to the catch blocks.
             fileInteraction.getInputStream().close();
           }
         }
          // With a null starting endpoint nothing is stored; an unchanged endpoint is stored
          // without asking.
          if (oldEndPoint != null && endPoint != null) {
            // only prompt if the connection string is modified by user
            if (!oldEndPoint.equals(endPoint)) {
            boolean bYes =
                MessageDialog.confirm(connPanel,
                                      JMXDCBundle.getString(JMXDCBundle.EDIT_CONNECTION_ENDPOINT),
                                      JMXDCBundle.getString(JMXDCBundle.ENDPOINT_CHANGED),
                                      null);
            if (bYes)
              updateDC(urlConn);
           }
            else
              updateDC(urlConn);
         }
          return;


        }
      catch(NamingException ex) {
        // A naming failure shows the connection-exists message; connection failures and all other
        // exceptions show the invalid-connection message.
        MessageDialog.error(connPanel,
                            ex.getLocalizedMessage(),
                            JMXDCBundle.getString(JMXDCBundle.CONNECTION_EXIST_MESSAGE),
                            null);
        return;
      }
      catch(ConnectionException ex) {
        MessageDialog.error(connPanel,
                            ex.getLocalizedMessage(),
                            JMXDCBundle.getString(JMXDCBundle.INVALID_CONNECTION),
                            null);
        return;
      }
      catch(Exception ex) {
        MessageDialog.error(connPanel,
                            ex.getLocalizedMessage(),
                            JMXDCBundle.getString(JMXDCBundle.INVALID_CONNECTION),
                            null);
        return;
        }
      }
    }

  /**
   * Replaces the binding for connName in the connection context, then reloads the data control
   * definition and regenerates it with a root structure name made of the package plus dcName; for
   * example, package model and dcName Feed give model.Feed, and with no default package the name
   * is null.
   */
  private void updateDC(URLConnection urlConn) throws NamingException, Exception {
    Context ctx = DTContext.getInstance().getConnectionContext();
    ctx.rebind(connName, urlConn);
    ctx.close();
    MetaDef metaDef = new MetaDef("jdev");
    DataControlDefinition dcDef = metaDef.getDataControlDefinition(dcName);
    String rootDefName = null;
    Project project = Ide.getActiveProject();
    String sPackage = ProjectManager.getProjectDefaultPackage(project);
    if (sPackage != null && !sPackage.equals("")) {
      rootDefName = sPackage + "." + dcName;
    }
    // Only CSV and XML definitions are regenerated; any other definition, or none found, leaves
    // the data control as it was.
    if (dcDef != null) {
                        if (dcDef instanceof CSVDCDef) {
                          CSVDCDef csvDef = (CSVDCDef)dcDef;
                          csvDef.setRootStructureName(rootDefName);
                          metaDef.createDataControl(csvDef);
                        }
                        else
                          if (dcDef instanceof XMLDCDef) {
                            XMLDCDef xmlDef = (XMLDCDef)dcDef;
                            xmlDef.setRootStructureName(rootDefName);
                            metaDef.createDataControl(xmlDef);
                         }
    }
  }
}
