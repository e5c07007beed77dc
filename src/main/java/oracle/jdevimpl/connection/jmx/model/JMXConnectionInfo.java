package oracle.jdevimpl.connection.jmx.model;

import java.io.File;
import java.io.IOException;

import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingException;

import oracle.adf.rc.connection.ConnectionNotFoundException;
import oracle.adf.share.connection.jmx.JMXConnection;
import oracle.adf.share.connection.jmx.JMXConnectionFactory;
import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.jdeveloper.rescat2.RescatContextRegistry;
import oracle.jdeveloper.rescat2.nodes.RescatContext;

public final class JMXConnectionInfo {

  private String mConnectionId = null;
  /**
   * Null until initialize, create or update has run. It is replaced on every create or update.
   */
  private JMXConnection mConnection;

  private String mHost = null;
  private int mPort = 0;
  private String mProtocol = null;
  private String mUrlPath = null;
  private String mProtocolProviderPkg = null;
  private String mUser = null;
  /**
   * Stored by reference. getPassword hands out this same array, so changes through either side are
   * shared.
   */
  private char[] mPassword = null;

  private String mLookupServiceType = null;
  private String mContextFactory = null;
  private String mProviderURL = null;
  private String mSecurityPrincipal = null;
  private String mSecurityCredentials = null;
  private String mAgentName = null;


  /**
   * Kept only in this bean. createConnObj does not set it on the connection.
   */
  private String mProtocolProviderJar = null;



  /**
   * Initializes the JMXConnectionInfo bean based on an existing connection.
   * @param forPalette
   * @param connectionId
   * @throws ConnectionNotFoundException
   */
  public void initialize(boolean forPalette, String connectionId) throws ConnectionNotFoundException 
  {
  // jmx Connection 
  mConnection = findConnection(getRescatContext(forPalette), connectionId);
  // A missing id, a non-JMX object or a lookup error all end up here as
  // ConnectionNotFoundException.
  if (mConnection == null) {
  throw new ConnectionNotFoundException();
  } else {
  mConnectionId = connectionId;

  // Every field the connection stores is copied, so a later update writes them out again. Only
  // the provider jar, which the connection does not store, keeps whatever this bean held.
  mHost = mConnection.getHost();
  mPort = mConnection.getPort();
  mProtocol = mConnection.getProtocol(); 
  mUrlPath  = mConnection.getUrl_path();  
  mUser = mConnection.getUser();
  mPassword = mConnection.getPassword();
  mProtocolProviderPkg = mConnection.getProtocol_provider_pkg();
  mLookupServiceType = mConnection.getLookup_service_type();
  mContextFactory = mConnection.getContext_factory();
  mProviderURL = mConnection.getProvider_url();
  mSecurityPrincipal = mConnection.getSecurity_principal();
  mSecurityCredentials = mConnection.getSecurity_credentials();
  mAgentName = mConnection.getAgent_name();

  }
  }





  /**
   * Finds an existing jmx connection object from naming
   * @param rescatCtx
   * @param id
   * @return the connection, or null if none is bound under the id
   */
  private JMXConnection findConnection(RescatContext rescatCtx, String id)
  {
  JMXConnection jmxconn = null;
  try {
  Context c = getNamingContext(rescatCtx);
  Object obj = c.lookup(id);
  // An object bound under the id that is not a JMXConnection is treated as absent, the same as an
  // unbound name.
  if (obj instanceof JMXConnection) 
  {
  jmxconn = (JMXConnection) obj;
  }
  } catch (NameNotFoundException nnfe) {
  jmxconn = null;
  } catch (NamingException ne) {
  FeedbackManager.reportException(ne);
  }
  return jmxconn;
  } 


