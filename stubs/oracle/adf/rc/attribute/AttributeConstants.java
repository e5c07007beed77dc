// Stand-in for the IDE host's resource-catalog attribute constants (the host cannot be had here).
package oracle.adf.rc.attribute;

public interface AttributeConstants {
    AttributeDescriptor TITLE_DESCRIPTOR = new AttributeDescriptor("Title");
}
