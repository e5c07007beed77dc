// Stand-in for the IDE host's resource-catalog reference (the host cannot be had here).
package oracle.adf.rc.core;

public interface CatalogReference {
}
