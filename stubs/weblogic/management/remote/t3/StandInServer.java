// Stand-in for the application server (it cannot be had here): exports this JVM's platform MBean
// server under the two JNDI names the extension's defaults use, on the port given as the only
// argument, for the t3 ClientProvider. Run: java -cp target/classes
// weblogic.management.remote.t3.StandInServer 7001
package weblogic.management.remote.t3;

import java.lang.management.ManagementFactory;
import java.rmi.registry.LocateRegistry;

import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

public class StandInServer {
    static final String[] NAMES = {
        "weblogic.management.mbeanservers.runtime", "weblogic.management.mbeanservers.domainruntime"
    };

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        LocateRegistry.createRegistry(port);
        for (String name : NAMES) {
            JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://localhost:" + port + "/" + name);
            JMXConnectorServerFactory.newJMXConnectorServer(url, null, ManagementFactory.getPlatformMBeanServer()).start();
            System.out.println("Serving " + url);
        }
    }
}
