package testsupport;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;

import javax.management.MBeanServer;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.adf.share.connection.jmx.JMXConnection;
import oracle.adf.share.connection.jmx.JMXConnectionFactory;

/** An RMI JMX connector server for the platform MBean server, on a free loopback port, once per test JVM. */
public final class JmxServers {
    private static int port;

    public static synchronized int rmiPort() throws IOException {
        if (port == 0) {
            port = freePort();
            LocateRegistry.createRegistry(port);
            MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
            JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://localhost:" + port + "/jmxrmi");
            JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(url, null, mbs);
            server.start();
        }
        return port;
    }

    public static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** A connection to the test server, as the connection dialog would make it. */
    public static JMXConnection rmiConnection() throws IOException {
        JMXConnection c = JMXConnectionFactory.createNew();
        c.setProtocol("rmi");
        c.setHost("localhost");
        c.setPort(rmiPort());
        c.setUrl_path("/jndi/rmi://localhost:" + rmiPort() + "/jmxrmi");
        return c;
    }
}