  /**
   * Persists the new JMXConnectionInfo to the model
   * @param forPalette
   * @throws NameAlreadyBoundException
   */
  public void create(boolean forPalette) throws NameAlreadyBoundException 
  {
  RescatContext rescatCtx = getRescatContext(forPalette);     
  try {
  // Builds a fresh connection from the current fields and replaces mConnection even if the bind
  // below fails.
  mConnection = createConnObj();
  if (mConnection != null) {
  getNamingContext(rescatCtx).bind(mConnectionId, mConnection);
  }        
  } catch (NameAlreadyBoundException nabe) {
  throw nabe;
  } catch (NamingException ne) {
  FeedbackManager.reportException(ne);
  }
  rescatCtx.flushChanges();
     
  }

  /**
   * Rebinds this JMXConnectionInfo under the connection identifier
   * @param forPalette
   */
  public void update(boolean forPalette) 
  {
  RescatContext rescatCtx = getRescatContext(forPalette);     
  try 
  {
  mConnection = createConnObj();
  if (mConnection != null) {
  // Rebind replaces an existing binding or adds a new one, so update never fails on a missing or
  // duplicate id.
  getNamingContext(rescatCtx).rebind(mConnectionId, mConnection);
  }
  } catch (NamingException ne) {
  FeedbackManager.reportException(ne);
  }
   // Runs even when the rebind failed and was only reported.
   rescatCtx.flushChanges();
  }

  /** Convenience accessor for the given context's naming context
   */
  private Context getNamingContext(RescatContext rescatCtx) {
  return rescatCtx.getConnectionContext();
  }


  /**
   * Returns the URL path. 
   * 
   * @return URL path
   */
  public String getUrl_path() 
  {
  return mUrlPath;
  }

  /**
   * Sets the URL path.  
   * 
   * @param url_path URL path 
   */
  public void setUrl_path(String url_path) 
  {
  mUrlPath = url_path;
  }

  /**
   * Returns the user name required to access the server.
   * 
   * @return user name 
   */
  public String getUser() 
  {
  return mUser;
  }


  /**
   * Sets the user name required to access the server. 
   * 
   * @param userName user name 
   */
  public void setUser(String userName) 
  {
  mUser = userName;
  }

  /**
   * Returns the password for authenticating to the server.
   * 
   * @return password
   */
  public char[] getPassword() 
  {
  return mPassword;
  }


  /**
   * Sets the password for authenticating to the server. 
   * 
   * @param password 
   */
  public void setPassword(char[] password) 
  {
  mPassword = password;
  }


  /**
   * Returns the connection identifier. 
   * 
   * @return connection identifier 
   */
  public String getConnectionId() 
  {
  return mConnectionId;
  }
  
  public JMXConnection getJMXConnection() 
  {
  return mConnection;
  }

  /**
   * Sets the connection identifier.
   * 
   * @param id connection identifier 
   */
  public void setConnectionId(String id) 
  {
  mConnectionId = id;
  }

  /**
   * Determines whether a name is already registered. 
   * @param forPalette 
   * @param id string datatype
   * @return true if a name exist or false 
   */
  public boolean nameExists(boolean forPalette, String id) 
  {    
  RescatContext rescatCtx = getRescatContext(forPalette);
  boolean exists = false;
  // True only when a JMXConnection is bound under id. A name taken by some other kind of object,
  // or a failed lookup, counts as free, and a later create may then throw
  // NameAlreadyBoundException.
  if (findConnection(rescatCtx, id) != null) 
    {
      exists = true;
    } else {
      exists = false;
    }
  return exists;
  }


  /**
   * Determines whether a name is syntactically valid. 
   * @param forPalette 
   * @param id name of the connection 
   * @return true if a name is valid  
   */
  public boolean validateNameSyntax(boolean forPalette, String id) 
  {    
  RescatContext rescatCtx = getRescatContext(forPalette);    
  try 
    {
     // The empty name asks for the parser of this context itself, so id is checked against that
     // context's own name syntax.
     NameParser parser =  getNamingContext(rescatCtx).getNameParser("");
      try {
      parser.parse(id);
      return true;
      } catch (InvalidNameException ine) {

      }
      return false;
    } catch (NamingException ne) {
        return false;
    }
  }

