package oracle.adf.rc.adapter.jmx;

import java.util.Locale;

import javax.naming.Referenceable;

import oracle.adf.rc.adapter.jmx.nls.JMXBundle;
import oracle.adf.rc.util.CatalogUtils;
import oracle.adf.share.connection.ConnectionType;
import oracle.adf.share.connection.jmx.JMXConnection;

/**
 * The implementation of
 * {@link oracle.adf.share.connection.ConnectionType} for JMX.
 */
public final class JMXConnectionType implements ConnectionType
{
  private final static String JMX_CONN_ID = "JMXConnectionProvider";
  private final static String RESOURCE_BUNDLE = JMXBundle.class.getName();
  private static final String NAME_KEY = "PROVIDER_NAME";
  private static final String DESCRIPTION_KEY = "PROVIDER_DESCRIPTION";
  private final static Class JMX_CONNECTION_CLASS = JMXConnection.class;


  public String getId()
  {
    return JMX_CONN_ID;
  }

  public String getDisplayName(Locale locale)
  {
    // The key is resolved in JMXBundle for the given locale and must exist in its contents table.
    return CatalogUtils.translateString(
       NAME_KEY, RESOURCE_BUNDLE, locale);
  }

  public String getDescription(Locale locale)
  {
    return CatalogUtils.translateString(
       DESCRIPTION_KEY, RESOURCE_BUNDLE, locale);
  }

  public boolean isInstanceOf(Referenceable conn)
  {
    return conn instanceof JMXConnection;
  }

  public boolean isInstanceOf(Class connectionCls)
  {
    // Matches the exact class only, so a subclass of JMXConnection gives false here, while
    // isInstanceOf(Referenceable) accepts instances of subclasses.
    return JMX_CONNECTION_CLASS.equals(connectionCls);
  }

  /**
   * Check if the specified class implements this connection type.
   *
   * @param connectionClsName - A <code>String</code> containing the
   * fully qualified name of the class to check.
   * @return <code>true</code> if the connection class implements this
   * <code>ConnectionType</code> <code>false</code> otherwise.
   */
  public boolean isInstanceOf(String connectionClsName)
  {
    // Compares fully qualified names, so a subclass name does not match and a null name gives
    // false.
    return JMX_CONNECTION_CLASS.getName().equals(connectionClsName);
  }

  
  public String getADFConnectionsChildMBeanImplementor()
  {
    // No child MBean implementor for JMX connections.
    return null;
  }
}
