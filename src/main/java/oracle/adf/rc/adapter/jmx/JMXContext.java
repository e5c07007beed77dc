package oracle.adf.rc.adapter.jmx;

import java.util.Hashtable;
import java.util.logging.Level;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

import oracle.adf.rc.EnvironmentConstants;
import oracle.adf.rc.attribute.AttributeConstants;
import oracle.adf.rc.attribute.AttributeDescriptor;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.rc.spi.jndi.NonBrowsableContext;
import oracle.adf.rc.util.CatalogLogger;
import oracle.adf.rc.util.CatalogUtils;
import oracle.adf.share.logging.ADFLogger;

/**
 * JMXContext
 */
public final class JMXContext extends NonBrowsableContext
  implements EnvironmentConstants
{
  private Attributes mAttributes = null;
  private RepositoryReference mRepositoryRef = null;
  private String mURLPath = null;
  

  /**
   * ALL_ATTRIBUTES - contains the IDs of all of the attributes supported
   * by this implementation of
   * {@link oracle.adf.rc.spi.jndi.DirContextImpl}.
   */
  public static final String[] ALL_ATTRIBUTES =
  {
    "Title"
  };
  /**
   * Used as the source class in log records.
   */
  private static final String SOURCE_CLASS = JMXContext.class.getName();
  private static final String STATIC_INITIALIZER = "static{}";
  private static DirContext sSchema = null;


  //----------------
  // STATIC SECTION

  static
  {
    try
    {
      // The schema is static and shared by every JMXContext; getLocalSchema hands out this one
      // context.
      sSchema = CatalogUtils.getSchemaContext(new Hashtable(1));
      AttributeDescriptor descr = AttributeConstants.TITLE_DESCRIPTOR;
      // Registers the title descriptor under "attributes/<id>" so the Title attribute is described
      // by the schema.
      sSchema.bind( "attributes" + "/" + descr.getId(), descr );
    }
    catch( NamingException e )
    {
      ADFLogger logger = CatalogLogger.getADFLogger();
      logger.logp(Level.SEVERE, SOURCE_CLASS, STATIC_INITIALIZER,
                  "FAILED_TO_INITIALIZE_CLASS", e);
      // A naming failure does not stop class loading; the class gets a fresh schema context
      // without the title binding.
      sSchema = CatalogUtils.getSchemaContext(new Hashtable(1));
    }
  }

  //--------
  // METHODS

  /**
   * Constructs an instance of
   * {@link oracle.adf.rc.adapter.jmx.JMXContext}.
   *
   * @param reposRef an instance of
   * {@link oracle.adf.rc.core.RepositoryReference}
   * @param catalogRef an instance of
   * {@link oracle.adf.rc.core.CatalogReference}
   * @param env an instance of <code>Hashtable</code>
   */
  public JMXContext( RepositoryReference reposRef,
                     String url_path, 
                     CatalogReference catalogRef,
                     Hashtable env )
    throws NamingException
  {
    super( null, catalogRef, env );
    mURLPath = url_path;
    mRepositoryRef = reposRef;
  }


  /**
   * Returns the repository reference.
   *
   * @return a <code>RepositoryReference</code>
   */
  public RepositoryReference getRepositoryReference()
  {
    return mRepositoryRef;
  }


  public String getToolTipText()
  {
    String tipStr = null;
    // Null when the connection supplied no URL path.
    if( mURLPath != null )
      tipStr = mURLPath.toString();
    return tipStr;
  }


  /**
   * Returns the local schema.
   *
   * <p>The {@link oracle.adf.rc.spi.jndi.DirContextImpl} class manages
   * the relationship between local and inherited schemas.</p>
   *
   * @return a <code>DirContext</code>
   * @throws NamingException for any error
   */
  protected DirContext getLocalSchema()
    throws NamingException
  {
    return sSchema;
  }


  /**
   * Returns the local attributes.
   *
   * <p>See {@link #getLocalSchema} for information about attributes
   * and schemas.</p>
   *
   * @param attrIds an array of <code>String</code>
   * @return an <code>Attributes</code>
   * @throws NamingException for any error
   */
  protected Attributes getLocalAttributes( String[] attrIds )
    throws NamingException
  {
    // Computed on the first call and reused afterwards for this context.
    if( mAttributes == null )
    {
      mAttributes = getJMXAttributes( ALL_ATTRIBUTES );
    }

    // A null id list means all attributes, and the cached object itself is returned.
    if( attrIds == null )
      return mAttributes;

    // Unknown ids are skipped, and an empty id list gives an empty result. A repeated id appears
    // once, because put replaces the earlier entry.
    Attributes filtered = new BasicAttributes();
    for( int i = 0; i < attrIds.length; i++ )
    {
      String id = attrIds[ i ];
      Attribute attr = mAttributes.get(id);
      if( attr != null )
      {
        // Only the first value of each attribute is copied.
        filtered.put( id, attr.get() );
      }
    }
    return filtered;
  }

  private Attributes getJMXAttributes(String[] attrIds) throws NamingException {
    Attributes attrs = new BasicAttributes();
    String value = null;
    for (int i = 0; i < attrIds.length; i++) {
      if (attrIds[i].equals("Title")) {
          value = null;  
      } 
      
      // Null values are left out, so an id with no value is absent from the result rather than
      // present with an empty value.
      if (value != null)
        attrs.put(new BasicAttribute(attrIds[i], value));
    }
    return attrs;
  }
  
  
}
