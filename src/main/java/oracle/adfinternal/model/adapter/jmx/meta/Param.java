package oracle.adfinternal.model.adapter.jmx.meta;

/**
 * One parameter (extra key property) of an MBean of a JMX data control definition.
 */
public class Param {
    private final String name;
    private final String type;
    private final String defaultValue;

    public Param(String name, String type, String defaultValue) {
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
