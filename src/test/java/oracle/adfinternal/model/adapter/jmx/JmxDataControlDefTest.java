/*
 * Checks that a JMX data control definition built through its create methods is written by MetaDef
 * into the project's data controls file and read back with the same connection name and MBean
 * nodes. Also checks that its default connection opens the named JMX connection from the
 * connection store, and gives null for an unbound name. Each test points ide.project.dir at its
 * own temp folder.
 */
package oracle.adfinternal.model.adapter.jmx;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;
import oracle.adf.ideinternal.jmxdc.model.PatternedMBeanData;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.MetaDef;
import oracle.adfinternal.model.adapter.jmx.meta.MBeanNode;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import testsupport.JmxServers;

class JmxDataControlDefTest {
    @TempDir
    File project;

    @BeforeEach
    void activeProject() {
        System.setProperty("ide.project.dir", project.getPath());
    }

    @Test
    void writtenAndReadBackGivesTheSameNodes() throws Exception {
        // Three MBeans: Runtime as it is, Memory with the updatable operation gc, and Pools as an
        // object-name pattern with a parameter name that defaults to Metaspace.
        JmxDataControlDef def = new JmxDataControlDef();
        def.setName("JMXDataControl1");
        def.createMBeanServerConnection("conn1");
        def.createJMXBean("Runtime", "java.lang:type=Runtime");
        def.createJMXBean("Memory", "java.lang:type=Memory");
        def.createUpdatableOperation("Memory", "gc");
        def.createJMXBean("Pools", "java.lang:type=MemoryPool,*");
        def.createParam("Pools", "name", "java.lang.String", "Metaspace");
        MetaDef metaDef = new MetaDef("jdev");
        metaDef.createDataControl(def);
        // Written twice on purpose: the file check at the end expects a single AdapterDataControl
        // entry, so a second create with the same name must not add another one.
        metaDef.createDataControl(def);

        JmxDataControlDef back = (JmxDataControlDef)metaDef.getDataControlDefinition("JMXDataControl1");
        assertEquals("JMXDataControl1", back.getDCName());
        assertEquals("conn1", back.getMBeanServerConnectionInfo().getConnectionName());
        // The nodes are expected back in the order their beans were created: Runtime, Memory,
        // Pools.
        List<MBeanNode> nodes = new ArrayList<>(back.getCachedNodes());
        assertEquals(3, nodes.size());
        assertEquals(new ObjectName("java.lang:type=Runtime"), nodes.get(0).getObjectName());
        assertEquals(List.of("gc"), nodes.get(1).getUpdatableOperationNames());
        assertEquals("Metaspace", nodes.get(2).getParameterMap().get("name").getDefaultValue());

        // For Runtime, the MBeanData takes "type" as its key property.
        assertEquals(new MBeanData(new ObjectName("java.lang:type=Runtime"), "type"), MBeanData.createMBeanData(nodes.get(0)));
        PatternedMBeanData pattern = PatternedMBeanData.createPatternData(nodes.get(2));
        assertEquals("Pools", pattern.getName());
        // The parameter's default value becomes name=Metaspace, inserted ahead of the pattern's
        // wildcard.
        assertEquals(new ObjectName("java.lang:type=MemoryPool,name=Metaspace,*"), pattern.getParamRealizedObjectName());

        assertNull(metaDef.getDataControlDefinition("JMXDataControl2"));
        assertEquals(1, java.nio.file.Files.readString(MetaDef.getDataControlsFile().toPath()).split("<AdapterDataControl").length - 1);
    }

    @Test
    void defaultConnectionReachesTheNamedConnection() throws Exception {
        // The RMI connector exports the platform MBean server, so the default domain seen through
        // conn1 must match the local platform server's.
        DTContext.getInstance().getConnectionContext().bind("conn1", JmxServers.rmiConnection());
        JmxDataControlDef def = new JmxDataControlDef();
        def.createMBeanServerConnection("conn1");
        assertEquals(ManagementFactory.getPlatformMBeanServer().getDefaultDomain(), def.getDefaultconnection().getDefaultDomain());
        // Pointing the definition at an unbound name makes the default connection null, not an
        // error.
        def.createMBeanServerConnection("missing");
        assertNull(def.getDefaultconnection());
    }
}
