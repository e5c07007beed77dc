/*
 * Describes how to reach a JMX server as string properties in one map, and opens and closes a
 * connector from them. connect builds a service URL and environment from the map and replaces any
 * connector it opened before; close releases it. getReference exports every known property that
 * has a value, so a naming context can store the connection and JMXConnectionFactory can rebuild
 * it with set. Equality compares only the property map, never the open connector.
 */
package oracle.adf.share.connection.jmx;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;

/**
 * A JMX (JSR-160) connection: where the server is, how to reach it, and who connects. It is
 * stored in a naming context through its Reference, which JMXConnectionFactory turns back into a
 * connection.
 */
public class JMXConnection implements Referenceable {
    /**
     * The property names getReference exports, in this order; the setters use these same strings
     * as map keys.
     */
    static final String[] PROPERTIES = {
        "host", "port", "protocol", "url_path", "protocol_provider_pkg", "user", "password",
        "lookup_service_type", "context_factory", "provider_url", "security_principal",
        "security_credentials", "agent_name"
    };

    /**
     * Every property lives here as a string, including the port and the password. A setter called
     * with null keeps the key with a null value, and equals counts that as different from a key
     * that was never set.
     */
    private final Map<String, String> values = new HashMap<String, String>();
    /**
     * The connector from the last connect call, kept so that a later connect or close can shut it.
     */
    private JMXConnector connector;

    public String getHost() {
        return values.get("host");
    }

    public void setHost(String host) {
        values.put("host", host);
    }

    public int getPort() {
        String port = values.get("port");
        // A missing or empty port reads as 0; text that is not a number throws
        // NumberFormatException.
        return port == null || port.isEmpty() ? 0 : Integer.parseInt(port);
    }

    public void setPort(int port) {
        values.put("port", String.valueOf(port));
    }

    public String getProtocol() {
        return values.get("protocol");
    }

    public void setProtocol(String protocol) {
        values.put("protocol", protocol);
    }

    public String getUrl_path() {
        return values.get("url_path");
    }

    public void setUrl_path(String urlPath) {
        values.put("url_path", urlPath);
    }

    public String getProtocol_provider_pkg() {
        return values.get("protocol_provider_pkg");
    }

    public void setProtocol_provider_pkg(String pkg) {
        values.put("protocol_provider_pkg", pkg);
    }

    public String getUser() {
        return values.get("user");
    }

    public void setUser(String user) {
        values.put("user", user);
    }

    /** A copy, so that a caller clearing it does not clear the stored password. */
    public char[] getPassword() {
        String password = values.get("password");
        return password == null ? null : password.toCharArray();
    }

    public void setPassword(char[] password) {
        values.put("password", password == null ? null : new String(password));
    }

    public String getLookup_service_type() {
        return values.get("lookup_service_type");
    }

    public void setLookup_service_type(String type) {
        values.put("lookup_service_type", type);
    }

    public String getContext_factory() {
        return values.get("context_factory");
    }

    public void setContext_factory(String factory) {
        values.put("context_factory", factory);
    }

    public String getProvider_url() {
        return values.get("provider_url");
    }

    public void setProvider_url(String url) {
        values.put("provider_url", url);
    }

    public String getSecurity_principal() {
        return values.get("security_principal");
    }

    public void setSecurity_principal(String principal) {
        values.put("security_principal", principal);
    }

    public String getSecurity_credentials() {
        return values.get("security_credentials");
    }

    public void setSecurity_credentials(String credentials) {
        values.put("security_credentials", credentials);
    }

    public String getAgent_name() {
        return values.get("agent_name");
    }

    public void setAgent_name(String name) {
        values.put("agent_name", name);
    }

    /**
     * Stores any key as given, including keys outside PROPERTIES. getReference will not export
     * such keys.
     */
    void set(String property, String value) {
        values.put(property, value);
    }

    /**
     * Connects to service:jmx:PROTOCOL://HOST:PORT/URL_PATH, finding the protocol's client
     * through the provider package (and the context class loader), with user and password as
     * credentials when a user is set.
     */
    public MBeanServerConnection connect() throws IOException {
        JMXServiceURL url = new JMXServiceURL(getProtocol(), getHost(), getPort(), getUrl_path());
        Map<String, Object> env = new HashMap<String, Object>();
        String pkg = getProtocol_provider_pkg();
        // A null or blank package is left out of the environment; otherwise it is passed trimmed.
        if (pkg != null && !pkg.trim().isEmpty()) {
            env.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES, pkg.trim());
        }
        env.put(JMXConnectorFactory.PROTOCOL_PROVIDER_CLASS_LOADER, Thread.currentThread().getContextClassLoader());
        String user = getUser();
        if (user != null && !user.isEmpty()) {
            char[] password = getPassword();
            // Credentials go in as a two-element array of user and password. A user without a
            // password sends the empty string.
            env.put(JMXConnector.CREDENTIALS, new String[] { user, password == null ? "" : new String(password) });
        }
        // Closes the earlier connector before replacing it. A failure to close is ignored, so a
        // dead connection never blocks a new one.
        if (connector != null) {
            try {
                connector.close();
            } catch (IOException ignored) {
                // a broken earlier connection is replaced below
            }
        }
        connector = JMXConnectorFactory.connect(url, env);
        return connector.getMBeanServerConnection();
    }

    /** Closes what connect() opened. */
    public void close() throws IOException {
        // Calling close a second time, or before any connect, does nothing.
        if (connector != null) {
            connector.close();
            connector = null;
        }
    }

    public Reference getReference() throws NamingException {
        // The factory class name lets a naming lookup hand the stored reference to
        // JMXConnectionFactory. Properties with null values are skipped, so after a round trip
        // they are absent rather than null.
        Reference ref = new Reference(JMXConnection.class.getName(), JMXConnectionFactory.class.getName(), null);
        for (String property : PROPERTIES) {
            String value = values.get(property);
            if (value != null) {
                ref.add(new StringRefAddr(property, value));
            }
        }
        return ref;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof JMXConnection && ((JMXConnection)obj).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
