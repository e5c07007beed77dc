/*
 * Runs the JMX data control wizard when an XML node is customized. customizeNode loads a
 * definition from the node's parent element and hands it to the reentrant wizard. When the wizard
 * returns true, it asks a MetaDef to create the data control from that definition.
 * isNodeCustomizable accepts every node, so this customizer is offered for any node it is
 * registered on.
 */
package oracle.adf.ideinternal.jmxdc;

import oracle.adf.ideinternal.jmxdc.ui.wizard.JmxControlReentrantWizard;
import oracle.adf.model.adapter.MetaDef;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfinternal.model.adapter.jmx.JmxDataControlDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;

import org.w3c.dom.Node;

public class JmxDataControlNodeCustomizer implements NodeCustomizer {

  private static final ADFLogger logger =
    ADFLogger.createADFLogger(JmxDataControlNodeCustomizer.class);

  /** Loads the data control definition from the node's parent and runs the
      reentrant wizard; the data control is recreated if the wizard completes. */
  @Override
  public boolean customizeNode(XmlContext xmlContext,
                               Node n,
                               XmlKey xmlKey) {
      MetaDef metaDef = new MetaDef("jdev");
      JmxDataControlDef dcDef = new JmxDataControlDef();
           try {
               dcDef.loadFromMetadata(n.getParentNode(), null);
           } catch (Exception ex) {
               // A load failure is only logged as a warning, and the wizard still opens on
               // whatever the definition holds by then.
               logger.warning(ex);
           }

    JmxControlReentrantWizard wizard = new JmxControlReentrantWizard(dcDef);
    // The data control is created only after the wizard completes, and the return value reports
    // whether that happened.
    if (wizard.runWizard()) {
        metaDef.createDataControl(dcDef);
        return true;
    } else {
        return false;
    }
  }
  @Override
  public boolean isNodeCustomizable(XmlContext xmlContext, Node n, XmlKey xmlKey) {
    return true;
  }
}
