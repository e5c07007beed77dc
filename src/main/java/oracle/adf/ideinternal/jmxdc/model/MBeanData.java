/*
 * Models one MBean for the JMX data control editor: an object name, the key property that supplies
 * its display name, sorted extra properties with default values, and operations built from an
 * MBeanInfo. createMBeanData builds an instance from a stored MBeanNode, choosing the name key
 * through getNameProperty and recording which operation names the definition marks as updatable.
 * storeUpdatableOperationNames must be called before setMbeanInfo, because only setMbeanInfo
 * applies those names as flags on the operations. getParamRealizedObjectName merges the extra
 * properties into the object name's key list to yield a concrete name. Equality and hashing depend
 * only on the object name and the extra properties.
 */
package oracle.adf.ideinternal.jmxdc.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.adfinternal.model.adapter.jmx.meta.MBeanNode;
import oracle.adfinternal.model.adapter.jmx.meta.Param;

/**
 * Containment relationship: MBeans have MBeanOperations.
 */
public class MBeanData implements Cloneable {
    // static constants used by various object properties
    public static final String PROP_J2EETYPE = "j2eeType";
    public static final String PROP_NAME = "name";
    public static final String PROP_NAME_CAP = "Name";
    public static final String PROP_TYPE = "type";
    public static final String PROP_TYPE_CAP = "Type";
    private final ObjectName objectName;
    private final String nameKey;
    private String displayName;
    // keys are strings, which are property names (eg. "id" or "name")
    private final Map<String, ObjectNameProperty> extraProperties;
    /**
     * Rebuilt from scratch on every setMbeanInfo call; getOperations hides it until info is set.
     */
    private List<MBeanOperationData> operations;
    private transient MBeanInfo info;
    /**
     * Read only inside setMbeanInfo, so setting it afterwards does not change operations that were
     * already built.
     */
    private transient ArrayList<String> updatableOperationNamesFromJmxDCDefinition;
    /**
     * Used as the name key when the object name has no usable name or type property; the
     * constructor skips its presence check for this key.
     */
    private static final String BOGUS = "bogusKey";

    /**
     * Special instance of MBeanData that is an 'empty' entity. Used to represent
     * 'no data' for certain UI components like lists. 
     */
    public static final MBeanData EMPTY = new MBeanData(ObjectName.WILDCARD, BOGUS) {
        // The wildcard object name has no property with this key, so getName is overridden to
        // return the key itself instead of null.
        @Override
        public String getName() {
            return BOGUS;
        }

        @Override
        public List<MBeanOperationData> getOperations() {
            return Collections.emptyList();
        }
        
    };

