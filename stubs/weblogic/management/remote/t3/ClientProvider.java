// Stand-in for the application server's t3 JMX client (that server cannot be had here). The JDK's
// JMXConnectorFactory finds it under the provider package weblogic.management.remote; it reaches
// the stand-in server (StandInServer), which exports its MBean server over RMI under the JNDI name
// that the t3 URL path names: service:jmx:t3://HOST:PORT/jndi/NAME goes to
// service:jmx:rmi:///jndi/rmi://HOST:PORT/NAME.
package weblogic.management.remote.t3;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Map;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorProvider;
import javax.management.remote.JMXServiceURL;

public class ClientProvider implements JMXConnectorProvider {
    public JMXConnector newJMXConnector(JMXServiceURL url, Map<String, ?> environment) throws IOException {
        String path = url.getURLPath();
        if (!path.startsWith("/jndi/")) {
            throw new MalformedURLException("Expecting a /jndi/ URL path: " + url);
        }
        JMXServiceURL rmi = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + url.getHost() + ":" +
                                              url.getPort() + "/" + path.substring("/jndi/".length()));
        return JMXConnectorFactory.newJMXConnector(rmi, environment);
    }
}
