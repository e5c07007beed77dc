/*
 * Exercises JMXConnection against real endpoints: an RMI connector from JmxServers, the
 * design-time file connection store, and a t3 server started in process. Each case configures
 * protocol, host, port, URL path or credentials through setters, then calls connect or goes
 * through the store.
 */
package oracle.adf.share.connection.jmx;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.management.ManagementFactory;

import javax.naming.Context;

import oracle.adf.model.adapter.DTContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import testsupport.JmxServers;
import weblogic.management.remote.t3.StandInServer;

class JMXConnectionTest {
    @TempDir
    File project;

    @Test
    void connectsAndFailsOnWrongPort() throws Exception {
        JMXConnection conn = JmxServers.rmiConnection();
        // The RMI connection reaches the platform MBeanServer, which is shown by the matching
        // default domain.
        assertEquals(ManagementFactory.getPlatformMBeanServer().getDefaultDomain(), conn.connect().getDefaultDomain());
        conn.setPort(JmxServers.freePort());
        // The URL path embeds its own port, so both the path and the port must point at the free
        // port where nothing listens for connect to fail.
        conn.setUrl_path("/jndi/rmi://localhost:" + conn.getPort() + "/jmxrmi");
        assertThrows(Exception.class, conn::connect);
    }

    @Test
    void survivesTheFileStore() throws Exception {
        // ide.project.dir points the store at the temporary project directory, so each run starts
        // with an empty store.
        System.setProperty("ide.project.dir", project.getPath());
        JMXConnection conn = JmxServers.rmiConnection();
        conn.setUser("admin");
        conn.setPassword("secret".toCharArray());
        conn.setProtocol_provider_pkg("weblogic.management.remote");
        Context store = DTContext.getInstance().getConnectionContext();
        store.bind("jmx1", conn);
        // Binding an already used name throws instead of overwriting.
        assertThrows(javax.naming.NameAlreadyBoundException.class, () -> store.bind("jmx1", conn));
        Object back = DTContext.getInstance().getConnectionContext().lookup("jmx1");
        // A fresh lookup returns an equal connection, and the password comes back as the same
        // characters.
        assertEquals(conn, back);
        assertArrayEquals("secret".toCharArray(), ((JMXConnection)back).getPassword());
        assertEquals(JMXConnection.class.getName(), store.list("").next().getClassName());
        // Text containing a space is rejected by the store's name parser.
        assertThrows(javax.naming.InvalidNameException.class, () -> store.getNameParser("").parse("not valid"));
    }

    @Test
    void t3ReachesTheStandInServer() throws Exception {
        int port = JmxServers.freePort();
        // StandInServer listens on a free port. The t3 protocol with the
        // weblogic.management.remote provider package reaches it and sees at least one MBean.
        StandInServer.main(new String[] { String.valueOf(port) });
        JMXConnection conn = JMXConnectionFactory.createNew();
        conn.setProtocol("t3");
        conn.setHost("localhost");
        conn.setPort(port);
        conn.setUrl_path("/jndi/weblogic.management.mbeanservers.domainruntime");
        conn.setProtocol_provider_pkg("weblogic.management.remote");
        assertTrue(conn.connect().getMBeanCount() > 0);
    }
}
