package oracle.adf.rc.adapter.jmx;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import oracle.adf.rc.EnvironmentConstants;
import oracle.adf.rc.connection.ConnectionManager;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.rc.exception.InvalidEnvironmentException;
import oracle.adf.rc.util.CatalogUtils;
import oracle.adf.share.connection.jmx.JMXConnection;
import oracle.adf.share.connection.jmx.JMXConnectionFactory;

/**
 * The implementation of <code>JMXConnectionFactory</code> and
 * <code>InitialContextFactory</code> for JMX.
 */
public class JMXObjectFactory extends JMXConnectionFactory
  implements InitialContextFactory, EnvironmentConstants {

  private static final String SOURCE_CLASS = JMXObjectFactory.class.getName();
  private static final String GET_INITIAL_CONTEXT = "getInitialContext()";
  private static final String GET_OBJ_INSTANCE = "getObjectInstance()";

  /**
   * Returns an instance of a JMXContext
   *
   * @param env an instance of <code>Hashtable</code>
   * @return an instance of JMXContext
   */
  @Override
  public Context getInitialContext(Hashtable env) throws NamingException {

    // Get an instance of the ConnectionManager...
    ConnectionManager connMgr =
      (ConnectionManager)env.get("oracle.adf.rc.connectionManager");
    // Each required environment entry is checked before use. The repository reference in
    // particular is dereferenced just below.
    CatalogUtils.checkNotNull(SOURCE_CLASS, GET_INITIAL_CONTEXT,
                              "oracle.adf.rc.connectionManager", connMgr);

    // Get an instance of the repository reference...
    RepositoryReference reposRef =
      (RepositoryReference)env.get("oracle.adf.rc.repositoryReference");
    CatalogUtils.checkNotNull(SOURCE_CLASS, GET_INITIAL_CONTEXT,
                              "oracle.adf.rc.repositoryReference", reposRef);

    // Get the referenceable object from the connection id...
    String reposId = reposRef.getRepositoryId();
    // The repository id is also the name under which the connection is looked up.
    Object connection = connMgr.lookup(reposId);
    CatalogUtils.checkNotNull(SOURCE_CLASS, GET_INITIAL_CONTEXT,
                              "JMX connection", connection);

    // if the reference is not a JMX instance, this code
    // should not have been executed ...
    if (!(connection instanceof JMXConnection)) {
      // The null check above must come first, because this line calls getClass on the connection.
      // The message arguments are the repository id and the class actually found.
      InvalidEnvironmentException iee =
        new InvalidEnvironmentException("INVALID_ENVIRONMENT",
                                        new Object[]{reposId,
                                          connection.getClass().getName()});
      throw iee;
    }

    // from jmx connection
    JMXConnection jmxConn = ((JMXConnection)connection);
    // The URL path becomes the tooltip text of the new context.
    String urlpath = jmxConn.getUrl_path();

    // -------------------------------------------------------------
    // At this point, we know that we have a valid JMX connection, so
    // proceed with the normal processing.
    // -------------------------------------------------------------

    // Get the JMX catalog reference for the connection...
    CatalogReference catalogRef =
      (CatalogReference)env.get("oracle.adf.rc.catalogReference");
    // The catalog reference is passed on as found in the environment, null included.
    return new JMXContext( reposRef, urlpath, catalogRef, env );
  }
  
}
