/*
 * Checks how MBeanData and PatternedMBeanData pick an MBean's name, fold extra properties into an
 * ObjectName, and decide equality. It also checks how definition MBeanNode objects become data
 * objects. Every case is built directly from ObjectName strings or nodes through constructors and
 * static factories, so no MBeanServer is involved.
 */
package oracle.adf.ideinternal.jmxdc.model;

import static org.junit.jupiter.api.Assertions.*;

import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.ObjectName;

import oracle.adfinternal.model.adapter.jmx.meta.MBeanNode;
import oracle.adfinternal.model.adapter.jmx.meta.Param;

import org.junit.jupiter.api.Test;

class MBeanDataTest {

    @Test
    void nameKeyPrefersNameOverType() throws Exception {
        // When both keys exist, "name" is chosen even though "type" comes first in the string.
        // With only type, "type" is returned, and with neither (only id) the result is null.
        assertEquals("name", MBeanData.getNameProperty(new ObjectName("d:type=Server,name=A")));
        assertEquals("type", MBeanData.getNameProperty(new ObjectName("d:type=Server")));
        assertNull(MBeanData.getNameProperty(new ObjectName("d:id=3")));
        // The constructor refuses a name key the ObjectName lacks, since type=Foo has no "name"
        // key. The factory below accepts a key-less name and just leaves the display name null.
        assertThrows(IllegalArgumentException.class, () -> new MBeanData(new ObjectName("d:type=Foo"), "name"));
        MBeanData noName = MBeanData.createMBeanData(new MBeanNode("x", "d:id=3"));
        assertNull(noName.getName());
    }

    @Test
    void paramRealizedNamesKeepPatternWildcard() throws Exception {
        MBeanData plain = new MBeanData(new ObjectName("d:type=Server"), "type");
        // With no extra properties there is nothing to realize, so the result is null. Adding
        // name=A appends it after the base properties.
        assertNull(plain.getParamRealizedObjectName());
        plain.addExtraProperty("name", "A");
        assertEquals(new ObjectName("d:type=Server,name=A"), plain.getParamRealizedObjectName());

        PatternedMBeanData pattern = new PatternedMBeanData(new ObjectName("d:type=Server,*"));
        pattern.addExtraProperty("name", "A");
        // For a pattern the added property is placed before the wildcard, so d:type=Server,* plus
        // name=A becomes d:type=Server,name=A,*.
        assertEquals(new ObjectName("d:type=Server,name=A,*"), pattern.getParamRealizedObjectName());
    }

    @Test
    void equalityCountsExtraPropertiesAndClass() throws Exception {
        MBeanData a = new MBeanData(new ObjectName("d:type=Foo"), "type");
        MBeanData b = new MBeanData(new ObjectName("d:type=Foo"), "type");
        a.addExtraProperty("id", "1");
        b.addExtraProperty("id", "2");
        // Same base name but id values 1 and 2 make the objects unequal. updateExtraProperty
        // changes the value in place, after which both equals and hashCode agree.
        assertNotEquals(a, b);
        b.updateExtraProperty("id", "1");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // The two objects share an ObjectName but differ in class, and that alone makes them
        // unequal.
        assertNotEquals(new PatternedMBeanData(new ObjectName("d:type=Foo")), new MBeanData(new ObjectName("d:type=Foo"), "type"));
    }

    @Test
    void definitionNodeGivesParametersAndUpdatableOperations() throws Exception {
        MBeanNode node = new MBeanNode("Foo", "d:type=Foo,name=A");
        node.addParam(new Param("id", "java.lang.String", "7"));
        node.addUpdatableOperationName("reset");
        MBeanData data = MBeanData.createMBeanData(node);
        assertEquals("A", data.getName());
        // The Param's third argument, "7", surfaces as the default value of the first extra
        // property.
        assertEquals("7", data.getExtraPropertys().get(0).getDefaultValue());
        MBeanOperationInfo reset = new MBeanOperationInfo("reset", "", new MBeanParameterInfo[0], "void", MBeanOperationInfo.ACTION);
        MBeanOperationInfo stop = new MBeanOperationInfo("stop", "", new MBeanParameterInfo[0], "void", MBeanOperationInfo.ACTION);
        data.setMbeanInfo(new MBeanInfo("C", "", null, null, new MBeanOperationInfo[] { reset, stop }, null));
        // Of the two operations in the MBeanInfo, only "reset" was registered on the node, so only
        // it is returned as updatable.
        assertEquals(1, data.getUpdatableOperations().size());
        assertEquals("reset", data.getUpdatableOperations().get(0).getName());

        MBeanNode patternNode = new MBeanNode("AllFoo", "d:type=Foo,*");
        PatternedMBeanData pattern = PatternedMBeanData.createPatternData(patternNode);
        // A pattern takes its name from the node's name, "AllFoo", since a wildcard ObjectName has
        // no name key to use.
        assertEquals("AllFoo", pattern.getName());
        // createMBeanData refuses a pattern ObjectName. createPatternData refuses text that does
        // not parse as an ObjectName at all.
        assertThrows(IllegalArgumentException.class, () -> MBeanData.createMBeanData(patternNode));
        assertThrows(IllegalArgumentException.class, () -> PatternedMBeanData.createPatternData(new MBeanNode("bad", "no colon")));
    }
}
