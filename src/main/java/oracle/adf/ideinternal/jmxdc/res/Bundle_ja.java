/*
 * Holds the Japanese texts that Bundle.get, res and format return when the default locale is
 * Japanese, keyed by the same names as the base table. ResourceBundle finds this class from
 * Bundle's base name plus the ja suffix and makes Bundle its parent, so any key missing here falls
 * back to the English text. The class extends ListResourceBundle directly rather than Bundle, so
 * it inherits none of Bundle's helpers or its table. It repeats the key constants as its own
 * fields, and callers reach its texts only through Bundle's static methods or a ResourceBundle
 * lookup.
 */
package oracle.adf.ideinternal.jmxdc.res;

import java.util.ListResourceBundle;

/**
 * Fallback to the English table comes from the parent link that ResourceBundle sets up during
 * lookup, not from this superclass, so nothing in this class calls into Bundle.
 */
public class Bundle_ja extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it first needs a key and gets this class's own array, not
     * Bundle's, so these texts take the place of the English ones key by key.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        // extension
        {"EXTENSION_NAME", "ADF JMX\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30FB\u30C7\u30B6\u30A4\u30F3\u30BF\u30A4\u30E0"},
        {"EXTENSION_OWNER", "Example Corp"},
        {"PARAMETERS_LABEL", "\u30D1\u30E9\u30E1\u30FC\u30BF(&P):"},
        {"ADD", "\u8FFD\u52A0"},
        {"REMOVE", "\u524A\u9664"},
        {"EDIT", "\u7DE8\u96C6"},
        {"MBEAN_DISPLAY_NAME_LABEL", "\u8868\u793A\u540D(&D):"},
        {"MBEAN_OBJECT_NAME_LABEL", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u540D(&O):"},
        {"COLUMN_NAME", "\u540D\u524D"},
        {"COLUMN_DEFAULT_VALUE", "\u30C7\u30D5\u30A9\u30EB\u30C8\u5024"},
        {"COLUMN_PATTERN", "\u30D1\u30BF\u30FC\u30F3"},
        {"PATTERNED_MBEANS_LABEL", "\u90E8\u5206\u4FEE\u98FEMBean"},

        // data control
        {"DATA_CONTROLS_FOLDER", "\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB"},
        {"JMX_DATACONTROL", "JMX\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB"},
        {"JMX_DATACONTROL_DESC", "Java Management Extensions (JMX) MBean\u63A5\u7D9A\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3"+
                                 "\u30C8\u30ED\u30FC\u30EB\u3002MBean\u30B5\u30FC\u30D0\u30FC\u3067\u898B\u3064\u304B\u3063\u305F\u65E2\u5B58\u306EJMX MBeans\u304B\u3089"+
                                 "\u65B0\u3057\u3044JMX\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3092\u4F5C\u6210\u3059\u308B\u305F\u3081\u306E"+
                                 "\u30A6\u30A3\u30B6\u30FC\u30C9\u3092\u8D77\u52D5\u3057\u307E\u3059\u3002"},
        {"MBEAN_DESCRIPTION_LABEL", "MBean\u306E\u8AAC\u660E(&D):"},
        {"DEFINE_CONNECTION_LABEL", "\u63A5\u7D9A\u306E\u5B9A\u7FA9"},
        {"MBEANS_SELECTION_LABEL", "MBean\u306E\u9078\u629E"},
        {"PATTERNS_SELECTION_LABEL", "\u30D1\u30BF\u30FC\u30F3\u306E\u5B9A\u7FA9"},
        {"CUSTOMIZE_MBEANS_LABEL", "MBean\u306E\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA"},
        {"OPERATIONS_LABEL", "\u66F4\u65B0\u53EF\u80FD\u64CD\u4F5C"},

        // wizard steps
        {"DEFINE_DATA_SOURCE_STEP", "JMX\u30C7\u30FC\u30BF\u30FB\u30BD\u30FC\u30B9\u306E\u5B9A\u7FA9"},
        {"CREATE_CONNECTION_STEP", "JMX\u63A5\u7D9A\u306E\u4F5C\u6210"},
        {"MBEAN_SELECTION_STEP", "\u5B8C\u5168\u4FEE\u98FEMBean\u306E\u9078\u629E"},
        {"PATTERN_SELECTION_STEP", "\u90E8\u5206\u4FEE\u98FEMBean\u306E\u9078\u629E"},
        {"CUSTOMIZE_STEP", "MBean Info\u306E\u6307\u5B9A"},
        {"OPERATIONS_STEP", "\u66F4\u65B0\u53EF\u80FDMBean\u64CD\u4F5C\u306E\u6307\u5B9A"},

        // Steps descriptions
        {"SELECTION_STEP_DESCRIPTION",
         "\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306E\u5B8C\u5168\u4FEE\u98FEMBean\u3092\u9078\u629E\u3057\u307E\u3059\u3002"},
        {"PATTERNED_MBEANS_DESCRIPTION",
         "\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306EMBean\u3092\u90E8\u5206\u7684\u306B\u5B9A\u7FA9\u3057\u307E\u3059\u3002"},
        {"CUSTOMIZE_MBEANS_DESCRIPTION",
         "\u9078\u629E\u3057\u305F\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306EMBean\u3092\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u3057\u307E\u3059\u3002"},
        {"UPDATABLE_OPERATIONS_DESCRIPTION",
         "MBean\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5\u304C\u5FC5\u8981\u306A\u64CD\u4F5C\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002"},

        // wizard page labels
        {"SELECTED_MBEANS_LABEL", "\u9078\u629E\u3057\u305FMBean(&S):"},
        {"DISPLAY_NAME_LABEL", "\u8868\u793A\u540D(&D):"},
        {"OBJECT_NAME_LABEL", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u540D(&B):"},
        {"MBEAN_OPERATION_LABEL", "MBean\u64CD\u4F5C"},
        {"OPERATION_NAME_LABEL", "\u64CD\u4F5C\u540D(&O):"},
        {"OPERATION_DESC_LABEL", "\u64CD\u4F5C\u306E\u8AAC\u660E(&D):"},
        {"SEARCH_PROMPT", "\u691C\u7D22"},
        {"AVAILABLE_TITLE", "\u4F7F\u7528\u53EF\u80FD(&A):"},
        {"OPERATIONS_TABLE_TITLE", "\u66F4\u65B0\u53EF\u80FD\u64CD\u4F5C(&U):"},
        
        // pattern precise check errors/warnings
        {"BAD_PARAMETERS", "\u30D1\u30E9\u30E1\u30FC\u30BF\u306F\u3001MBean\u3068\u4E00\u81F4\u3057\u306A\u3044ObjectName \"{0}\"\u306B\u5B9F\u73FE\u3055\u308C\u307E\u3059\u3002"},
        {"LAX_PARAMETERS", "\u30D1\u30E9\u30E1\u30FC\u30BF\u306F\u3001{1} MBeans\u3068\u4E00\u81F4\u3059\u308BObjectName \"{0}\"\u306B\u5B9F\u73FE\u3055\u308C\u307E\u3059\u3002"},

        // pattern validation errors
        {"INVALID_PATTERN", "\u90E8\u5206\u4FEE\u98FEBean \"{0}\"\u306B\u7121\u52B9\u306A\u30D1\u30BF\u30FC\u30F3\"{1}\"\u304C\u3042\u308A\u307E\u3059\u3002"},
        {"NO_MATCHED_PATTERN", "\u90E8\u5206\u4FEE\u98FEMBean \"{0}\"\u3068\u30D1\u30BF\u30FC\u30F3\"{1}\"\u304C\u4E00\u81F4\u3057\u307E\u305B\u3093\u3002"},
        {"NO_NAME_PATTERN", "\u30D1\u30BF\u30FC\u30F3\u3092\u4F7F\u7528\u3057\u3066\u90E8\u5206\u4FEE\u98FEBean\u306E\u540D\u524D\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044: {0}"},
    };

    /**
     * The values equal Bundle's, so Bundle_ja.ADD and Bundle.ADD name the same row, and a key
     * added to one class must be spelled identically in the other and in both tables.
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
     * In the Japanese LAX_PARAMETERS text {1} comes before {0}; MessageFormat fills by index, so
     * format(LAX_PARAMETERS, name, 3) still puts 3 into {1} and the name into {0}, and the
     * argument order stays the same for both languages.
     */
    static public final String BAD_PARAMETERS = "BAD_PARAMETERS";
    static public final String LAX_PARAMETERS = "LAX_PARAMETERS";
    /**
     * INVALID_PATTERN and NO_MATCHED_PATTERN keep the same two indexes as in English with {0}
     * written before {1}, and NO_NAME_PATTERN keeps its single {0} at the end of the text.
     */
    static public final String INVALID_PATTERN = "INVALID_PATTERN";
    static public final String NO_MATCHED_PATTERN = "NO_MATCHED_PATTERN";
    static public final String NO_NAME_PATTERN = "NO_NAME_PATTERN";

}
