/*
 * Supplies the English interface texts for the JMX data control designtime and the static helpers
 * through which callers read localized text. The contents table pairs each key with its text, and
 * the String constants repeat those keys so callers name a field instead of a literal. get, res
 * and format all go through getBundle, which resolves this base name once for the default locale
 * and caches the result. A locale class such as Bundle_ja then answers first, with this table as
 * its parent for any key it lacks.
 */
package oracle.adf.ideinternal.jmxdc.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/*
    Static-Base Bundle
 */
public class Bundle extends ListResourceBundle {

    /**
     * Set on the first getBundle call and never reset, so a later change of the default locale
     * does not change which language get, res and format return.
     */
    private static ResourceBundle instance;

    /**
     * ResourceBundle searches the locale-suffixed classes under this class's name, for example
     * Bundle_ja for a Japanese default locale, and chains this class as their parent.
     */
    public static final ResourceBundle getBundle() {
        if (instance == null) {
            instance = ResourceBundle.getBundle(Bundle.class.getName());
        }

        return instance;
    }

    /**
     * Returns the text exactly as stored, with & markers and {n} placeholders untouched. getString
     * looks in the locale bundle, then in its parent, and throws MissingResourceException when
     * neither has the key, so a constant without a row in contents fails only when it is looked
     * up.
     */
    static public String get(String id) {
        return getBundle().getString(id);
    }

    /**
     * Same lookup as get, under another name.
     */
    static public String res(String id) {
        return get(id);
    }

    /**
     * Fills placeholders by index: format(LAX_PARAMETERS, "d:type=A", 3) gives The parameters
     * realizes into ObjectName "d:type=A" which matches 3 MBeans. Numbers follow the default
     * locale, so 1500 prints as 1,500 in English. A single quote is a quoting character to
     * MessageFormat, so any apostrophe added to these texts must be doubled.
     */
    static public String format(String id, Object... arguments) {
        return MessageFormat.format(get(id), arguments);
    }

    /**
     * ListResourceBundle calls this to build its lookup table; Bundle_en inherits it and so serves
     * this same array.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a key followed by its English text; the keys must match the constants below, and
     * Bundle_ja supplies rows under the same keys.
     */
    static final Object[][] contents = {
        // extension
        {"EXTENSION_NAME", "ADF JMX Data Control Designtime"},
        {"EXTENSION_OWNER", "Example Corp"},
        {"PARAMETERS_LABEL", "&Parameters:"},
        {"ADD", "Add"},
        {"REMOVE", "Remove"},
        {"EDIT", "Edit"},
        {"MBEAN_DISPLAY_NAME_LABEL", "&Display Name:"},
        {"MBEAN_OBJECT_NAME_LABEL", "&Object Name:"},
        {"COLUMN_NAME", "Name"},
        {"COLUMN_DEFAULT_VALUE", "Default Value"},
        {"COLUMN_PATTERN", "Pattern"},
        {"PATTERNED_MBEANS_LABEL", "Partially Qualified MBeans"},

        // data control
        {"DATA_CONTROLS_FOLDER", "Data Controls"},
        {"JMX_DATACONTROL", "JMX Data Control"},
        {"JMX_DATACONTROL_DESC", "Java Management Extensions (JMX) MBean connection data control. "+
                                 "Launches the wizard to create a new JMX Data Control from existing "+
                                 "JMX MBeans found on an MBean server."},
        {"MBEAN_DESCRIPTION_LABEL", "MBean &Description:"},
        {"DEFINE_CONNECTION_LABEL", "Define Connection"},
        {"MBEANS_SELECTION_LABEL", "Select MBeans"},
        {"PATTERNS_SELECTION_LABEL", "Define Patterns"},
        {"CUSTOMIZE_MBEANS_LABEL", "Customize MBeans"},
        {"OPERATIONS_LABEL", "Updatable Operations"},

        // wizard steps
        {"DEFINE_DATA_SOURCE_STEP", "Define JMX Data Source"},
        {"CREATE_CONNECTION_STEP", "Create JMX Connection"},
        {"MBEAN_SELECTION_STEP", "Choose Fully Qualified MBeans"},
        {"PATTERN_SELECTION_STEP", "Choose Partially Qualified MBeans"},
        {"CUSTOMIZE_STEP", "Specify MBean Info"},
        {"OPERATIONS_STEP", "Specify Updatable MBean Operations"},

        // Steps descriptions
        {"SELECTION_STEP_DESCRIPTION",
         "Choose fully qualified MBeans for your data control."},
        {"PATTERNED_MBEANS_DESCRIPTION",
         "Define partially MBeans for your data control."},
        {"CUSTOMIZE_MBEANS_DESCRIPTION",
         "Customize selected MBeans for your data control."},
        {"UPDATABLE_OPERATIONS_DESCRIPTION",
         "Specify operations requiring MBean instance refresh."},

        // wizard page labels
        {"SELECTED_MBEANS_LABEL", "&Selected MBeans:"},
        {"DISPLAY_NAME_LABEL", "&Display Name:"},
        {"OBJECT_NAME_LABEL", "O&bject Name:"},
        {"MBEAN_OPERATION_LABEL", "MBean Operation"},
        {"OPERATION_NAME_LABEL", "&Operation Name:"},
        {"OPERATION_DESC_LABEL", "Operation &Description:"},
        {"SEARCH_PROMPT", "Search"},
        {"AVAILABLE_TITLE", "&Available:"},
        {"OPERATIONS_TABLE_TITLE", "&Updatable Operations:"},
        
        // pattern precise check errors/warnings
        {"BAD_PARAMETERS", "The parameters realizes into ObjectName \"{0}\" which does not match any MBean."},
        {"LAX_PARAMETERS", "The parameters realizes into ObjectName \"{0}\" which matches {1} MBeans."},
        
        // pattern validation errors
        {"INVALID_PATTERN", "Partially qualified bean \"{0}\" has invalid pattern \"{1}\"."},
        {"NO_MATCHED_PATTERN", "Partially qualified MBean \"{0}\" with pattern \"{1}\" has no matches."},
        {"NO_NAME_PATTERN", "Specify a name for partially qualified bean with pattern: {0}"},
    };

