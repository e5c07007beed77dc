/*
 * Tests the catalog side of JMX connections. JMXObjectFactory builds a JMXContext from an
 * environment holding a connection manager and a repository reference, and JMXConnectionType and
 * JMXException answer from resource bundles. env assembles that environment, and each case varies
 * which entries exist and what the manager returns.
 */
package oracle.adf.rc.adapter.jmx;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Hashtable;
import java.util.Locale;

import javax.naming.NamingException;
import javax.naming.Reference;

import oracle.adf.rc.adapter.jmx.nls.JMXBundle;
import oracle.adf.rc.connection.ConnectionManager;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.rc.exception.CatalogException;
import oracle.adf.rc.exception.InvalidEnvironmentException;
import oracle.adf.share.connection.jmx.JMXConnection;

import org.junit.jupiter.api.Test;

import testsupport.JmxServers;

class JMXAdapterTest {

    /**
     * The connection manager returns bound only for the matching id and null otherwise. Passing
     * null as bound therefore models an id with nothing bound to it.
     */
    private static Hashtable<String, Object> env(String id, Object bound) {
        Hashtable<String, Object> env = new Hashtable<>();
        env.put("oracle.adf.rc.connectionManager", (ConnectionManager)name -> name.equals(id) ? bound : null);
        env.put("oracle.adf.rc.repositoryReference", new RepositoryReference(id));
        return env;
    }

    @Test
    void initialContextShowsTheUrlPath() throws Exception {
        JMXConnection conn = JmxServers.rmiConnection();
        JMXContext ctx = (JMXContext)new JMXObjectFactory().getInitialContext(env("jmx1", conn));
        // The context's tool tip is the connection's URL path, and its repository reference keeps
        // the id it was given.
        assertEquals(conn.getUrl_path(), ctx.getToolTipText());
        assertEquals("jmx1", ctx.getRepositoryReference().getRepositoryId());
    }

    @Test
    void refusesMissingEntriesAndOtherConnections() {
        Hashtable<String, Object> noManager = env("jmx1", null);
        noManager.remove("oracle.adf.rc.connectionManager");
        // A missing manager entry and a manager returning null both give CatalogException.
        assertThrows(CatalogException.class, () -> new JMXObjectFactory().getInitialContext(noManager));
        assertThrows(CatalogException.class, () -> new JMXObjectFactory().getInitialContext(env("jmx1", null)));
        // A bound object that is a Reference to another connection class gives
        // InvalidEnvironmentException, whose message names the id.
        NamingException e = assertThrows(InvalidEnvironmentException.class,
            () -> new JMXObjectFactory().getInitialContext(env("url1", new Reference("x.URLConnection"))));
        assertTrue(e.getMessage().contains("url1"));
    }

    @Test
    void connectionTypeAnswersFromItsBundles() {
        JMXConnectionType type = new JMXConnectionType();
        assertEquals(JMXBundle.get("PROVIDER_DESCRIPTION"), type.getDescription(Locale.ENGLISH));
        // English and Japanese descriptions differ, so a locale-specific bundle is picked up.
        assertNotEquals(type.getDescription(Locale.ENGLISH), type.getDescription(Locale.JAPANESE));
        assertTrue(type.isInstanceOf(new JMXConnection()));
        assertTrue(type.isInstanceOf(JMXConnection.class.getName()));
        // An instance and the class name are accepted, but the class of an anonymous subclass is
        // not, so class matching is exact.
        assertFalse(type.isInstanceOf(new JMXConnection() { }.getClass()));
        // The no-argument form falls back to the default message; the keyed form formats its
        // arguments into the bundle text.
        assertEquals(JMXBundle.get("FILE_EXCEPTION_DEFAULT_MSG"), new JMXException().getMessage());
        assertEquals("JMX Exception occurred during search. File ignored. File=[a.txt]",
                     new JMXException("FILE_SKIPPED_IN_SEARCH", new Object[] { "a.txt" }).getMessage());
    }
}
