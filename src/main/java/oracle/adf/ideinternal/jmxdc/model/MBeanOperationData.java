/*
 * Holds one MBean operation's name, description, return type and parallel parameter name and type
 * arrays, either copied from an MBeanOperationInfo or passed in directly. It renders them as short
 * or long signatures for display, shortening java.lang and java.util type names. A mutable flag
 * marks operations whose invocation changes the MBean; MBeanData sets it from its stored updatable
 * names.
 */
package oracle.adf.ideinternal.jmxdc.model;

import java.util.ArrayList;

import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;

public class MBeanOperationData {
    private final String name;
    private final String description;
    private final String returnType;
    /**
     * Index-aligned with paramTypes; getLongSignature reads this array at each paramTypes
     * position, so it must be at least as long.
     */
    private final String[] paramNames;
    private final String[] paramTypes;
    // during Jmx method invocation via dynamic proxy, may need to update
    // the tree since a method may alter the state of a bean (such as when
    // calling a setter)
    private boolean changingMBeanAfterInvoke;
    // some simple prettifying
    private static final String JAVA_LANG = "java.lang.";
    private static final String JAVA_UTIL = "java.util.";

    public MBeanOperationData(String name, String description, String returnType, String[] paramNames,
                              String[] paramTypes) {
        this.name = name;
        this.description = description;
        this.returnType = returnType;
        this.paramNames = paramNames;
        this.paramTypes = paramTypes;
    }

    /**
     * Used by MBeanData.setMbeanInfo; both helper arrays follow the operation's signature order,
     * which keeps names and types aligned.
     */
    MBeanOperationData(MBeanOperationInfo op) {
        this(op.getName(), op.getDescription(), op.getReturnType(), getParamNames(op), getParamTypes(op));
    }

    static String[] getParamNames(MBeanOperationInfo info) {
        ArrayList<String> ret = new ArrayList<String>();
        for (MBeanParameterInfo p : info.getSignature()) {
            ret.add(p.getName());
        }
        return ret.toArray(new String[ret.size()]);
    }

    static String[] getParamTypes(MBeanOperationInfo info) {
        ArrayList<String> ret = new ArrayList<String>();
        for (MBeanParameterInfo p : info.getSignature()) {
            ret.add(p.getType());
        }
        return ret.toArray(new String[ret.size()]);
    }

    /**
     * @return if true, a Jmx method invocation via dynamic proxy should
     * result in tree node event firing
     */
    public boolean isChangingMBeanAfterInvoke() {
        return changingMBeanAfterInvoke;
    }

    public void setChangingMBeanAfterInvoke(boolean value) {
        changingMBeanAfterInvoke = value;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    /**
     * The internal array is returned, so changes made by a caller affect this object's signatures.
     */
    public String[] getParamNames() {
        return paramNames;
    }

    public String[] getParamTypes() {
        return paramTypes;
    }

    /**
     * For example, name "c" with types {"int", "java.lang.String"} yields "c( int, String )", and
     * an operation with no parameters yields "c(  )".
     */
    public String getSignature() {
        // like c( int, String, int )
        StringBuilder sb = new StringBuilder(name.length() + 20 * paramTypes.length);
        sb.append(name);
        sb.append("( ");
        boolean first = true;
        for (String p : paramTypes) {
            if (first) {
                first = false;
            } else {
                sb.append(", ");
            }
            sb.append(toShortName(p));
        }
        sb.append(" )");
        return sb.toString();
    }

    @Override
    public String toString() {
        return getSignature();
    }

    /**
     * For example, return type "java.util.List", name "get", parameter "k" of type
     * "java.lang.String" yields "List get(String k)".
     */
    public String getLongSignature() {
        StringBuilder sb = new StringBuilder(name.length() + 20 * paramTypes.length);
        sb.append(toShortName(returnType));
        sb.append(' ');
        sb.append(name);
        sb.append('(');
        boolean first = true;
        for (int i = 0; i < paramTypes.length; i++) {
            if (first) {
                first = false;
            } else {
                sb.append(", ");
            }
            String pname = paramNames[i];
            String ptype = paramTypes[i];
            sb.append(toShortName(ptype));
            sb.append(' ');
            sb.append(pname);
        }
        sb.append(')');
        return sb.toString();
    }

    private String toShortName(String typeName) {
        // Only a leading prefix is removed, so "java.util.concurrent.Future" becomes
        // "concurrent.Future", and array descriptors such as "[Ljava.lang.String;" are left
        // unchanged.
        if (typeName.startsWith(JAVA_LANG)) {
            return typeName.substring(JAVA_LANG.length());
        }
        if (typeName.startsWith(JAVA_UTIL)) {
            return typeName.substring(JAVA_UTIL.length());
        }
        return typeName;
    }

}
