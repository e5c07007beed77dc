package oracle.adf.rc.adapter.jmx;

import java.util.ResourceBundle;

import oracle.adf.rc.adapter.jmx.nls.JMXBundle;
import oracle.adf.rc.exception.CatalogException;

/**
 * JMXException
 */
public class JMXException extends CatalogException
{
  /**
   * Returned by getDefaultMessageKey and looked up in the JMX bundle.
   */
  private static final String DEFAULT_MSG_KEY =
    "FILE_EXCEPTION_DEFAULT_MSG";

  /**
   * Constructs an instance of JMXException
   */
  public JMXException()
  {
    super();
  }


  /**
   * Constructs an instance of JMXException
   *
   * @param msgKey an instance of <code>String</code>
   */
  public JMXException(String msgKey)
  {
    super(msgKey);
  }


  /**
   * Constructs an instance of JMXException
   *
   * @param msgKey an instance of <code>String</code>
   * @param args an array of <code>Object</code>
   */
  public JMXException(String msgKey, Object[] args)
  {
    super(msgKey, args);
  }


  /**
   * Constructs an instance of JMXException
   *
   * @param msgKey an instance of <code>String</code>
   * @param resourceBundle an instance of <code>ResourceBundle</code>
   */
  public JMXException(String msgKey, ResourceBundle resourceBundle)
  {
    // Uses the given bundle instead of the one from getDefaultResourceBundle.
    super(msgKey, resourceBundle);
  }


  /**
   * Constructs an instance of JMXException
   *
   * @param cause an instance of <code>Throwable</code>
   */
  public JMXException(Throwable cause)
  {
    super(cause);
  }


  /**
   * Constructs an instance of JMXException
   *
   * @param cause an instance of <code>Throwable</code>
   * @param msgKey an instance of <code>String</code>
   * @param obj1 an instance of <code>Object</code>
   * @param obj2 an instance of <code>Object</code>
   * @param obj3 an instance of <code>Object</code>
   */
  public JMXException(Throwable cause,
                       String msgKey,
                       Object obj1,
                       Object obj2,
                       Object obj3)
  {
    // The three loose arguments become message arguments 0, 1 and 2 in that order, nulls included.
    super(cause, msgKey, new Object[]{obj1, obj2, obj3});
  }


  /**
   * Constructs an instance of JMXException
   *
   * @param cause an instance of <code>Throwable</code>
   * @param msgKey an instance of <code>String</code>
   * @param resourceBundle an instance of <code>ResourceBundle</code>
   * @param obj1 an instance of <code>Object</code>
   * @param obj2 an instance of <code>Object</code>
   * @param obj3 an instance of <code>Object</code>
   */
  public JMXException(Throwable cause,
                             String msgKey,
                             ResourceBundle resourceBundle,
                             Object obj1,
                             Object obj2,
                             Object obj3)
  {
    // Same packing as above, but the message is read from the given bundle.
    super(cause,
          msgKey,
          resourceBundle,
          new Object[]{obj1, obj2, obj3});
  }


  /**
   * Constructs an instance of JMXException
   *
   * @param cause an instance of <code>Throwable</code>
   * @param msgKey an instance of <code>String</code>
   * @param msgArgs an array of <code>Object</code>
   */
  public JMXException(Throwable cause,
                             String msgKey,
                             Object[] msgArgs)
  {
    super(cause, msgKey, msgArgs);
  }


  /**
   * Constructs an instance of JMXException
   *
   * @param cause an instance of <code>Throwable</code>
   * @param msgKey an instance of <code>String</code>
   * @param resourceBundle an instance of <code>ResourceBundle</code>
   * @param msgArgs an array of <code>Object</code>
   */
  public JMXException(Throwable cause,
                             String msgKey,
                             ResourceBundle resourceBundle,
                             Object[] msgArgs)
  {
    super(cause, msgKey, resourceBundle, msgArgs);
  }


  /**
   * Returns the default resource bundle
   *
   * @return a <code>ResourceBundle</code>
   */
  protected ResourceBundle getDefaultResourceBundle()
  {
    // The base name is taken from the class, so a rename of JMXBundle is followed.
    // ResourceBundle.getBundle uses the default locale and throws MissingResourceException if
    // nothing is found.
    return ResourceBundle.getBundle(JMXBundle.class.getName());
  }


  /**
   * Returns the default message key
   *
   * @return a <code>String</code>
   */
  protected String getDefaultMessageKey()
  {
    // Overrides the base class default key with the JMX one.
    return DEFAULT_MSG_KEY;
  }
}
