// Stand-in for the IDE host's XML model listener adapter (the host cannot be had here).
package oracle.bali.xml.model.event;

import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;

public class XmlModelAdapter implements XmlModelListener {
    public void modelChanged(XmlModelEvent event) {
    }
}
