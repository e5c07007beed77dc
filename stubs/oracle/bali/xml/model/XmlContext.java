// Stand-in for the IDE host's XML editing context (the host cannot be had here): an open XML file.
package oracle.bali.xml.model;

public class XmlContext {
}