    /**
     * Unless nameKey is BOGUS, objectName must carry that key; for example, "d:type=Foo" passes
     * with nameKey "type" but throws with "name".
     */
    public MBeanData(ObjectName objectName, String nameKey) {
        if (nameKey == null || objectName == null) {
            throw new IllegalArgumentException("ObjectName and nameKey should not be null");
        }
        String name = objectName.getKeyProperty(nameKey);
        if (!nameKey.equals(BOGUS) && name == null) {
            throw new IllegalArgumentException("Expecting non-null value for property " + nameKey);
        }
        this.objectName = objectName;
        this.nameKey = nameKey;
        this.extraProperties = new TreeMap<String, ObjectNameProperty>();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact class comparison means a plain MBeanData never equals a PatternedMBeanData or
        // EMPTY, even when the names match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MBeanData other = (MBeanData)obj;
        if (this.objectName != other.objectName && (this.objectName == null ||
                                                    !this.objectName.equals(other.objectName))) {
            return false;
        }
        if (this.extraProperties != other.extraProperties && (this.extraProperties == null ||
                                                              !this.extraProperties.equals(other.extraProperties))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 83 * hash + (this.objectName != null ? this.objectName.hashCode() : 0);
        hash = 83 * hash + (this.extraProperties != null ? this.extraProperties.hashCode() : 0);
        return hash;
    }

    @Override
    public MBeanData clone() {
        MBeanData cloned = new MBeanData(this.objectName, this.nameKey);
        cloned.displayName = this.getDisplayName();
        // Each property is copied, so updateExtraProperty on one copy leaves the other unchanged.
        for (ObjectNameProperty prop : this.extraProperties.values()) {
            cloned.addExtraProperty(prop.getName(), prop.getDefaultValue());
        }
        return cloned;
    }

    public static MBeanData createMBeanData(MBeanNode node) {
        ObjectName objName = node.getObjectName();
        // Patterned names are handled by PatternedMBeanData.createPatternData instead.
        if (objName.isPattern()) {
            throw new IllegalArgumentException("Expecting non-patterned object name");
        }
        String nameProp = getNameProperty(objName);
        if (nameProp == null) {
            // With BOGUS as the key, getName on the result returns null, because the object name
            // has no such property.
            nameProp = BOGUS;
        }
        MBeanData ret = new MBeanData(objName, nameProp);
        for (Param p : node.getParameterMap().values()) {
            ret.addExtraProperty(p.getName(), p.getDefaultValue());
        }
        ret.storeUpdatableOperationNames(node.getUpdatableOperationNames());
        return ret;
    }

    /**
     * Prefers a name-like key over a type-like key; for example, "d:type=Server,name=s1" yields
     * "name" and "d:j2eeType=X" yields "j2eeType", while a name with neither yields null.
     */
    public static String getNameProperty(ObjectName mbean) {
        String nameProperty = findNameProperty(mbean);
        String typeProperty = findTypeProperty(mbean);
        if (nameProperty != null && nameProperty.trim().isEmpty()) {
            nameProperty = null;
        }
        if (typeProperty != null && typeProperty.trim().isEmpty()) {
            typeProperty = null;
        }
        if (nameProperty == null && typeProperty == null) {
            return null;
        }
        if (nameProperty == null) {
            nameProperty = typeProperty;
        }
        return nameProperty;
    }

    public static String findTypeProperty(ObjectName objName) {
        // getKeyPropertyList is a Hashtable, so when several type-like keys carry values, which
        // one is returned depends on its iteration order.
        for (String key : objName.getKeyPropertyList().keySet()) {
            if ((PROP_J2EETYPE.equals(key) || PROP_TYPE.equals(key) || (PROP_TYPE_CAP.equals(key)) || (PROP_TYPE.equalsIgnoreCase(key)))) {
                String v = objName.getKeyProperty(key);
                if (v != null && v.trim().length() > 0) {
                    return key;
                }
            }
        }
        return null;
    }

    public static String findNameProperty(ObjectName objName) {
        for (String key : objName.getKeyPropertyList().keySet()) {
            // The case-insensitive test also accepts spellings such as "NAME"; keys with blank
            // values are passed over.
            if ((PROP_NAME.equals(key) || PROP_NAME_CAP.equals(key) || (PROP_NAME.equalsIgnoreCase(key)))) {
                String v = objName.getKeyProperty(key);
                if (v != null && v.trim().length() > 0) {
                    return key;
                }
            }
        }
        return null;
    }

    public String getNameKey() {
        return nameKey;
    }

    public ObjectName getObjectName() {
        return objectName;
    }

    public String getDomain() {
        return getObjectName().getDomain();
    }

    public String getName() {
        return objectName.getKeyProperty(nameKey);
    }

    /**
     * A snapshot in key order from the TreeMap, but its elements are the live property objects, so
     * updateExtraProperty changes are visible through it.
     */
    public List<ObjectNameProperty> getExtraPropertys() {
        return Collections.unmodifiableList(new ArrayList<ObjectNameProperty>(extraProperties.values()));
    }

    public void addExtraProperty(String name, String defaultValue) {
        // An existing property with the same name is replaced by a new object instead of being
        // updated.
        extraProperties.put(name, new ObjectNameProperty(name, defaultValue));
    }

    public ObjectNameProperty removeExtraProperty(String name) {
        return extraProperties.remove(name);
    }

    public String getKeyProperty(String propertyName) {
        return objectName.getKeyProperty(propertyName);
    }

    public void updateExtraProperty(String prop, String defaultValue) {
        ObjectNameProperty p = extraProperties.get(prop);
        if (p != null) {
            // Updates in place, so lists obtained earlier from getExtraPropertys see the new
            // value.
            p.setDefaultValue(defaultValue);
        } else {
            addExtraProperty(prop, defaultValue);
        }
    }

    public String getDisplayName() {
        // Defaults lazily to getName; if that is null, the lookup is repeated on each call.
        if (displayName == null) {
            displayName = getName();
        }
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public MBeanInfo getMBeanInfo() {
        return info;
    }

    /**
     * info must not be null, since its operations are read right away; operations whose names
     * appear in the stored updatable list are flagged as changing the MBean.
     */
    public void setMbeanInfo(MBeanInfo info) {
        this.info = info;
        operations = new ArrayList<MBeanOperationData>();
        for (MBeanOperationInfo op : info.getOperations()) {
            MBeanOperationData opData = new MBeanOperationData(op);
            if (updatableOperationNamesFromJmxDCDefinition != null && updatableOperationNamesFromJmxDCDefinition.contains(op.getName())) {
                opData.setChangingMBeanAfterInvoke(true);
            }
            operations.add(opData);
        }
    }

    public List<MBeanOperationData> getOperations() {
        // Empty until setMbeanInfo has been called; after that the internal list itself is
        // returned.
        if (info == null) {
            return Collections.emptyList();
        }
        return operations;
    }

    /**
     * Returns a list of all operations which change the MBean's state (ie those
     * that need its MBeanInfo to be refreshed on invocation).
     * @return List of updatable operations.
     */
    public List<MBeanOperationData> getUpdatableOperations() {
        List<MBeanOperationData> ret = new ArrayList<MBeanOperationData>();
        for (MBeanOperationData op : getOperations()) {
            if (op.isChangingMBeanAfterInvoke()) {
                ret.add(op);
            }
        }
        return ret;
    }

    public void storeUpdatableOperationNames(ArrayList<String> updatableOperationNames) {
        this.updatableOperationNamesFromJmxDCDefinition = updatableOperationNames;
    }

    public ObjectName getParamRealizedObjectName() throws MalformedObjectNameException {
        // Without extra properties there is nothing to substitute, and callers get null rather
        // than the original name.
        if (getExtraPropertys().isEmpty()) {
            return null;
        }
        Hashtable<String, String> props = new Hashtable<String, String>(getObjectName().getKeyPropertyList());
        for (ObjectNameProperty prop : getExtraPropertys()) {
            // Extra properties override same-named keys; for example, "d:type=Cache,name=c1" with
            // the extra property name=c2 becomes "d:type=Cache,name=c2".
            props.put(prop.getName(), prop.getDefaultValue());
        }
        return new ObjectName(getDomain(), props);
    }

}
