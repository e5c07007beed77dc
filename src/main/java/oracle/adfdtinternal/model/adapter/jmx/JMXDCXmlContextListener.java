package oracle.adfdtinternal.model.adapter.jmx;

import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;

/**
 * Attaches a JMX data control model listener to XML contexts of
 * data control configuration documents.
 */
public class JMXDCXmlContextListener implements XmlContextSetupHook {

  @Override
  public void setup(XmlContext context) {
    // Only JDeveloper contexts whose document is a data control configuration get the listener.
    // Each setup call adds a new one.
    if (!(context instanceof JDevXmlContext)) {
      return;
    } else if (!(((JDevXmlContext)context).getIdeDocument() instanceof DataControlConfigurationNode)) {
      return;
    }

    context.getModel().addModelListener(new JMXDCModelListener());
  }
}
