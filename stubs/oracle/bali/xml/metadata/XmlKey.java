// Stand-in for the IDE host's XML metadata key (the host cannot be had here).
package oracle.bali.xml.metadata;

public class XmlKey {
}