  /**
   * Returns the appropriate RescatContext for the passed in boolean based on 
   * whether a palette connection is being used or the active workspace is
   * the target for the JMXConnection's data. 
   * @param forPalette
   */
  private RescatContext getRescatContext(boolean forPalette) 
  {
  RescatContext ctx = null;
  RescatContextRegistry registry = RescatContextRegistry.getInstance();
  // Palette connections are stored in the resource palette context; all others are stored in the
  // active workspace's context.
  if (forPalette) {
  ctx = registry.getResourcePaletteContext();
  } else {
  ctx = registry.getActiveWorkspaceContext();
  }
  return ctx;
  }






  /**
   * Convenience method for creating a new JMXConnection and populating its
   * properties from this JMXConnectionInfo.
   */
  public JMXConnection createConnObj() 
  {
  // Always a new object. The existing binding is not modified in place; create and update bind
  // this new object.
  JMXConnection jmxConnection = JMXConnectionFactory.createNew();    

  // jmx Connection object
  jmxConnection.setHost(getHost());
  jmxConnection.setPort(getPort());
  jmxConnection.setProtocol(getProtocol());
  jmxConnection.setUrl_path(getUrl_path());  
  jmxConnection.setProtocol_provider_pkg(getProtocol_provider_pkg()); 
  jmxConnection.setUser(getUser());
  // Passes the same array this bean holds, with no copy made here.
  jmxConnection.setPassword(getPassword());

  jmxConnection.setLookup_service_type(getLookup_service_type());
  jmxConnection.setContext_factory(getContext_factory());
  jmxConnection.setProvider_url(getProvider_url());
  jmxConnection.setSecurity_principal(getSecurity_principal());
  jmxConnection.setSecurity_credentials(getSecurity_credentials());
  jmxConnection.setAgent_name(getAgent_name());

  return jmxConnection;
  }


  /**
   * Sets the host (server name) of JMX MBean server
   * @param mHost
   */
  public void setHost(String mHost) 
  {
  this.mHost = mHost;
  }

  /**
   * Returns the host (server name) of JMX MBean server
   */
  public String getHost() 
  {
  return mHost;
  }

  /**
   * Sets the port on the server where JMX MBeans are available
   * @param mPort
   */
  public void setPort(int mPort) 
  {
  this.mPort = mPort;
  }

  /**
   * Returns the port on the server where JMX MBeans are available
   * @return mPort
   */
  public int getPort() 
  {
  return mPort;
  }

  /**
   * Sets the protocol for JMX connectivity
   * @param mProtocol
   */
  public void setProtocol(String mProtocol) 
  {
  this.mProtocol = mProtocol;
  }

  /**
   * Returns the current protocol for JMX connectivity
   * @return mProtocol
   */
  public String getProtocol() 
  {
  return mProtocol;
  }


  /**
   * Sets the JMX protocol provider package name
   * @param mProtocolProviderPkg
   */
  public void setProtocol_provider_pkg(String mProtocolProviderPkg) 
  {
  this.mProtocolProviderPkg = mProtocolProviderPkg;
  }

  /**
   * Returns the current JMX protocol provider package name
   */
  public String getProtocol_provider_pkg() 
  {
  return mProtocolProviderPkg;
  }


  public void setProtocol_provider_jar(String mProtocolProviderJar) 
  {
  this.mProtocolProviderJar = mProtocolProviderJar;
  }


  public String getProtocol_provider_jar()
  {
  return mProtocolProviderJar;
  }



  /**
   * Sets the lookup service interface type such as SBM or DSBM (standard/dynamic beans)
   * e.g <setLookupServiceInterface> <admin.interfaces.deprecation.LookupSBMLocalHome
   * @param mLookupServiceType
   */
  public void setLookup_service_type(String mLookupServiceType) 
  {
  this.mLookupServiceType = mLookupServiceType;
  }

