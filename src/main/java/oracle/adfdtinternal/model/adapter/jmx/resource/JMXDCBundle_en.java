/*
 * Supplies the English display text and image paths for the JMX data control wizard as one ordered
 * array, with one public int constant per entry giving that entry's position in the array. Code
 * elsewhere refers to a message by its constant, and getContents returns the array those positions
 * index into. The scheme holds only while each constant equals the position of its string. The
 * constants run from 0 to 168 and the array holds exactly 169 entries, so inserting or removing an
 * entry anywhere but the end would make every later constant select the wrong text.
 */
package oracle.adfdtinternal.model.adapter.jmx.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final so no subclass can be added; the class adds no instance fields, only the static
 * constants and the static contents array.
 */
public final class JMXDCBundle_en extends ArrayResourceBundle {
  /**
   * Returns the single static contents array itself rather than a copy, so every instance shares
   * the same 169 entries. The constants below are valid subscripts into it: for example
   * WELCOME_TITLE (3) selects "Welcome to the JMX Data Control Wizard.".
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * Each constant is the zero-based position of its text in contents, so WIZARD_ICON (0) picks the
   * wizard image path and WIZARD_TITLE (1) the wizard title. Values climb by exactly one per line
   * with no gaps or repeats, which keeps them aligned with the order of the array.
   */
  public static final int WIZARD_ICON = 0;
  public static final int WIZARD_TITLE = 1;
  public static final int WELCOME_LABEL = 2;
  public static final int WELCOME_TITLE = 3;
  /**
   * WELCOME_DESCRIPTION (4) selects one entry even though its text is written as several joined
   * string literals. The concatenation of constants forms a single string, which starts with a
   * line break and separates its paragraphs with blank lines.
   */
  public static final int WELCOME_DESCRIPTION = 4;
  public static final int DATATYPE_LABEL = 5;
  public static final int DATATYPE_CSV = 6;
  public static final int DATATYPE_XML = 7;
  public static final int DATACONTROL_NAME = 8;
  /**
   * SOURCE_LABEL (9) and CONNECTION_QUERY (12) both resolve to the same "&Source:" text, as do
   * CSV_PROPERTIES_SOURCE (118) and XML_PROPERTIES_SOURCE (122). Each has its own slot, so editing
   * the text at one index leaves the others unchanged.
   */
  public static final int SOURCE_LABEL = 9;
  public static final int CONNECTION_LABEL = 10;
  public static final int CONNECTION_NEW = 11;
  public static final int CONNECTION_QUERY = 12;
  public static final int SOURCE_DESC = 13;
  public static final int SOURCE_DESC_FILENEW = 14;
  public static final int DATASOURCE_TYPE = 15;
  public static final int DATACONTROL_NAME_DESC = 16;
  public static final int DATASOURCE_TYPE_DESC = 17;
  /**
   * The text at INVALID_NAME (18) states the rule it reports, that a data control name must follow
   * Java variable naming; DCNAME_MESSAGE (19) and DUPLICATE_NAME (20) follow it as the prompt and
   * the already-used message.
   */
  public static final int INVALID_NAME = 18;
  public static final int DCNAME_MESSAGE = 19;
  public static final int DUPLICATE_NAME = 20;
  public static final int INVALID_SOURCEURL = 21;
  public static final int SOURCEURL_MESSAGE = 22;
  public static final int HTTP_AUTH = 23;
  public static final int DATATYPE_AUTHBN = 24;
  public static final int INVALID_XML = 25;
  public static final int INVALID_XML_TITLE = 26;
  /**
   * JMX_NAME_DATASOURCE (27) through FAILED (33) hold the JMX connection labels: user name,
   * service URL, status, the &Test button, and the success and failure prefixes. STATUS_SUCCESSFUL
   * and FAILED both end with a colon.
   */
  public static final int JMX_NAME_DATASOURCE = 27;
  public static final int LABEL_USERNAME = 28;
  public static final int LABEL_SERVICE_URL = 29;
  public static final int LABEL_CONNECTION_STATUS = 30;
  public static final int BUTTON_TEST = 31;
  public static final int STATUS_SUCCESSFUL = 32;
  public static final int FAILED = 33;
  public static final int URLCONNECTION_LABEL = 34;
  public static final int URLCONNECTION_ENDPOINT = 35;
  public static final int URLCONNECTION_USERNAME = 36;
  public static final int URLCONNECTION_PASSWORD = 37;
  public static final int URLCONNECTION_REALM = 38;
  /**
   * AUTH_TYPE (39) labels a choice whose three option texts follow at 40, 41 and 42 in that order:
   * None, Basic and Digest.
   */
  public static final int AUTH_TYPE = 39;
  public static final int AUTH_TYPE_NONE = 40;
  public static final int AUTH_TYPE_BASIC = 41;
  public static final int AUTH_TYPE_DIGEST = 42;
  public static final int URLCONNECTION_DESC = 43;
  public static final int URLCONNECTION_QUERYHINT = 44;
  public static final int CREATE_NEW_CONNECTION = 45;
  public static final int INVALID_CONNECTION_NAME = 46;
  public static final int CONNECTION_NAME_MESSAGE = 47;
  public static final int INVALID_CONNECTION_ENDPOINT = 48;
  public static final int CONNECTION_ENDPOINT_MESSAGE = 49;
  /**
   * The pairs at 50/51, 52/53 and 55/56 each hold one sentence-length message and one short
   * phrase. Read the array text rather than the name to tell which is which: INVALID_CONNECTION
   * (50) is "Connection is invalid." and CONNECTION_INVALID_MESSAGE (51) is "Failed to access the
   * data source.".
   */
  public static final int INVALID_CONNECTION = 50;
  public static final int CONNECTION_INVALID_MESSAGE = 51;
  public static final int CONNECTION_EXIST = 52;
  public static final int CONNECTION_EXIST_MESSAGE = 53;
  public static final int FAILED_SOURCE_MESSAGE = 54;
  public static final int BAD_CONNECTION = 55;
  public static final int BAD_CONNECTION_TITLE = 56;
  /**
   * AUTHENTICATION_REQUIRED (57) to SERVICE_UNAVAILABLE (60) are four fixed one-line messages, one
   * per kind of failure named in their text.
   */
  public static final int AUTHENTICATION_REQUIRED = 57;
  public static final int SOURCE_NOT_FOUND = 58;
  public static final int BAD_REQUEST = 59;
  public static final int SERVICE_UNAVAILABLE = 60;
  public static final int URLDC_UPDATE = 61;
  public static final int PARAMETER_LABEL = 62;
  public static final int PARAMETER_VALUE_LABEL = 63;
  public static final int PARAMETER_DESC = 64;
  public static final int PARAMETER_VALUE_MESSAGE_TITLE = 65;
  public static final int PARAMETER_VALUE_MESSAGE = 66;
  /**
   * The PARAMETER_TIP (67) text contains the ##ParamName## form literally. Nothing in this class
   * substitutes it, so the hash marks are part of the displayed hint.
   */
  public static final int PARAMETER_TIP = 67;
  /**
   * CSV_ISFIRSTROWASCOLUMNS (68) to CSV_ENCODING_DESC (73) cover the CSV property fields.
   * CSV_SOURCE_DESC (72) selects the heading "Properties", the same text that XML_XSL_DESC (133)
   * holds in its own slot.
   */
  public static final int CSV_ISFIRSTROWASCOLUMNS = 68;
  public static final int CSV_DELIMITERS = 69;
  public static final int CSV_TEXTQUALIFER = 70;
  public static final int CSV_ENCODING = 71;
  public static final int CSV_SOURCE_DESC = 72;
  public static final int CSV_ENCODING_DESC = 73;
  public static final int CSV_REMOVEBN_LABEL = 74;
  public static final int CSV_ADDBN_LABEL = 75;
  public static final int CSV_FILTER_LABEL = 76;
  public static final int CSV_FILTER_MATCHALL = 77;
  public static final int CSV_FILTER_MATCHANY = 78;
  public static final int CSV_FILTER_CONDITIONS = 79;
  public static final int CSV_FILTER_FIELD = 80;
  public static final int CSV_FILTER_CONDITION = 81;
  public static final int CSV_FILTER_VALUE = 82;
  /**
   * The ten condition texts from CSV_FILTER_CONTAINS (83) to CSV_FILTER_NOTEQUALS (92) sit next to
   * each other, so a caller can walk indices 83 to 92 inclusive. A new condition inserted between
   * them would shift CSV_FILTER_DESC (93) and every later index by one.
   */
  public static final int CSV_FILTER_CONTAINS = 83;
  public static final int CSV_FILTER_NOTCONTAINS = 84;
  public static final int CSV_FILTER_STARTSWITH = 85;
  public static final int CSV_FILTER_ENDSWITH = 86;
  public static final int CSV_FILTER_LESSTHAN = 87;
  public static final int CSV_FILTER_GREATERTHAN = 88;
  public static final int CSV_FILTER_LESSTHANEQUALS = 89;
  public static final int CSV_FILTER_GREATERTHANEQUALS = 90;
  public static final int CSV_FILTER_EQUALS = 91;
  public static final int CSV_FILTER_NOTEQUALS = 92;
  public static final int CSV_FILTER_DESC = 93;
  public static final int CSV_FILTER_CRITERIA = 94;
  public static final int CSV_FILTER_TIP = 95;
  public static final int CSV_DEFINE_FILTERING = 96;
  public static final int CSV_FILTER_TITLE = 97;
  public static final int CSV_FILTER_TABLE_FIELDS = 98;
  public static final int CSV_FILTER_TABLE_CONDS = 99;
  public static final int CSV_FILTER_TABLE_VALUES = 100;
  public static final int CSV_FILTER_TABLE_FORMATS = 101;
  /**
   * EDIT_CONNECTION_DESC (104) repeats the text of URLCONNECTION_DESC (43) in a separate slot, and
   * EDIT_CONNECTION_TITLE (103) repeats URLCONNECTION_LABEL (34).
   */
  public static final int EDIT_CONNECTION = 102;
  public static final int EDIT_CONNECTION_TITLE = 103;
  public static final int EDIT_CONNECTION_DESC = 104;
  public static final int EDIT_CONNECTION_ENDPOINT = 105;
  /**
   * ENDPOINT_CHANGED (106) and URL_ATTRIBUTE_CHANGED (108) are short titles, each placed after its
   * longer warning at 105 and 107. The ENDPOINT_CHANGED text keeps a trailing space.
   */
  public static final int ENDPOINT_CHANGED = 106;
  public static final int EDIT_URL_ATTRIBUTE = 107;
  public static final int URL_ATTRIBUTE_CHANGED = 108;
  public static final int CSV_CUSTOMIZER_FILTERING = 109;
  public static final int CSV_CUSTOMIZER_CONNECTION = 110;
  public static final int CSV_CUSTOMIZER_PROPERTIES = 111;
  public static final int CSV_PROPERTIES_DESC = 112;
  public static final int URLDC_PROPERTIES_CONNNAME = 113;
  public static final int CSV_PROPERTIES_DELIMITER = 114;
  public static final int CSV_PROPERTIES_ENCODING = 115;
  public static final int CSV_PROPERTIES_ISFIRSTROWS = 116;
  public static final int CSV_PROPERTIES_QUOTECHAR = 117;
  public static final int CSV_PROPERTIES_SOURCE = 118;
  public static final int XML_PROPERTIES_DESC = 119;
  public static final int XML_PROPERTIES_ROOTELEMENT = 120;
  public static final int XML_PROPERTIES_TRANSFORMER = 121;
  public static final int XML_PROPERTIES_SOURCE = 122;
  /**
   * CSV_ORDER_LABEL (123) to CSV_ORDER_CRITERIA (130) cover ordering, with the two direction texts
   * at 127 (Ascending) and 128 (Descending). CSV_ORDER_CRITERIA carries the same text as
   * CSV_FILTER_CRITERIA (94).
   */
  public static final int CSV_ORDER_LABEL = 123;
  public static final int CSV_ORDER_ORDERS = 124;
  public static final int CSV_ORDER_FIELD = 125;
  public static final int CSV_ORDER_ORDERBY = 126;
  public static final int CSV_ORDER_ASCENDING = 127;
  public static final int CSV_ORDER_DESCENDING = 128;
  public static final int CSV_ORDER_DESC = 129;
  public static final int CSV_ORDER_CRITERIA = 130;
  public static final int XML_XSL_LABEL = 131;
  public static final int XML_XSD_LABEL = 132;
  public static final int XML_XSL_DESC = 133;
  public static final int XML_XSD_DESC = 134;
  /**
   * Among the schema messages, REQUIRED_SCHEMA (135) holds the full sentence and
   * REQUIRED_SCHEMA_MESSAGE (136) the short phrase. The same ordering holds for INVALID_SCHEMA
   * (137) and INVALID_SCHEMA_MESSAGE (138), and for SCHEMA_NOT_TO_CHANGE (141) and its message
   * (142).
   */
  public static final int REQUIRED_SCHEMA = 135;
  public static final int REQUIRED_SCHEMA_MESSAGE = 136;
  public static final int INVALID_SCHEMA = 137;
  public static final int INVALID_SCHEMA_MESSAGE = 138;
  public static final int XSD_NOT_REACHED = 139;
  public static final int XML_ISVALIDATE = 140;
  public static final int SCHEMA_NOT_TO_CHANGE = 141;
  public static final int SCHEMA_NOT_TO_CHANGE_MESSAGE = 142;
  /**
   * FINISH_LABEL (143) to FINISH_DATA_FORMAT (153) hold the finish page texts. URL_TESTSUCESS
   * (149) and URL_TESTERROR (150) are result texts, and the latter ends in a colon.
   */
  public static final int FINISH_LABEL = 143;
  public static final int FINISH_TITLE = 144;
  public static final int FINISH_INFO_LABEL = 145;
  public static final int FINISH_CONCLUSION = 146;
  public static final int FINISH_TESTURL = 147;
  public static final int FINISH_TESTSTATUS = 148;
  public static final int URL_TESTSUCESS = 149;
  public static final int URL_TESTERROR = 150;
  public static final int FINISH_DATA_CONTROL_NAME = 151;
  public static final int FINISH_URL_CONNECTION = 152;
  public static final int FINISH_DATA_FORMAT = 153;
  public static final int JMX_DATACONTROL = 154;
  public static final int JMX_DATACONTROL_DESC = 155;
  /**
   * XML_ISVALIDATE_NOTE (156) sits after JMX_DATACONTROL_DESC rather than beside XML_ISVALIDATE
   * (140). Its index comes only from its place in the array, so it must keep this position unless
   * both the entry and every later constant move together.
   */
  public static final int XML_ISVALIDATE_NOTE = 156;
  /**
   * Indices 157, 158 and 159 hold three more relative image paths. Like WIZARD_ICON, they are
   * stored only as text, and nothing here loads or checks them.
   */
  public static final int JMXDC_NEW_GALLERY_ICON = 157;
  public static final int JMXDC_FILTERING_ICON = 158;
  public static final int JMXDC_CONNECTION_ICON = 159;
  /**
   * DEFINE_DATA_SOURCE_STEP (160) to CUSTOMIZE_STEP (164) are five step titles. The four shorter
   * labels that follow, 165 to 168, have their own separate indices.
   */
  public static final int DEFINE_DATA_SOURCE_STEP = 160;
  public static final int CREATE_CONNECTION_STEP = 161;
  public static final int MBEAN_SELECTION_STEP = 162;
  public static final int PATTERN_SELECTION_STEP = 163;
  public static final int CUSTOMIZE_STEP = 164;
  public static final int DEFINE_CONNECTION_LABEL = 165;
  public static final int MBEANS_SELECTION_LABEL = 166;
  public static final int PATTERNS_SELECTION_LABEL = 167;
  /**
   * CUSTOMIZE_MBEANS_LABEL (168) is the last index. A new message belongs at the end of the array
   * with constant 169, so that no existing constant shifts.
   */
  public static final int CUSTOMIZE_MBEANS_LABEL = 168;
  /**
   * Entries are listed in constant order, one per index, and the array length must stay one more
   * than the highest constant (169 now). Every entry is a String, including the image paths,
   * although the array's declared type is Object.
   */
  private static final Object[] contents = new Object[] {
    "images/jmxdatacontrol_wizard.png",
    "Create Java Management Extensions (JMX) Data Control ",
    "Welcome",
    "Welcome to the JMX Data Control Wizard.",
    "\n" + "This wizard will help you create a data control from the MBeans in a JMX Connection.\n\n" +
    "Create a JMX data control when your application will display information retrieves via MBeans. The JMX data control allows you to work with Oracle ADF to bind the application to MBeans. \n\n" +
    "Click Next to continue.",
    "Data Format",
    "Spread Sheet Data - Delimiter Separated Value",
    "XML",
    "Na&me:",
    "&Source:",
    "&Connection:",
    "Ne&w...",
    "&Source:",
    "Specify the query (if any) for the connection.",
    "Specify the source URL path (if any) or connection that provides data to this data control.",
    "Da&ta Format:",
    "Specify a unique name for the data control.",
    "Select the data format of the data source and specify the properties.",
    "Invalid Data control Name. Data control name should be in accordance with Java variable name.",
    "Enter a valid name for data control.",
    "The name already exists. Please specify a different name.",
    "Invalid source URL.",
    "Enter a valid source URL for data control.",
    "HTTP Authentication",
    "Authentication",
    "XML file is invalid for specified XSD schema.",
    "Invalid XML.",
    "Name Data Source",
    "User Name:",
    "Service URL:",
    "Status:",
    "&Test",
    "Successful connection Domain:",
    "Failed:",
    "Connection",
    "URL &Endpoint:",
    "&Username:",
    "&Password:",
    "&Realm:",
    "Authentication &Type:",
    "None",
    "Basic",
    "Digest",
    "Provide the HTTP authentication details for the endpoint URL.",
    "Enter source part to append to the URL endpoint, for example: /data/myfile.xml or ?symbol=ORCL",
    "Create New Connection",
    "Invalid connection name. Please adhere to the Java variable naming conventions.",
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
    "&Update",
    "MBean Parameters",
    "Values",
    "Provide parameter value to test whether the URL and source are valid.",
    "Provide parameter values.",
    "Default parameter were not provided.",
    "Hint: You can use the format ##ParamName## to pass data from the page into the URL. For example: ?symbol=##ParamName##",
    "&Get Column Names from First Row",
    "&Data Delimiter:",
    "Text &Qualifier:",
    "&Encoding:",
    "Properties",
    "Specify the encoding for the data source.",
    "&Remove",
    "&Add",
    "Data Filter",
    "Match Al&l",
    "Match An&y",
    "Conditions:",
    "&Field:",
    "&Condition:",
    "&Value:",
    "Contains",
    "Does Not Contain",
    "Starts with",
    "Ends with",
    "Less than",
    "Greater than",
    "Less than equals",
    "Greater than equals",
    "Equals",
    "Does Not Equal",
    "Define how the data returned from the data source is filtered.",
    "Define more criteria:",
    "Click for combobox",
    "Define &Filtering ...",
    "Filtering",
    "Fields:",
    "Conditions:",
    "Values:",
    "Format:",
    "Edit &Connection ...",
    "Connection",
    "Provide the HTTP authentication details for the endpoint URL.",
    "The endpoint has changed or the structure has changed. This may affect the existing application.",
    "Endpoint changed. ",
    "The attribute has changed or the structure has changed. This may affect the existing application.",
    "Attribute changed.",
    "Edit Filtering",
    "Edit Connection",
    "Edit Properties",
    "Edit the properties for CSV data control.",
    "&ConnectionName:",
    "&Delimiter:",
    "&Encoding:",
    "&IsFirstRowNames:",
    "&QuoteChar:",
    "&Source:",
    "Edit the properties for XML data control.",
    "&RootElement:",
    "&TransformerLocation:",
    "&Source:",
    "Data Order",
    "Orders:",
    "Field:",
    "Order by:",
    "Ascending",
    "Descending",
    "Define how the data returned from the data source is ordered.",
    "Define more criteria:",
    "XS&L URL:",
    "XS&D URL:",
    "Properties",
    "You can optionally specify the XML schema to describe the data.",
    "XML Schema is required to describe the data. Please provide a schema location to create the data control.",
    "Schema is required.",
    "The schema XSD is not valid.",
    "Invalid Schema.",
    "The schema XSD is not reachable.",
    "&Validate the XML stream against the supplied XSD",
    "The schema is not allowed to change after the data control creation.",
    "Schema changed.",
    "Finish",
    "You have completed the URL Service Data Control Wizard.",
    "Click Finish to create a URL service data control with the following options you selected.",
    "When you click Finish, the URL Service Data Control will be created.",
    "&Test URL Connection",
    "URL Test:",
    "URL successful.",
    "Received Error:",
    "Data Control Name:",
    "URL Connection:",
    "Data Format:",
    "JMX Data Control",
    "Launches the Create JMX Data Control wizard, with which you create a data controls from mbeans via an MBeanServer connection.",
    "Note: If validation is enabled, JDeveloper will validate the XML stream as soon as you press Next or Finish in this wizard. For a large XML stream, expect some delay before the wizard completes.",
    "images/jmxdatacontrol.png",
    "images/jmxdcFiltering.png",
    "images/jmxdcConnection.png",
    "Define JMX Data Source",
    "Create JMX Connection",
    "Choose Fully Qualified MBeans",
    "Choose Partially Qualified MBeans",
    "Specify MBean Info",
    "Define Connection",
    "Select MBeans",
    "Define Patterns",
    "Customize MBeans"
  };
}
