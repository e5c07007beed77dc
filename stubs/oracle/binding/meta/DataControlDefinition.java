// Stand-in for the IDE host's data control definition type (the host cannot be had here).
package oracle.binding.meta;

public interface DataControlDefinition {
    String getName();
}