    /**
     * Each value equals its own name and is the key of one row in contents, so a new text needs
     * both a row and a constant spelled alike.
     */
    static public final String EXTENSION_NAME = "EXTENSION_NAME";
    static public final String EXTENSION_OWNER = "EXTENSION_OWNER";
    static public final String PARAMETERS_LABEL = "PARAMETERS_LABEL";
    static public final String ADD = "ADD";
    static public final String REMOVE = "REMOVE";
    static public final String EDIT = "EDIT";
    static public final String MBEAN_DISPLAY_NAME_LABEL = "MBEAN_DISPLAY_NAME_LABEL";
    static public final String MBEAN_OBJECT_NAME_LABEL = "MBEAN_OBJECT_NAME_LABEL";
    static public final String COLUMN_NAME = "COLUMN_NAME";
    static public final String COLUMN_DEFAULT_VALUE = "COLUMN_DEFAULT_VALUE";
    static public final String COLUMN_PATTERN = "COLUMN_PATTERN";
    static public final String PATTERNED_MBEANS_LABEL = "PATTERNED_MBEANS_LABEL";
    static public final String DATA_CONTROLS_FOLDER = "DATA_CONTROLS_FOLDER";
    static public final String JMX_DATACONTROL = "JMX_DATACONTROL";
    static public final String JMX_DATACONTROL_DESC = "JMX_DATACONTROL_DESC";
    static public final String MBEAN_DESCRIPTION_LABEL = "MBEAN_DESCRIPTION_LABEL";
    static public final String DEFINE_CONNECTION_LABEL = "DEFINE_CONNECTION_LABEL";
    static public final String MBEANS_SELECTION_LABEL = "MBEANS_SELECTION_LABEL";
    static public final String PATTERNS_SELECTION_LABEL = "PATTERNS_SELECTION_LABEL";
    static public final String CUSTOMIZE_MBEANS_LABEL = "CUSTOMIZE_MBEANS_LABEL";
    static public final String OPERATIONS_LABEL = "OPERATIONS_LABEL";
    static public final String DEFINE_DATA_SOURCE_STEP = "DEFINE_DATA_SOURCE_STEP";
    static public final String CREATE_CONNECTION_STEP = "CREATE_CONNECTION_STEP";
    static public final String MBEAN_SELECTION_STEP = "MBEAN_SELECTION_STEP";
    static public final String PATTERN_SELECTION_STEP = "PATTERN_SELECTION_STEP";
    static public final String CUSTOMIZE_STEP = "CUSTOMIZE_STEP";
    static public final String OPERATIONS_STEP = "OPERATIONS_STEP";
    static public final String SELECTION_STEP_DESCRIPTION = "SELECTION_STEP_DESCRIPTION";
    static public final String PATTERNED_MBEANS_DESCRIPTION = "PATTERNED_MBEANS_DESCRIPTION";
    static public final String CUSTOMIZE_MBEANS_DESCRIPTION = "CUSTOMIZE_MBEANS_DESCRIPTION";
    static public final String UPDATABLE_OPERATIONS_DESCRIPTION = "UPDATABLE_OPERATIONS_DESCRIPTION";
    static public final String SELECTED_MBEANS_LABEL = "SELECTED_MBEANS_LABEL";
    static public final String DISPLAY_NAME_LABEL = "DISPLAY_NAME_LABEL";
    static public final String OBJECT_NAME_LABEL = "OBJECT_NAME_LABEL";
    static public final String MBEAN_OPERATION_LABEL = "MBEAN_OPERATION_LABEL";
    static public final String OPERATION_NAME_LABEL = "OPERATION_NAME_LABEL";
    static public final String OPERATION_DESC_LABEL = "OPERATION_DESC_LABEL";
    static public final String SEARCH_PROMPT = "SEARCH_PROMPT";
    static public final String AVAILABLE_TITLE = "AVAILABLE_TITLE";
    static public final String OPERATIONS_TABLE_TITLE = "OPERATIONS_TABLE_TITLE";
    /**
     * Only the texts for these five keys hold placeholders: BAD_PARAMETERS and NO_NAME_PATTERN
     * take one argument and the other three take two. get would return these texts with the braces
     * still in them.
     */
    static public final String BAD_PARAMETERS = "BAD_PARAMETERS";
    static public final String LAX_PARAMETERS = "LAX_PARAMETERS";
    static public final String INVALID_PATTERN = "INVALID_PATTERN";
    static public final String NO_MATCHED_PATTERN = "NO_MATCHED_PATTERN";
    static public final String NO_NAME_PATTERN = "NO_NAME_PATTERN";

}
