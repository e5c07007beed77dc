// Stand-in for the IDE host's XML model (the host cannot be had here): an attribute change writes
// the file and tells the listeners which node changed and what the attribute held before; undo
// puts the last change back and tells them again, as an undo.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Element;

public class XmlModel {
    private final XmlContext context;
    private final List<XmlModelListener> listeners = new ArrayList<XmlModelListener>();
    private Element lastElement;
    private String lastName;
    private String lastPrior;

    XmlModel(XmlContext context) {
        this.context = context;
    }

    public void addModelListener(XmlModelListener l) {
        listeners.add(l);
    }

    public void setAttribute(Element element, String name, String value) throws Exception {
        change(element, name, value, false);
    }

    public void undo() throws Exception {
        change(lastElement, lastName, lastPrior, true);
    }

    private void change(Element element, String name, String value, boolean undo) throws Exception {
        String prior = element.hasAttributeNS(null, name) ? element.getAttributeNS(null, name) : null;
        if (value == null) {
            element.removeAttributeNS(null, name);
        } else {
            element.setAttributeNS(null, name, value);
        }
        lastElement = element;
        lastName = name;
        lastPrior = prior;
        context.save();
        NodeChangeDetails details = new NodeChangeDetails();
        details.attributeChanged(element, new QualifiedName(null, name), prior);
        XmlModelEvent event = new XmlModelEvent(this, details, undo);
        for (XmlModelListener l : new ArrayList<XmlModelListener>(listeners)) {
            l.modelChanged(event);
        }
    }
}
