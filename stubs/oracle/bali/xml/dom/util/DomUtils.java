// Stand-in for the IDE host's DOM helpers (the host cannot be had here).
package oracle.bali.xml.dom.util;

import org.w3c.dom.Element;

public class DomUtils {
    /** The attribute's value, or null when it is absent. */
    public static String getAttributeNS(Element e, String namespace, String name) {
        return e.hasAttributeNS(namespace, name) ? e.getAttributeNS(namespace, name) : null;
    }

    public static void setAttribute(Element e, String namespace, String name, String value) {
        e.setAttributeNS(namespace, name, value);
    }
}
