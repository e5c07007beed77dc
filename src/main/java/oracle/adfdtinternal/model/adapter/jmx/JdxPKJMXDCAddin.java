/*
 * A gallery addin that starts the JMX data control wizard. invoke picks the first unused default
 * name, runs the wizard, and creates the resulting definition through MetaDef. The icon is loaded
 * from the resource bundle on first use and cached.
 */
package oracle.adfdtinternal.model.adapter.jmx;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.adf.model.adapter.MetaDef;
import oracle.adfdtinternal.model.adapter.jmx.resource.JMXDCBundle;
import oracle.bali.ewt.wizard.Wizard;
import oracle.ide.Context;
import oracle.ide.util.GraphicsUtils;
import oracle.jbo.dt.jdevx.ui.JdxBaseAddin;

/**
 * This class creates an addin that opens the JMX data control wizard
 */
public class JdxPKJMXDCAddin extends JdxBaseAddin {
    
    private Icon icon = null;

    public JdxPKJMXDCAddin() {
        super();
    }

    public boolean invoke(Context context) {
        return invokeDCWizard(context);
    }
    
    /**
     * Builds the icon once and returns the cached copy on later calls.
     */
    public Icon getIcon() {
        if (icon == null) {
            ImageIcon urlImageIcon =
                (ImageIcon)JMXDCBundle.getIcon(JMXDCBundle.JMXDC_NEW_GALLERY_ICON);
            Image image = urlImageIcon.getImage();
            icon = GraphicsUtils.createImageIcon(image);            
        }
        return icon;
    }

    protected String getDescriptiveText() {
        return JMXDCBundle.getString(JMXDCBundle.JMX_DATACONTROL_DESC);
    }
    
    public String getShortLabel() {
        return JMXDCBundle.getString(JMXDCBundle.JMX_DATACONTROL);
    }

    /**
     * Returns true only when the wizard finishes and the data control is created; cancelling or a
     * creation error returns false.
     */
    private static boolean invokeDCWizard(Context context) {       
        Wizard wizard = new Wizard();
        
        StringBuffer defaultDCName = new StringBuffer("JMXDataControl");
        int i=1;
        MetaDef mdf = new MetaDef("jdev");
        String dcName = defaultDCName.toString() + Integer.toString(i);
        
        // Probes names starting at JMXDataControl1. If JMXDataControl1 and JMXDataControl2 already
        // have definitions, the loop stops at JMXDataControl3.
        while ((mdf.getDataControlDefinition(dcName)) != null){
            i++;
            dcName = defaultDCName.toString() + Integer.toString(i);
        }
               
        JMXDCWizard jmxDCWizard =
             new JMXDCWizard( wizard, 
                              dcName, null,
                                context);

        // Run this wizard.
        boolean wizardFinished = jmxDCWizard.runWizard();

        if (wizardFinished) {
            try {
                // The definition built by the wizard is written out. Any failure prints its trace
                // and reports false.
                mdf.createDataControl(jmxDCWizard.getDCDefinition());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }
}