  /**
   * Returns the lookup service interface type such as SBM or DSBM (standard/dynamic beans)
   * e.g <setLookupServiceInterface> <admin.interfaces.deprecation.LookupSBMLocalHome
   */
  public String getLookup_service_type() 
  {
  return mLookupServiceType;
  }


  /**
   * Sets the lookup service context factory implementation class name
   * e.g <setContextFactory>com.evermind.server.rmi.RMIInitialContextFactory
   * @param mContextFactory
   */
  public void setContext_factory(String mContextFactory) 
  {
  this.mContextFactory = mContextFactory;
  }

  /**
   * Returns the lookup service context factory implementation class name
   * e.g <setContextFactory>com.evermind.server.rmi.RMIInitialContextFactory
   */
  public String getContext_factory() 
  {
  return mContextFactory;
  }


  /**
   * Sets the lookup service context factory provider url
   * e.g <setProviderURL>oc4j:rmi://localhost:23891/webservice-app#webservice-ejb#ejbs</setProviderURL>
   * @param mProviderURL
   */
  public void setProvider_url(String mProviderURL) 
  {
  this.mProviderURL = mProviderURL;
  }

  /**
   * Returns the lookup service context factory provider url
   * e.g <setProviderURL>oc4j:rmi://localhost:23891/webservice-app#webservice-ejb#ejbs</setProviderURL>
   */
  public String getProvider_url() 
  {
  return mProviderURL;
  }


  /**
   * Sets the lookup service user principal username 
   * e.g <setSecurityPrincipal>test</setSecurityPrincipal>
   * @param mSecurityPrincipal
   */
  public void setSecurity_principal(String mSecurityPrincipal) 
  {
  this.mSecurityPrincipal = mSecurityPrincipal;
  }

  /**
   * Returns the lookup service principal username 
   * e.g <setSecurityPrincipal>test</setSecurityPrincipal>
   */
  public String getSecurity_principal() 
  {
  return mSecurityPrincipal;
  }


  /**
   * Sets the lookup service principal password for the user 
   * e.g <setSecurityCredentials>test</setSecurityCredentials>
   * @param mSecurityCredentials
   */
  public void setSecurity_credentials(String mSecurityCredentials) 
  {
  this.mSecurityCredentials = mSecurityCredentials;
  }

  /**
   * Returns the lookup service principal password for the user 
   * e.g <setSecurityCredentials>test</setSecurityCredentials>
   */
  public String getSecurity_credentials() 
  {
  return mSecurityCredentials;
  }


  /**
   * Sets the agent name
   * 
   * @param mAgentName
   */
  public void setAgent_name(String mAgentName) 
  {
  this.mAgentName = mAgentName;
  }

  /**
   * Returns the agent name
   */
  public String getAgent_name() 
  {
  return mAgentName;
  }

  /**
   * Returns the canonical path of the default provider jar relative to the
   * Oracle home, or an empty string if it cannot be resolved.
   */
  public static String getDefaultProviderJar()
  {
      // No separator is inserted after the home directory, so it has to end with one. A home of
      // "/a/jdev/" gives "/a/jdev/../wlserver_10.3/server/lib/wljmxclient.jar", which
      // canonicalizes to "/a/wlserver_10.3/server/lib/wljmxclient.jar". The file does not have to
      // exist for this to resolve.
      String providerJar = 
      Ide.getOracleHomeDirectory() +
        "../wlserver_10.3/server/lib/wljmxclient.jar";
      File f = new File(providerJar);
      String providerJarString = "";
      
      // An IOException leaves the empty string, so callers must treat "" as "no default".
      try {
          providerJarString = f.getCanonicalPath();
      } catch (IOException e) {
      }
      return providerJarString;
  }

}
