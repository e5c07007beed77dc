// Stand-in for the IDE host's XML qualified name (the host cannot be had here).
package oracle.bali.xml.grammar;

public class QualifiedName {
    private final String namespace;
    private final String name;

    public QualifiedName(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedName && String.valueOf(namespace).equals(String.valueOf(((QualifiedName)o).namespace)) &&
            name.equals(((QualifiedName)o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
