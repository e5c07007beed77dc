/*
 * Offers the JMX connection entry in the New Gallery and runs its create or edit dialog. invoke
 * builds a controller from the IDE context and passes on the create-in setting. It then builds the
 * panel, and runDialog wraps that panel in a modal-style JEWTDialog with a header and help topic.
 * Registering the dialog with the controller hands closing and saving to the controller. After the
 * dialog returns, getConnectionId reports the id through that controller.
 */
package oracle.jdevimpl.connection.jmx.dialogs;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.ewt.dialog.DialogHeader;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.ide.util.GraphicsUtils;
import oracle.ide.wizard.Wizard;
import oracle.jdevimpl.connection.jmx.dialogs.res.JMXConnBundle;

/**
 * Wizard for creating JMX connection
 *
 *
 */
public final class JMXConnectionDialog extends Wizard
{

    private JMXConnectionController mController;

    /**
     * Copied to the controller in invoke, so setCreateInChoiceEnabled has effect only if called
     * before invoke.
     */
    private boolean mRadioButtonEnabled = true;
    private Icon mIcon = null;    
    
    public JMXConnectionDialog()
    {
        super();
    }

    public boolean isAvailable(Context context)
    {
        return true;
    }
    
    public void setCreateInChoiceEnabled(boolean enabled) {
        mRadioButtonEnabled = enabled;    
    }

    /**
     * Null until invoke has created a controller.
     */
    public String getConnectionId()
    {
      String connId = null;
        if (mController != null)
        {
            connId = mController.getConnectionId();
        }
        return connId;
    }
    
    /**
     * Each call replaces the controller, so getConnectionId reflects the latest run.
     */
    public boolean invoke(Context ideContext)
    {
        mController = new JMXConnectionController(ideContext);
        mController.setRbEnabled(mRadioButtonEnabled);
        // The panel is built with the controller before runDialog, and runDialog's
        // register(dialog) then initialises the dialog against that panel.
        return runDialog(new JMXConnectionPanel(mController));
    }

    public boolean runDialog(JMXConnectionPanel panel)
    {
        JEWTDialog dialog = JEWTDialog.createDialog (Ide.getMainWindow(), JMXConnBundle.getString(JMXConnBundle.CONNECTION_CR_TITLE), 7) ;

        dialog.setContent(panel);
        dialog.setResizable(true);

        // The cast assumes the bundle's header entry loads as an ImageIcon.
        ImageIcon urlImageIcon = (ImageIcon)JMXConnBundle.getIcon(JMXConnBundle.CONNECTION_HEADER_ICON);

        Image image = urlImageIcon.getImage();

        //  Use a Dialog Header for the dialog and put the decription text into
        // the header.
        dialog.setDialogHeader(new DialogHeader(JMXConnBundle.getString(JMXConnBundle.CONNECTION_DLG_DESCRIPTION), image));

        // The controller installs its own vetoable change listener on the dialog
        mController.register(dialog);

        // Register this topic ID with the panel where we are using the helpKey
        HelpSystem.getHelpSystem().registerTopic(panel, "f1_rpjmxconn_html");
        
        // Returns the dialog's result once it closes; the controller closes it only after a valid
        // save.
        return dialog.runDialog();
    }

    public String getShortLabel() {  
      return JMXConnBundle.getString(JMXConnBundle.NEW_GALLERY_SHORT_LABEL);
    }

    public String getLongLabel() {
      return JMXConnBundle.getString(JMXConnBundle.NEW_GALLERY_LONG_LABEL);
    }

    /**
     * Builds the gallery icon once from the bundle image and caches it in mIcon for later calls.
     */
    public Icon getIcon() {
      if (mIcon == null)  {
        ImageIcon urlImageIcon = (ImageIcon)JMXConnBundle.getIcon(JMXConnBundle.CONNECTION_NEW_GALLERY_ICON);
        Image image = urlImageIcon.getImage();
        mIcon = GraphicsUtils.createImageIcon(image);
      }
      return mIcon;
    }

}
