/*
 * Models an MBean addressed by an ObjectName pattern, keeping its display name in its own field
 * instead of reading it from a key property. createPatternData builds one from an MBeanNode's
 * pattern string, display name, parameters and updatable operation names, and rethrows a malformed
 * pattern as IllegalArgumentException. getParamRealizedObjectName substitutes parameters as the
 * base class does, but keeps a trailing ",*" for property-list patterns.
 */
package oracle.adf.ideinternal.jmxdc.model;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.adfinternal.model.adapter.jmx.meta.MBeanNode;
import oracle.adfinternal.model.adapter.jmx.meta.Param;

public class PatternedMBeanData extends MBeanData {
    /**
     * Set separately from the object name; getName returns it, so the inherited getDisplayName
     * default comes from here.
     */
    private String name;
    private String invalidPattern;
    /**
     * Equal to the base class's key, so the super constructor skips its property check for pattern
     * names.
     */
    static final String BOGUS = "bogusKey";

    public PatternedMBeanData() {
        this(ObjectName.WILDCARD, BOGUS);
    }

    public PatternedMBeanData(ObjectName objectName) {
        this(objectName, BOGUS);
    }

    public PatternedMBeanData(ObjectName objectName, String name) {
        super(objectName, name);
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInvalidPattern() {
        return invalidPattern;
    }

    public void setInvalidPattern(String invalidPattern) {
        this.invalidPattern = invalidPattern;
    }

    public boolean isTemporary() {
        // The wildcard test uses identity, so only the shared constant counts, together with a
        // missing or blank name.
        return getObjectName() == ObjectName.WILDCARD || name == null || name.trim().isEmpty();
    }

    public static PatternedMBeanData createPatternData(MBeanNode node) {
        if (node.getObjectNamePatternStr() == null) {
            throw new IllegalArgumentException("Expecting patterned object name");
        }
        try {
            ObjectName objName = new ObjectName(node.getObjectNamePatternStr());
            PatternedMBeanData ret = new PatternedMBeanData(objName);
            ret.setName(node.getDisplayName());
            for (Param p : node.getParameterMap().values()) {
                ret.addExtraProperty(p.getName(), p.getDefaultValue());
            }
            ret.storeUpdatableOperationNames(node.getUpdatableOperationNames());
            return ret;
        } catch (MalformedObjectNameException ex) {
            // The message carries only the pattern string; the parse exception is not attached as
            // the cause.
            throw new IllegalArgumentException(node.getObjectNamePatternStr());
        }
    }

    @Override
    public ObjectName getParamRealizedObjectName() throws MalformedObjectNameException {
        ObjectName res = super.getParamRealizedObjectName();
        // For example, "d:type=Cache,*" with the extra property name=c1 gives a name equivalent to
        // "d:type=Cache,name=c1,*".
        if (res != null && getObjectName().isPropertyListPattern()) {
            // keep the property list pattern in the realized name
            return new ObjectName(res.toString() + ",*");
        }
        return res;
    }

}
