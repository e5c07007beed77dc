// Stand-in for the IDE host's attribute edit hook (the host cannot be had here).
package oracle.bali.xml.util;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

public interface AttributeSetter {
    boolean setAttribute(XmlContext context, XmlKey key, Attr attr, Node node, Object value);
}
