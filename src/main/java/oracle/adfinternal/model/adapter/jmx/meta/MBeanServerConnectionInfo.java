/*
 * Names the MBean server a data control uses, either a connection stored in the design-time
 * connection context or a service URL with a provider package and credentials. connect builds a
 * JMXConnection for whichever is set, opens it once, and caches the resulting
 * MBeanServerConnection for later calls. All fields other than that cache are fixed at
 * construction.
 */
package oracle.adfinternal.model.adapter.jmx.meta;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXServiceURL;

import oracle.adf.model.adapter.DTContext;
import oracle.adf.share.connection.jmx.JMXConnection;
import oracle.adf.share.connection.jmx.JMXConnectionFactory;

/**
 * The MBean server a JMX data control definition uses: a JMX connection of the design-time
 * connection store, by name, or a service URL given directly (design-time only).
 */
public class MBeanServerConnectionInfo {
    private final String connectionName;
    private final String serviceUrl;
    private final String providerPackage;
    private final String user;
    private final String password;
    /**
     * Filled by the first successful connect and returned from then on.
     */
    private MBeanServerConnection connection;

    public MBeanServerConnectionInfo(String connectionName) {
        this(connectionName, null, null, null, null);
    }

    public MBeanServerConnectionInfo(String connectionName, String serviceUrl, String providerPackage,
                                     String user, String password) {
        this.connectionName = connectionName;
        this.serviceUrl = serviceUrl;
        this.providerPackage = providerPackage;
        this.user = user;
        this.password = password;
    }

    public String getConnectionName() {
        return connectionName;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public String getProviderPackage() {
        return providerPackage;
    }

    public String getUser() {
        return user;
    }

    /** Connects once and keeps the connection; null when there is nothing to connect to. */
    public MBeanServerConnection connect() throws Exception {
        // Only a non-null connection is cached. A call that finds neither source set returns null
        // and is repeated on the next call; a call that throws leaves the cache empty for a retry.
        if (connection == null) {
            JMXConnection jmx = null;
            // When both a name and a URL are set, the name wins.
            if (connectionName != null) {
                // The stored object is cast to JMXConnection, so any other kind of object bound
                // under that name throws ClassCastException.
                jmx = (JMXConnection)DTContext.getInstance().getConnectionContext().lookup(connectionName);
            } else if (serviceUrl != null) {
                JMXServiceURL url = new JMXServiceURL(serviceUrl);
                jmx = JMXConnectionFactory.createNew();
                jmx.setProtocol(url.getProtocol());
                jmx.setHost(url.getHost());
                jmx.setPort(url.getPort());
                jmx.setUrl_path(url.getURLPath());
                jmx.setProtocol_provider_pkg(providerPackage);
                jmx.setUser(user);
                jmx.setPassword(password == null ? null : password.toCharArray());
            }
            connection = jmx == null ? null : jmx.connect();
        }
        return connection;
    }
}
