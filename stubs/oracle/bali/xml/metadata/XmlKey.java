// Stand-in for the IDE host's XML metadata key (the host cannot be had here): here, the attribute
// that an edit is about.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

public class XmlKey {
    private final QualifiedName attributeQName;

    public XmlKey(QualifiedName attributeQName) {
        this.attributeQName = attributeQName;
    }

    public QualifiedName getAttributeQName() {
        return attributeQName;
    }
}
