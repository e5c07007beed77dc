// Stand-in for the IDE host's node of a data control file (the host cannot be had here).
package oracle.adfdtinternal.model.ide.navigator.nodes;

public class DataControlConfigurationNode {
}
