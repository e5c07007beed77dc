/*
 * Supplies the English texts and icon paths for the JMX connection dialogs as an
 * ArrayResourceBundle keyed by int indexes rather than by strings. Each public constant holds the
 * position of one element in the private contents array, and getContents hands that array to the
 * base class. The constants and the array must therefore keep the same order and the same length:
 * here 75 entries, numbered 0 to 74. The Japanese bundle declares identical constants, so a new
 * entry needs a constant and an array element at the same index in both classes.
 */
package oracle.jdevimpl.connection.jmx.dialogs.res;

import oracle.ide.util.ArrayResourceBundle;

public final class JMXConnBundle_en extends ArrayResourceBundle {
  /**
   * Indexes 0 and 1 are relative image paths rather than display text. They are looked up through
   * the same bundle as the strings, and both locales carry the same paths.
   */
  public static final int CONNECTION_NEW_GALLERY_ICON    = 0;
  public static final int CONNECTION_HEADER_ICON         = 1;
  public static final int CONNECTION_CR_TITLE            = 2;
  public static final int CONNECTION_EDIT_TITLE          = 3;
  public static final int CONNECTION_DLG_DESCRIPTION     = 4;
  public static final int NEW_GALLERY_SHORT_LABEL        = 5;
  /**
   * Element 6 embeds two newline characters, so the gallery description shows a blank line between
   * its two sentences.
   */
  public static final int NEW_GALLERY_LONG_LABEL         = 6;
  /**
   * Index 7 has the same text as index 2, but the two are separate keys, so editing one title
   * leaves the other unchanged.
   */
  public static final int CREATE_WINDOW_TITLE            = 7;
  public static final int CONNECTION_CREATE_IN_LABEL     = 8;
  public static final int CONNECTION_EXISTS_IN           = 9;
  public static final int CONNECTION_APPLICATION         = 10;
  public static final int CONNECTION_PALETTE             = 11;
  /**
   * In labels such as element 12, "&Test Connection", the ampersand marks the letter after it
   * (here T) as the keyboard mnemonic; the ampersand itself is not shown.
   */
  public static final int BUTTON_TEST                    = 12;
  public static final int CONNECTION_STATUS              = 13;
  public static final int CONNECTION_ERROR_TITLE         = 14;
  public static final int CONNECTION_DUPLICATE_NAME      = 15;
  /**
   * Element 16 ends in two spaces. They are part of the stored value, not source formatting, and
   * the Japanese bundle keeps them too.
   */
  public static final int CONNECTION_INVALID_NAME        = 16;
  public static final int CONNECTION_NAME                = 17;
  public static final int CONNECTION_USERNAME            = 18;
  public static final int CONNECTION_PASSWORD            = 19;
  public static final int CONNECTION_SERVER_TYPE         = 20;
  public static final int CONNECTION_SAVE_PASSWORD       = 21;
  public static final int CONNECTION_CLIENT_LIBRARY      = 22;
  public static final int CONNECTION_PROTOCOL            = 23;
  public static final int CONNECTION_PORT                = 24;
  public static final int CONNECTION_HOSTNAME            = 25;
  public static final int CONNECTION_URL_PATH            = 26;
  /**
   * Element 27 is a literal sample path shown as a hint next to the URL path field.
   */
  public static final int CONNECTION_URL_PATH_EXAMPLE    = 27;
  public static final int CONNECTION_PROTOCOL_PROVIDER_PKG = 28; 
  public static final int CONNECTION_PROTOCOL_PROVIDER_JAR = 29; 
  public static final int CONNECTION_LOOKUP_SERVICE_TYPE = 30; 
  public static final int CONNECTION_CONTEXT_FACTORY     = 31; 
  public static final int CONNECTION_PROVIDER_URL        = 32; 
  public static final int CONNECTION_SECURITY_PRINCIPAL  = 33; 
  public static final int CONNECTION_SECURITY_CREDENTIALS = 34; 
  public static final int CONNECTION_AGENT_NAME          = 35; 
  public static final int BUTTON_JAR_BROWSER             = 36;
  /**
   * Elements 37 to 39 are server display names. Their order matches the three provider packages
   * that follow, so 37 pairs with 40, 38 with 41 and 39 with 42.
   */
  public static final int SERVER_TYPE_WLS                = 37;
  public static final int SERVER_TYPE_WAS                = 38;
  public static final int SERVER_TYPE_JBOSS              = 39;
  /**
   * Elements 40 to 42 are Java package names rather than prose, so they are identical in every
   * locale.
   */
  public static final int PROTOCOL_PROVIDER_PKG_WLS      = 40;
  public static final int PROTOCOL_PROVIDER_PKG_WAS      = 41;
  public static final int PROTOCOL_PROVIDER_PKG_JBOSS    = 42;
  /**
   * Elements 43 to 45 are the three authentication choices, None, Basic and Digest, kept as
   * consecutive indexes.
   */
  public static final int AUTH_TYPE_NONE                 = 43;
  public static final int AUTH_TYPE_BASIC                = 44;
  public static final int AUTH_TYPE_DIGEST               = 45;
  public static final int INVALID_CONNECTION_NAME        = 46;
  public static final int CONNECTION_NAME_MESSAGE        = 47;
  public static final int INVALID_CONNECTION_ENDPOINT    = 48;
  public static final int CONNECTION_ENDPOINT_MESSAGE    = 49;
  public static final int INVALID_CONNECTION             = 50;
  public static final int CONNECTION_INVALID_MESSAGE     = 51;
  public static final int CONNECTION_EXIST               = 52;
  public static final int CONNECTION_EXIST_MESSAGE       = 53;
  public static final int FAILED_SOURCE_MESSAGE          = 54;
  public static final int BAD_CONNECTION                 = 55;
  public static final int BAD_CONNECTION_TITLE           = 56;
  public static final int AUTHENTICATION_REQUIRED        = 57;
  public static final int SOURCE_NOT_FOUND               = 58;
  public static final int BAD_REQUEST                    = 59;
  public static final int SERVICE_UNAVAILABLE            = 60;
  public static final int EDIT_CONNECTION                = 61;
  public static final int EDIT_CONNECTION_TITLE          = 62;
  public static final int EDIT_CONNECTION_DESC           = 63;
  public static final int EDIT_CONNECTION_ENDPOINT       = 64;
  public static final int EDIT_URL_ATTRIBUTE             = 65;
  public static final int URL_ATTRIBUTE_CHANGED          = 66;
  public static final int MESSAGE_JMX_JAR_URL_FILTER     = 67;
  public static final int TEST_JMX_CONNECTION            = 68;
  public static final int TEST_INSTRUCTIONS              = 69;
  /**
   * Indexes 70 and 71 repeat the texts of 12 and 13 under their own keys, so the test panel's
   * labels can change independently of the main dialog's.
   */
  public static final int TEST_CONNECTION_LABEL          = 70;
  public static final int TEST_STATUS_LABEL              = 71;
  public static final int TEST_MISSING_URL               = 72;
  public static final int TEST_URLCONN_INVALID           = 73;
  /**
   * 74 is the highest index, so contents needs exactly 75 elements for every constant to resolve.
   * A shorter array leaves the last constants pointing past its end.
   */
  public static final int TEST_URLCONN_VALID             = 74;


