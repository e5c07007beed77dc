/*
 * Holds one MBean, or an ObjectName pattern, of a data control definition. Parameters are kept by
 * name in insertion order, and operation names in a list without duplicates. The object name is
 * stored as text and parsed on each request.
 */
package oracle.adfinternal.model.adapter.jmx.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * One MBean, or one ObjectName pattern, of a JMX data control definition: its display name, its
 * object name (or pattern) string, its parameters by name and its updatable operation names.
 */
public class MBeanNode {
    private final String displayName;
    private final String objectNameStr;
    private final Map<String, Param> parameters = new LinkedHashMap<String, Param>();
    private final ArrayList<String> updatableOperationNames = new ArrayList<String>();

    public MBeanNode(String displayName, String objectNameStr) {
        this.displayName = displayName;
        this.objectNameStr = objectNameStr;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getObjectNamePatternStr() {
        return objectNameStr;
    }

    /**
     * Parses on every call; a pattern such as "jmxtest.b:*" parses as well. A malformed string
     * throws IllegalArgumentException whose message is that string.
     */
    public ObjectName getObjectName() {
        try {
            return new ObjectName(objectNameStr);
        } catch (MalformedObjectNameException ex) {
            throw new IllegalArgumentException(objectNameStr, ex);
        }
    }

    public Map<String, Param> getParameterMap() {
        // Returns the live map, so changes a caller makes alter this node.
        return parameters;
    }

    public void addParam(Param param) {
        // A second parameter with the same name replaces the first and keeps its position.
        parameters.put(param.getName(), param);
    }

    public ArrayList<String> getUpdatableOperationNames() {
        return updatableOperationNames;
    }

    public void addUpdatableOperationName(String operation) {
        // An operation name that is already listed is ignored.
        if (!updatableOperationNames.contains(operation)) {
            updatableOperationNames.add(operation);
        }
    }
}
