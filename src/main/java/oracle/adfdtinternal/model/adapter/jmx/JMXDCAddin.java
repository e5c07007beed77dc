/*
 * Registers the data control's XmlContext listener as a setup hook when initialize is called.
 */
package oracle.adfdtinternal.model.adapter.jmx;

import oracle.bali.xml.model.XmlContext;
import oracle.ide.Addin;

public class JMXDCAddin implements Addin {
    public JMXDCAddin() {
        super();
    }

    public void initialize() {
         XmlContext.registerSetupHook(new JMXDCXmlContextListener());
    }
}