  /**
   * Returns the static array itself on each call, not a copy, so every lookup in this bundle reads
   * the same 75 elements.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * Element order is the contract: the element at position n is what the constant with value n
   * retrieves. For example, BUTTON_TEST = 12 yields "&Test Connection" and TEST_URLCONN_VALID = 74
   * yields the final success message.
   */
  private static final Object[] contents = 
    {
      "images/jmxconnection.png",
      "images/jmxconnection_header.png",
      "Create JMX Connection",
      "Edit JMX Connection",
      "Configure a JMX connection to an MBean server.",
      "JMX Connection",
      "Launches the Create JMX Connection dialog, in which you create a connection to a JMX Server. \n\nThis option is always enabled.",
      "Create JMX Connection",
      "Create Connection in:",
      "Connection Exists in:",
      "&Application Resources",
      "&Resource Palette",
      "&Test Connection",
      "Status:",
      "Error",
      "Connection name already exists.  Please enter a unique name.",
      "Connection name is not valid.  ",
      "Connection &Name:",
      "&Username:",
      "&Password:",
      "&Server Type:",
      "Sa&ve Password",
      "Client Li&brary Name:",
      "Proto&col:",
      "P&ort:",
      "Hostna&me:",
      "UR&L Provider Path:", 
      "e.g. /jndi/weblogic.management.mbeanservers.runtime", 
      "Pro&vider Package:",
      "Protocol Provider &Jar:",
      "&Lookup Service Type:",
      "Context &Factory:",
      "Provider URL:",
      "Security Principal:",
      "Security Credentials:",
      "Agent Name:",
      "Brows&e ...",
      "Weblogic Server",
      "IBM Websphere Application Server",
      "JBoss Server",
      "weblogic.management.remote",
      "com.ibm.ws.naming",
      "org.jboss.mx.remoting.service",
      "None",
      "Basic",
      "Digest",
      "Invalid connection name. Please adhere to Java variable naming conventions.",
      "Enter a valid name for the connection.",
      "Invalid connection endpoint.",
      "Enter a valid endpoint for the connection.",
      "Connection is invalid.",
      "Failed to access the data source.",
      "Connection already exists. Please provide a different connection name.",
      "Connection existed.",
      "Specified source is not available.",
      "Failed to find specified connection.",
      "Connection is not found.",
      "Authentication is required.",
      "The source is not found.",
      "The request is not valid.",
      "The service is not available.",
      "Edit &Connection ...",
      "Connection",
      "Provide the JMX authentication details for the server",
      "The endpoint has changed or the structure has changed. This may affect the existing application.",
      "The attribute has changed or the structure has changed. This may affect the existing application.",
      "Attribute changed.",
      "jar file for protocol provider",
      "Testing connection...",
      "Click Test Connection to determine if the information supplied successfully establishes a JMX connection.", 
      "&Test Connection",
      "Status:",
      "Required parameter endpoint URL is missing.",
      "Failed to establish an URL connection. Please make sure a valid URL connection can be established.",
      "The connection successfully established."
  };

}
