// Stand-in for the IDE host's resource-catalog environment interface (the host cannot be had here).
package oracle.adf.rc;

public interface EnvironmentConstants {
}
