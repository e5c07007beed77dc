package oracle.adf.rc.adapter.jmx.nls;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * JMXBundle
 */
public class JMXBundle extends ListResourceBundle
{
   
    /**
     * Creates a JMXBundle singleton
     *
     * @return a <code>ResourceBundle</code>
     */
    public final static ResourceBundle getBundle()
    {
        // Loaded once and cached. The locale is the JVM default at the first call, and later calls
        // reuse that bundle even if the default changes.
        if ( instance == null )
        {
            instance =
              ResourceBundle.getBundle("oracle.adf.rc.adapter.jmx.nls.JMXBundle");
        }
        return instance;
    }


    /**
     * Gets a bundle value for a given key 
     * @param key the bundle key 
     * @return the bundle value
     */
    public static String get( String key )
    {
        // getString throws MissingResourceException for a key not in the bundle chain.
        return getBundle().getString(key);
    }
    
    /**
     * Gets a bundle value for a given key. Alias of 
     * JMXBundle.get(key). 
     * @param key the key to the bundle 
     * @return the bundle value
     */
    public static String res( String key )  {
        return get(key); 
    }
    
    /**
     * Gets a formatted bundle value
     * @param key key into the bundle 
     * @param arguments list of format arguments
     * @return formatted bundle value
     */
    public static String format(String key, Object... arguments) {
        // MessageFormat rules apply. For example, format(FILE_SKIPPED_IN_SEARCH, "a.txt") gives
        // "JMX Exception occurred during search. File ignored. File=[a.txt]". A single quote in a
        // text escapes the braces after it.
        return MessageFormat.format(get(key), arguments);
    }

    /**
     * Returns the contents of the ListResourceBundle
     *
     * @return a two dimensional array of <code>Object</code>
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared table, which ListResourceBundle reads once to build its lookup.
        return contents;
    }


    private static ResourceBundle instance = null;
    /**
     * Each row is key then text. Keys must match the constants below and the rows in JMXBundle_ja.
     */
    static final Object[][] contents = {
        { "PROVIDER_NAME", "JMX" },
        { "PROVIDER_DESCRIPTION", "Resource Catalog adapter for JMX connections" },
        { "PANEL_TITLE", "JMX File System Connection" },
        { "PANEL_INSTRUCTIONS", "JMX rubric .... Specify the path to the directory this provider should expose as its root" },
        { "ROOT_PATH_PROMPT", "JMX Path" },
        { "ROOT_PATH_HELP", "JMX Enter the fully qualified path to the directory that should be exposed by this provider instance" },
        { "ROOT_PATH_HINT", "JMX Path to the root directory for the connection" },
        { "FILE_SKIPPED_IN_SEARCH", "JMX Exception occurred during search. File ignored. File=[{0}]" },
        { "CAUGHT_EXCEPTION", "JMX Caught and handled exception" },
        { "INVALID_FILE_PROVIDER_REFERENCE", "JMX Failed to re-create File System connection from Reference. Connection=[{0}] Error=[{1}]" },
        { "FILE_EXCEPTION_DEFAULT_MSG", "JMX An error occurred in the JMX connection provider" }
    };

    // Bundle message keys...
    public static final String PROVIDER_NAME = "PROVIDER_NAME"; // NOI18N
    public static final String PROVIDER_DESCRIPTION = "PROVIDER_DESCRIPTION"; // NOI18N
    public static final String PANEL_TITLE = "PANEL_TITLE"; // NOI18N
    public static final String PANEL_INSTRUCTIONS = "PANEL_INSTRUCTIONS"; // NOI18N
    public static final String ROOT_PATH_PROMPT = "ROOT_PATH_PROMPT"; // NOI18N
    public static final String ROOT_PATH_HELP = "ROOT_PATH_HELP"; // NOI18N
    public static final String ROOT_PATH_HINT = "ROOT_PATH_HINT"; // NOI18N
    public static final String FILE_SKIPPED_IN_SEARCH = "FILE_SKIPPED_IN_SEARCH"; // NOI18N
    public static final String CAUGHT_EXCEPTION = "CAUGHT_EXCEPTION"; // NOI18N
    public static final String INVALID_FILE_PROVIDER_REFERENCE = "INVALID_FILE_PROVIDER_REFERENCE"; // NOI18N
    public static final String FILE_EXCEPTION_DEFAULT_MSG = "FILE_EXCEPTION_DEFAULT_MSG"; // NOI18N

}
