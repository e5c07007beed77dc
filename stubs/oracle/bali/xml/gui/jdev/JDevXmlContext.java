// Stand-in for the IDE host's XML context of an editor window (the host cannot be had here): its
// IDE document is a data control configuration node for a .dcx file.
package oracle.bali.xml.gui.jdev;

import java.io.File;

import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.bali.xml.model.XmlContext;

public class JDevXmlContext extends XmlContext {
    public JDevXmlContext(File file) throws Exception {
        super(file);
    }

    public Object getIdeDocument() {
        return getFile().getName().endsWith(".dcx") ? new DataControlConfigurationNode() : getFile();
    }
}
