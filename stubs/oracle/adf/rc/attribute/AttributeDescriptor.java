// Stand-in for the IDE host's resource-catalog attribute descriptor (the host cannot be had here).
package oracle.adf.rc.attribute;

public class AttributeDescriptor {
    private final String id;

    public AttributeDescriptor(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
