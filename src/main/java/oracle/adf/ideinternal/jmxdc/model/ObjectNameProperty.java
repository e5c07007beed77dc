/*
 * Holds one extra ObjectName key property as a fixed name and a changeable default value. Equality
 * and hash code use both fields, so calling setDefaultValue changes how an instance compares.
 */
package oracle.adf.ideinternal.jmxdc.model;

/**
 * One extra ObjectName key property of an MBean: its name and default value.
 */
public class ObjectNameProperty {
    private final String name;
    private String defaultValue;

    public ObjectNameProperty(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ObjectNameProperty)) {
            return false;
        }
        ObjectNameProperty other = (ObjectNameProperty)obj;
        return equal(name, other.name) && equal(defaultValue, other.defaultValue);
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with factor 31, taking 0 for a null field; a property with
        // both fields null hashes to 0.
        return 31 * (name == null ? 0 : name.hashCode()) + (defaultValue == null ? 0 : defaultValue.hashCode());
    }
}
