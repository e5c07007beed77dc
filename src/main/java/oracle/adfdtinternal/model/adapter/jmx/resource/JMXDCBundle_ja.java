package oracle.adfdtinternal.model.adapter.jmx.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Resource data kept in Japanese
 */
public final class JMXDCBundle_ja extends ArrayResourceBundle
{
    // Indexes of the resources in the contents array below; the order must match.

    //  IDs For Main Wizard Pages
    //  DCID The icon displayed in the title of the wizard.
    public static final int WIZARD_ICON = 0;
    //  DCID The title of the wizard.
    public static final int WIZARD_TITLE = 1;
    //  ID For the Welcome Page
    //  DCID The welcome label on the panel.
    public static final int WELCOME_LABEL = 2;
    //  DCID The title of the welcome page of the Data Control wizard.
    public static final int WELCOME_TITLE = 3;
    //  DCID  Description for creating Data Control.
    public static final int WELCOME_DESCRIPTION = 4;
    //  ID For DataFormat Selection Page
    //  DCID The label identifying the data format that provides data for the data control.
    public static final int DATATYPE_LABEL = 5;
    //  DCID: The text describing CSV format option
    public static final int DATATYPE_CSV = 6;
    //  DCID: The text describing XML format option
    public static final int DATATYPE_XML = 7;
    //  ID For Data Format Page
    //  DCID The label for the data control name.
    public static final int DATACONTROL_NAME = 8;
    //  DCID The label for the data source value.
    public static final int SOURCE_LABEL = 9;
    //  DCID The label for the data source connections.
    public static final int CONNECTION_LABEL = 10;
    //  DCID Label on the button to create a new connection.
    public static final int CONNECTION_NEW = 11;
    //  DCID Label for the query on a connection
    public static final int CONNECTION_QUERY = 12;
    //  DCID Description of the query on the connection.
    public static final int SOURCE_DESC = 13;
    //  DCID Description of the source URL path or connection that provides the data.
    public static final int SOURCE_DESC_FILENEW = 14;
    //  DCID The label for the data format type.
    public static final int DATASOURCE_TYPE = 15;
    //  DCID The description of the data control name.
    public static final int DATACONTROL_NAME_DESC = 16;
    //  DCID The description of the data format selection.
    public static final int DATASOURCE_TYPE_DESC = 17;
    //  DCID Message to show if the data control name is invalid
    public static final int INVALID_NAME = 18;
    //  DCID The invalid message for the data control name.
    public static final int DCNAME_MESSAGE = 19;
    //  DCID Message to show if the data control name is already in use
    public static final int DUPLICATE_NAME = 20;
    //  DCID Message to display when the source URL is invalid.
    public static final int INVALID_SOURCEURL = 21;
    //  DCID The invalid message for the data source URL
    public static final int SOURCEURL_MESSAGE = 22;
    //  DCID Label to describe HTTP authentication.
    public static final int HTTP_AUTH = 23;
    //  DCID Authentication label
    public static final int DATATYPE_AUTHBN = 24;
    //  DCID Error message to show if the XML file is invalid against the XSD schema.
    public static final int INVALID_XML = 25;
    //  DCID Invalid XML Document
    public static final int INVALID_XML_TITLE = 26;
    //  DCID Label for the name data source
    public static final int JMX_NAME_DATASOURCE = 27;
    //  DCID Label for the username
    public static final int LABEL_USERNAME = 28;
    //  DCID Label for the service URL
    public static final int LABEL_SERVICE_URL = 29;
    //  DCID Label for the status of the JMX connection test
    public static final int LABEL_CONNECTION_STATUS = 30;
    //  DCID Label on the test button
    public static final int BUTTON_TEST = 31;
    //  DCID Message to show if the test call is successful
    public static final int STATUS_SUCCESSFUL = 32;
    //  DCID Message to show if the test call is failed
    public static final int FAILED = 33;
    //  ID For URL Connection Panel
    //  DCID The wizard panel for defining data source connect endpoint URL.
    public static final int URLCONNECTION_LABEL = 34;
    //  DCID This label is for the endpoint URL which the current data source will connect to.
    public static final int URLCONNECTION_ENDPOINT = 35;
    //  DCID This label is for the username used to connect
    public static final int URLCONNECTION_USERNAME = 36;
    //  DCID This label is for the password used to connect
    public static final int URLCONNECTION_PASSWORD = 37;
    //  DCID This label is for the realm used to connect
    public static final int URLCONNECTION_REALM = 38;
    //  DCID This label is for the type of HTTP authentication
    //  DCID is used to connect.
    public static final int AUTH_TYPE = 39;
    //  DCID None string
    public static final int AUTH_TYPE_NONE = 40;
    //  DCID Basic string
    public static final int AUTH_TYPE_BASIC = 41;
    //  DCID Digest string
    public static final int AUTH_TYPE_DIGEST = 42;
    //  DCID The description in URL Connection dialog
    public static final int URLCONNECTION_DESC = 43;
    //  DCID The string is to cue the user what to input in the QueryText field
    public static final int URLCONNECTION_QUERYHINT = 44;
    //  DCID The title of url connection dialog
    public static final int CREATE_NEW_CONNECTION = 45;
    //  DCID Message to show if the connection name is invalid
    public static final int INVALID_CONNECTION_NAME = 46;
    //  DCID The invalid message for the connection name
    public static final int CONNECTION_NAME_MESSAGE = 47;
    //  DCID Message to show if the endpoint URL is invalid
    public static final int INVALID_CONNECTION_ENDPOINT = 48;
    //  DCID The invalid message for the endpoint URL
    public static final int CONNECTION_ENDPOINT_MESSAGE = 49;
    //  DCID Message to show if connection is invalid
    public static final int INVALID_CONNECTION = 50;
    //  DCID The invalid message for connection
    public static final int CONNECTION_INVALID_MESSAGE = 51;
    //  DCID Message to show if connection already exists
    public static final int CONNECTION_EXIST = 52;
    //  DCID The message for connection already exist
    public static final int CONNECTION_EXIST_MESSAGE = 53;
    //  DCID The invalid message for data source
    public static final int FAILED_SOURCE_MESSAGE = 54;
    //  DCID Message to show if can't find the connection.
    public static final int BAD_CONNECTION = 55;
    //  DCID Message to show when connection is not found during the test call
    public static final int BAD_CONNECTION_TITLE = 56;
    //  DCID Message to show when authentication is required
    public static final int AUTHENTICATION_REQUIRED = 57;
    //  DCID Message to show when the source is not found
    public static final int SOURCE_NOT_FOUND = 58;
    //  DCID Message to show for a bad request
    public static final int BAD_REQUEST = 59;
    //  DCID Message to show when the service is unavailable
    public static final int SERVICE_UNAVAILABLE = 60;
    //  ID For Update Data Control After Adding Endpoint Parameter
    //  DCID Label for the update data control checkbox
    public static final int URLDC_UPDATE = 61;
    //  ID For URL Parameter Panel
    //  DCID MBean Parameters
    public static final int PARAMETER_LABEL = 62;
    //  DCID Value
    public static final int PARAMETER_VALUE_LABEL = 63;
    //  DCID The description in parameter value dialog
    public static final int PARAMETER_VALUE_DESC_PLACEHOLDER_UNUSED = -1 + 65;
    /**
     * Index 64 selects the 65th entry of contents, the description string for the parameter value
     * dialog, which sits between PARAMETER_VALUE_LABEL at 63 and PARAMETER_VALUE_MESSAGE_TITLE at
     * 65. The indexes from 65 to 168 keep counting up by one from here, so the position of every
     * later string depends on this value. Inserting or removing an entry near here means
     * renumbering every constant after it and editing contents in the same step. Otherwise each
     * later index reads its neighbour's text, or runs past the last element at 168.
     */
    public static final int PARAMETER_DESC = 64;
    //  DCID Message to show if parameter value not added
    public static final int PARAMETER_VALUE_MESSAGE_TITLE = 65;
    //  DCID The invalid message for the parameter value
    public static final int PARAMETER_VALUE_MESSAGE = 66;
    //  DCID The string is to cue the user on the format ##ParamName## for referencing params
    public static final int PARAMETER_TIP = 67;
    //  ID For CSV Data Format Setting Page
    //  DCID Label for csv header checkbox
    public static final int CSV_ISFIRSTROWASCOLUMNS = 68;
    //  DCID Label for csv 'data delimiters'
    public static final int CSV_DELIMITERS = 69;
    //  DCID Label for csv 'text qualifier'
    public static final int CSV_TEXTQUALIFER = 70;
    //  DCID Label for csv 'Encoding'
    public static final int CSV_ENCODING = 71;
    //  DCID The properties label of the csv data
    public static final int CSV_SOURCE_DESC = 72;
    //  DCID The description for the encoding
    public static final int CSV_ENCODING_DESC = 73;
    //  DCID Strings for the csv filter panel
    //  DCID The label of the remove filter button
    public static final int CSV_REMOVEBN_LABEL = 74;
    //  DCID The label of the add filter button
    public static final int CSV_ADDBN_LABEL = 75;
    //  DCID The Title of filter panel
    public static final int CSV_FILTER_LABEL = 76;
    //  DCID Label for the require all radio button - the column must match all filter criteria
    public static final int CSV_FILTER_MATCHALL = 77;
    //  DCID Label for the require any radio button - the column must match any of the filter criteria
    public static final int CSV_FILTER_MATCHANY = 78;
    //  DCID Label for the group border surrounding
    //  DCID the criteria
    public static final int CSV_FILTER_CONDITIONS = 79;
    //  DCID The field label of the criteria
    public static final int CSV_FILTER_FIELD = 80;
    //  DCID The conditions label of the criteria
    public static final int CSV_FILTER_CONDITION = 81;
    //  DCID The value label of the criteria
    public static final int CSV_FILTER_VALUE = 82;
    //  DCID The contains operator
    public static final int CSV_FILTER_CONTAINS = 83;
    //  DCID The does not contain operator
    public static final int CSV_FILTER_NOTCONTAINS = 84;
    //  DCID The begins with operator
    public static final int CSV_FILTER_STARTSWITH = 85;
    //  DCID The ends with operator
    public static final int CSV_FILTER_ENDSWITH = 86;
    //  DCID The less than operator
    public static final int CSV_FILTER_LESSTHAN = 87;
    //  DCID The greater than operator
    public static final int CSV_FILTER_GREATERTHAN = 88;
    //  DCID The less than or equal operator
    public static final int CSV_FILTER_LESSTHANEQUALS = 89;
    //  DCID The greater than or equal operator
    public static final int CSV_FILTER_GREATERTHANEQUALS = 90;
    //  DCID The equals operator
    public static final int CSV_FILTER_EQUALS = 91;
    //  DCID The does not equals operator
    public static final int CSV_FILTER_NOTEQUALS = 92;
    //  DCID The description for the filtering of the csv data
    public static final int CSV_FILTER_DESC = 93;
    //  DCID Label for criteria details in the filter panel summary table
    public static final int CSV_FILTER_CRITERIA = 94;
    //  DCID A tip displayed in the filter panel
    public static final int CSV_FILTER_TIP = 95;
    //  DCID A button to show the filter panel
    public static final int CSV_DEFINE_FILTERING = 96;
    //  DCID The title of the filter panel
    public static final int CSV_FILTER_TITLE = 97;
    //  DCID Label for Field column in the filter panel summary table
    public static final int CSV_FILTER_TABLE_FIELDS = 98;
    //  DCID Label for Condition column in the filter panel summary table
    public static final int CSV_FILTER_TABLE_CONDS = 99;
    //  DCID Label for Value column in the filter panel summary table
    public static final int CSV_FILTER_TABLE_VALUES = 100;
    //  DCID Label for Format column in the filter panel summary table
    public static final int CSV_FILTER_TABLE_FORMATS = 101;
    //  ID IDs For URL Endpoint Connection Panel of the customizer
    //  DCID A button to edit connection
    public static final int EDIT_CONNECTION = 102;
    //  DCID The title of the connection dialog.
    public static final int EDIT_CONNECTION_TITLE = 103;
    //  DCID  The description for editing data source connect endpoint URL.
    public static final int EDIT_CONNECTION_DESC = 104;
    //  DCID  The message for the endpoint or its structure changed.
    public static final int EDIT_CONNECTION_ENDPOINT = 105;
    //  DCID The invalid message for sourceURL changed.
    public static final int ENDPOINT_CHANGED = 106;
    //  IDs of URL Attribute Connection Panel
    //  DCID  The message for the attributes or their structure changed.
    public static final int EDIT_URL_ATTRIBUTE = 107;
    //  DCID The invalid message for connected attributes changed.
    public static final int URL_ATTRIBUTE_CHANGED = 108;
    //  IDs For CSV customizer dialog
    //  DCID Customizer Filter tab
    public static final int CSV_CUSTOMIZER_FILTERING = 109;
    //  DCID Customizer Connection tab
    public static final int CSV_CUSTOMIZER_CONNECTION = 110;
    //  DCID Customizer Properties tab
    public static final int CSV_CUSTOMIZER_PROPERTIES = 111;
    //  DCID The description for the CSV properties
    public static final int CSV_PROPERTIES_DESC = 112;
    //  DCID String for the customize source connection name
    public static final int URLDC_PROPERTIES_CONNNAME = 113;
    //  DCID Label for changing CSV delimiter in the customizer
    public static final int CSV_PROPERTIES_DELIMITER = 114;
    //  DCID Label for changing CSV Encoding in the customizer
    public static final int CSV_PROPERTIES_ENCODING = 115;
    //  DCID Label for changing CSV is first row as columns in the customizer
    public static final int CSV_PROPERTIES_ISFIRSTROWS = 116;
    //  DCID Label for changing CSV text qualifier in the customizer
    public static final int CSV_PROPERTIES_QUOTECHAR = 117;
    //  DCID Label for CSV source
    public static final int CSV_PROPERTIES_SOURCE = 118;
    //  IDs For XML customizer dialog
    //  DCID The description for the XML properties
    public static final int XML_PROPERTIES_DESC = 119;
    //  DCID Label for changing XML root element in the customizer
    public static final int XML_PROPERTIES_ROOTELEMENT = 120;
    //  DCID Label for changing XSL target location in the customizer
    public static final int XML_PROPERTIES_TRANSFORMER = 121;
    //  DCID Label for XML source
    public static final int XML_PROPERTIES_SOURCE = 122;
    //  IDs For CSV Data Sort Order Setting Page
    //  DCID The Label of the order panel
    public static final int CSV_ORDER_LABEL = 123;
    //  DCID Label for the group border surrounding
    //  DCID the order by details
    public static final int CSV_ORDER_ORDERS = 124;
    //  DCID The field label of the order by
    public static final int CSV_ORDER_FIELD = 125;
    //  DCID The order by label of the order by
    public static final int CSV_ORDER_ORDERBY = 126;
    //  DCID In the order by panel, the ascending order
    public static final int CSV_ORDER_ASCENDING = 127;
    //  DCID In the order by panel, the descending order
    public static final int CSV_ORDER_DESCENDING = 128;
    //  DCID The description for the order by of the csv data
    public static final int CSV_ORDER_DESC = 129;
    //  DCID Label for criteria details in the order panel summary table
    public static final int CSV_ORDER_CRITERIA = 130;
    //  ID For XML Data Format Setting Page
    //  DCID XSL URL label on XML settings page
    public static final int XML_XSL_LABEL = 131;
    //  DCID XSD location label on XML settings page
    public static final int XML_XSD_LABEL = 132;
    //  DCID Properties label on XML settings page
    public static final int XML_XSL_DESC = 133;
    //  DCID Description for the XSD URL field on XML settings page
    public static final int XML_XSD_DESC = 134;
    //  DCID Error msg when no schema supplied
    public static final int REQUIRED_SCHEMA = 135;
    //  DCID Error msg when no schema supplied
    public static final int REQUIRED_SCHEMA_MESSAGE = 136;
    //  DCID Error msg for invalid schema
    public static final int INVALID_SCHEMA = 137;
    //  DCID Error msg for invalid schema
    public static final int INVALID_SCHEMA_MESSAGE = 138;
    //  DCID Message to show when XML Schema file is not reached while testing connection.
    public static final int XSD_NOT_REACHED = 139;
    //  DCID Check box to validate XML stream with schema
    public static final int XML_ISVALIDATE = 140;
    //  DCID Message to show XSD schema is not changeable
    public static final int SCHEMA_NOT_TO_CHANGE = 141;
    //  DCID The message for the schema changed
    public static final int SCHEMA_NOT_TO_CHANGE_MESSAGE = 142;
    //  ID Wizard Finish page
    //  DCID The label for Finish page.
    public static final int FINISH_LABEL = 143;
    //  DCID The Label for the finish page.
    public static final int FINISH_TITLE = 144;
    //  DCID Label for the finish page.
    public static final int FINISH_INFO_LABEL = 145;
    //  DCID Text for finish page of the wizard
    public static final int FINISH_CONCLUSION = 146;
    //  DCID Label on the test button for the finish page.
    public static final int FINISH_TESTURL = 147;
    //  DCID Label on the test status.
    public static final int FINISH_TESTSTATUS = 148;
    //  DCID Success Message when test
    public static final int URL_TESTSUCESS = 149;
    //  DCID Error Message when test fails
    public static final int URL_TESTERROR = 150;
    //  DCID Info of Data Control Name
    public static final int FINISH_DATA_CONTROL_NAME = 151;
    //  DCID Info of Source URL Connection
    public static final int FINISH_URL_CONNECTION = 152;
    //  DCID Info of Data Format Type
    public static final int FINISH_DATA_FORMAT = 153;
    //  DCID The "JMX Data Control" is a name.
    public static final int JMX_DATACONTROL = 154;
    //  DCID The description of the JMX Data Control.
    public static final int JMX_DATACONTROL_DESC = 155;
    //  DCID Validate note
    public static final int XML_ISVALIDATE_NOTE = 156;
    //  DCID The image to show in new gallery dialog
    public static final int JMXDC_NEW_GALLERY_ICON = 157;
    //  DCID The image to show in the filtering step
    public static final int JMXDC_FILTERING_ICON = 158;
    //  DCID The image to show in the connection step
    public static final int JMXDC_CONNECTION_ICON = 159;
    //  The following IDs are used for the JMX Data Source wizard steps
    //  DCID The "Define JMX Data Source" string for step label.
    public static final int DEFINE_DATA_SOURCE_STEP = 160;
    //  DCID The "Create JMX Connection" string for step label.
    public static final int CREATE_CONNECTION_STEP = 161;
    //  DCID The "Select Fully Qualified MBeans" string for step label.
    public static final int MBEAN_SELECTION_STEP = 162;
    //  DCID The "Select Partially Qualified MBeans" string for step label.
    public static final int PATTERN_SELECTION_STEP = 163;
    //  DCID The "Specify MBean Info" string for step label.
    public static final int CUSTOMIZE_STEP = 164;
    //  DCID This label is for the connection definition panel
    public static final int DEFINE_CONNECTION_LABEL = 165;
    //  DCID This label is for the mbeans selection panel
    public static final int MBEANS_SELECTION_LABEL = 166;
    //  DCID This label is for the mbeans pattern panel
    public static final int PATTERNS_SELECTION_LABEL = 167;
    //  DCID This label is for the customize mbeans panel
    public static final int CUSTOMIZE_MBEANS_LABEL = 168;

    /**
     * Returns the array of translated resources.
     */
    protected Object[] getContents()
    { 
        // This returns the one static contents array itself, not a copy, so any change a caller
        // makes to an element is seen by every later lookup through this class. Each public int
        // constant above is a position in this array: WIZARD_ICON is 0 and CUSTOMIZE_MBEANS_LABEL
        // is 168, so the array has to hold exactly 169 entries in the same order as the constants.
        // Entries 0, 157, 158 and 159 are image paths rather than display text, and they must stay
        // at those positions because WIZARD_ICON and the three icon constants point there. The "&"
        // in many labels marks a mnemonic letter and is part of the stored string, so it should
        // stay when a value is changed.
        return contents;
    }


    // The array of translated resources
    private static final Object[] contents = {"images/jmxdatacontrol_wizard.png",
        // Wizard title
        "Java Management Extensions (JMX)\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u4f5c\u6210 ",
        //  ID For the Welcome Page
        "\u3088\u3046\u3053\u305d",
        // Welcome page title
        "JMX\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9\u3078\u3088\u3046\u3053\u305d\u3002",
        // Welcome page description
        "\n\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u3001JMX\u63a5\u7d9a\u3067MBean\u304b\u3089\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u4f5c\u6210\u3067\u304d\u307e\u3059\u3002\n\nMBean\u3092\u4ecb\u3057\u3066\u53d6\u5f97\u3057\u305f\u60c5\u5831\u3092\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3067\u8868\u793a\u3059\u308b\u3068\u304d\u306bJMX\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002JMX\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u4f7f\u7528\u3059\u308b\u3068\u3001Oracle ADF\u3092\u64cd\u4f5c\u3057\u3066\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092MBean\u306b\u30d0\u30a4\u30f3\u30c9\u3067\u304d\u307e\u3059\u3002\n\n\u7d9a\u884c\u3059\u308b\u306b\u306f\u3001\u300c\u6b21\u3078\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        //  ID For DataFormat Selection Page
        // Label for data format selection
        "\u30c7\u30fc\u30bf\u30fb\u30d5\u30a9\u30fc\u30de\u30c3\u30c8",
        // CSV data format option
        "\u30b9\u30d7\u30ec\u30c3\u30c9\u30fb\u30b7\u30fc\u30c8\u30fb\u30c7\u30fc\u30bf - \u533a\u5207\u308a\u6587\u5b57\u3067\u533a\u5207\u3089\u308c\u305f\u5024",
        "XML",
        //  ID For Data Format Page
        // Description label for data control name
        "\u540d\u524d(&M):",
        // Label for the source
        "\u30bd\u30fc\u30b9(&S):",
        // Label for the select connection
        "\u63a5\u7d9a(&C):",
        // Button to create a new connection
        "\u65b0\u898f(&W)...",
        // Label for the connection query
        "\u30bd\u30fc\u30b9(&S):", 
        // Description for the connection query
        "\u63a5\u7d9a\u306b\u5bfe\u3059\u308b\u554f\u5408\u305b(\u3042\u308b\u5834\u5408)\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        // Description for the source
        "\u30c7\u30fc\u30bf\u3092\u3053\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306b\u63d0\u4f9b\u3059\u308b\u30bd\u30fc\u30b9URL\u30d1\u30b9(\u3042\u308b\u5834\u5408)\u307e\u305f\u306f\u63a5\u7d9a\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
        // Label for the data format type
        "\u30c7\u30fc\u30bf\u30fb\u30d5\u30a9\u30fc\u30de\u30c3\u30c8(&T):",
        // Description for the data control name
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u4e00\u610f\u306e\u540d\u524d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        // Description of the data format selection
        "\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u306e\u30c7\u30fc\u30bf\u30fb\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u3092\u9078\u629e\u3057\u3001\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        // invalid data control name
        "\u7121\u52b9\u306a\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u540d\u3002\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u540d\u306fJava\u5909\u6570\u540d\u306b\u4e00\u81f4\u3055\u305b\u3066\u304f\u3060\u3055\u3044\u3002",
        // invalid data control name message
        "\u6709\u52b9\u306a\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u540d\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        // duplicate data control name
        "\u3053\u306e\u540d\u524d\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u3066\u3044\u307e\u3059\u3002\u5225\u306e\u540d\u524d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        // invalid the source url
        "\u7121\u52b9\u306a\u30bd\u30fc\u30b9URL\u3002",
        // The invalid message for data source url message
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u6709\u52b9\u306a\u30bd\u30fc\u30b9URL\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        // Label for the HTTP authentication
        "HTTP\u8a8d\u8a3c",
        // Authentication label
        "\u8a8d\u8a3c",
        // Invalid XML file
        "\u6307\u5b9a\u3055\u308c\u305fXSD\u30b9\u30ad\u30fc\u30de\u306eXML\u30d5\u30a1\u30a4\u30eb\u304c\u7121\u52b9\u3067\u3059\u3002",
        // Invalid XML title
        "\u7121\u52b9\u306aXML\u3002",
        // name data source label
        "\u540d\u524d\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9",
        // user name label
        "\u30e6\u30fc\u30b6\u30fc\u540d:",
        // service URL label
        "\u30b5\u30fc\u30d3\u30b9URL:",
        // connection status label
        "\u30b9\u30c6\u30fc\u30bf\u30b9:",
        // Test button
        "\u30c6\u30b9\u30c8(&T)",
        // MBeanServer connection is successful
        "\u6210\u529f\u3057\u305f\u63a5\u7d9a\u30c9\u30e1\u30a4\u30f3:",
        // Failed to connect to the MBeanServer
        "\u5931\u6557:",
        // Connection label
        "\u63a5\u7d9a",
        // URL Endpoint for connect dialog
        "URL\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8(&E):",
        // User name for connect dialog
        "\u30e6\u30fc\u30b6\u30fc\u540d(&U):",
        // Password for connect dialog
        "\u30d1\u30b9\u30ef\u30fc\u30c9(&P):",
        // Realm for connect dialog
        "\u30ec\u30eb\u30e0(&R):",
        // Authentication type for connect dialog
        "\u8a8d\u8a3c\u30bf\u30a4\u30d7(&T):",
        // None string
        "\u306a\u3057",
        // Basic string
        "\u57fa\u672c",
        // Digest string
        "\u30c0\u30a4\u30b8\u30a7\u30b9\u30c8",
        // The description in URL Connection dialog
        "\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8URL\u306eHTTP\u8a8d\u8a3c\u8a73\u7d30\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002",
        //  The query hint in url connection dialog.
        "URL\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8\u306b\u8ffd\u52a0\u3059\u308b\u30bd\u30fc\u30b9\u90e8\u5206\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u4f8b: /data/myfile.xml or ?symbol=ORCL",
        // title for the connection dialog if create new connection
        "\u65b0\u898f\u63a5\u7d9a\u306e\u4f5c\u6210",
        // Invalid connection name
        "\u7121\u52b9\u306a\u63a5\u7d9a\u540d\u3002Java\u5909\u6570\u30cd\u30fc\u30df\u30f3\u30b0\u898f\u5247\u306b\u6e96\u62e0\u3055\u305b\u3066\u304f\u3060\u3055\u3044\u3002",
        // invalid connection name message
        "\u6709\u52b9\u306a\u63a5\u7d9a\u540d\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        // Invalid connection endpoint
        "\u7121\u52b9\u306a\u63a5\u7d9a\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8\u3067\u3059\u3002",
        // invalid connection endpoint message
        "\u63a5\u7d9a\u306e\u6709\u52b9\u306a\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        // invalid connection
        "\u63a5\u7d9a\u304c\u7121\u52b9\u3067\u3059\u3002",
        // invalid connection message
        "\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u3078\u306e\u30a2\u30af\u30bb\u30b9\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002",
        // connection already exist
        "\u63a5\u7d9a\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u5225\u306e\u63a5\u7d9a\u540d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        // connection exist message
        "\u63a5\u7d9a\u306f\u5b58\u5728\u3057\u307e\u3059\u3002",
        // invalid data source
        "\u6307\u5b9a\u3057\u305f\u30bd\u30fc\u30b9\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002",
        //  ID For testing Connections
        // failed to detect the connection
        "\u6307\u5b9a\u3057\u305f\u63a5\u7d9a\u306e\u691c\u51fa\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002",
        // can not find the connection
        "\u63a5\u7d9a\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
        // authentication required
        "\u8a8d\u8a3c\u304c\u5fc5\u8981\u3067\u3059\u3002",
        // source not found
        "\u30bd\u30fc\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
        // bad request
        "\u30ea\u30af\u30a8\u30b9\u30c8\u304c\u7121\u52b9\u3067\u3059\u3002",
        // service unavailable
        "\u30b5\u30fc\u30d3\u30b9\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002",
        //  ID For Update Data Control After Adding Endpoint Parameter
        // Label for the update data control checkbox
        "\u66f4\u65b0\u5f8c(&U)",
        //  ID For URL Parameter Panel
        // Title of MBean parameter panel
        "MBean\u30d1\u30e9\u30e1\u30fc\u30bf",
        // Value label of parameter
        "\u5024",
        // The description in parameter value dialog
        "URL\u3068\u30bd\u30fc\u30b9\u304c\u6709\u52b9\u3067\u3042\u308b\u304b\u3069\u3046\u304b\u30c6\u30b9\u30c8\u3059\u308b\u30d1\u30e9\u30e1\u30fc\u30bf\u5024\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        // Invalid parameter value message title
        "\u30d1\u30e9\u30e1\u30fc\u30bf\u5024\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        // lack of default parameter
        "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u304c\u6307\u5b9a\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002",
        // tip string for referencing parameters
        "\u30d2\u30f3\u30c8: ##ParamName##\u306e\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u3092\u4f7f\u7528\u3057\u3066\u3001\u30da\u30fc\u30b8\u304b\u3089URL\u306b\u30c7\u30fc\u30bf\u3092\u6e21\u3059\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002\u4f8b: ?symbol=##ParamName##",
        //  ID For CSV Data Format Setting Page
        // The label for the checkbox of using FirstRowAsColumns headers
        "\u7b2c1\u884c\u304b\u3089\u306e\u5217\u540d\u306e\u53d6\u5f97(&G)",
        // Description label for the delimiters
        "\u30c7\u30fc\u30bf\u533a\u5207\u308a\u6587\u5b57(&D):",
        // Description label for the text qualifier
        "\u30c6\u30ad\u30b9\u30c8\u4fee\u98fe\u5b50(&Q):",
        // Description label for the encoding
        "\u30a8\u30f3\u30b3\u30fc\u30c7\u30a3\u30f3\u30b0(&E):",
        // The properties label
        "\u30d7\u30ed\u30d1\u30c6\u30a3",
        // The description for the source encoding
        "\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u306e\u30a8\u30f3\u30b3\u30fc\u30c7\u30a3\u30f3\u30b0\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        //  The label for removing filter button
        "\u524a\u9664(&R)",
        // The label for adding filter button
        "\u8ffd\u52a0(&A)",
        // the label for filtering panel
        "\u30c7\u30fc\u30bf\u30fb\u30d5\u30a3\u30eb\u30bf",
        // The label for the require all radio button
        "\u3059\u3079\u3066\u306b\u4e00\u81f4(&L)",
        // The label for the require any radio button 
        "\u3044\u305a\u308c\u304b\u306b\u4e00\u81f4(&Y)",
        // The label for the group border surrounding the filtering criteria
        "\u6761\u4ef6:",
        // The field label of the filtering criteria
        "\u30d5\u30a3\u30fc\u30eb\u30c9(&F):",
        // The Conditions label of the filtering criteria
        "\u6761\u4ef6(&C):",
        // The Value label of the filtering criteria
        "\u5024(&V):",
        // The contains operator
        "\u6b21\u3092\u542b\u3080",
        // The does not contain operator
        "\u6b21\u3092\u542b\u307e\u306a\u3044",
        // The begins with operator
        "\u6b21\u3067\u59cb\u307e\u308b",
        // The ends with operator
        "\u6b21\u3067\u7d42\u308f\u308b",
        // The less than operator
        "\u6b21\u3088\u308a\u5c0f\u3055\u3044",
        // The greater than operator
        "\u6b21\u3088\u308a\u5927\u304d\u3044",
        // The less than or equal operator
        "\u6b21\u4ee5\u4e0b",
        // The greater than or equal operator
        "\u6b21\u4ee5\u4e0a",
        // The equals operator
        "\u6b21\u3068\u7b49\u3057\u3044",
        // The does not equals operator
        "\u6b21\u3068\u7b49\u3057\u304f\u306a\u3044",
        // The description for the filtering of the csv data
        "\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u304b\u3089\u623b\u3055\u308c\u305f\u30c7\u30fc\u30bf\u306e\u30d5\u30a3\u30eb\u30bf\u51e6\u7406\u65b9\u6cd5\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        // Label for the filtering criteria table
        "\u57fa\u6e96\u8a73\u7d30\u306e\u5b9a\u7fa9:",
        // Tip label in the filter panel
        "\u30b3\u30f3\u30dc\u30dc\u30c3\u30af\u30b9\u306e\u30af\u30ea\u30c3\u30af",
        // Label for the filtering button on the data format page
        "\u30d5\u30a3\u30eb\u30bf\u30ea\u30f3\u30b0\u306e\u5b9a\u7fa9(&F)...",
        // The title of the data filtering dialog
        "\u30d5\u30a3\u30eb\u30bf\u30ea\u30f3\u30b0",
        // Label for Field column in the filter panel summary table
        "\u30d5\u30a3\u30fc\u30eb\u30c9:",
        // Label for Condition column in the filter panel summary table
        "\u6761\u4ef6:",
        // Label for Value column in the filter panel summary table
        "\u5024:",
        // Label for Format column in the filter panel summary table
        "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8:",
        //  IDs For URL Endpoint Connection Panel of the customizer
        // A button to edit connections
        "\u63a5\u7d9a\u306e\u7de8\u96c6(&C)...",
        // The title for the connections dialog
        "\u63a5\u7d9a",
        // The description for editing the connection
        "\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8URL\u306eHTTP\u8a8d\u8a3c\u8a73\u7d30\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002",
        // The message for the endpoint or its structure changed
        "\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8\u304c\u5909\u66f4\u3055\u308c\u305f\u304b\u3001\u69cb\u9020\u304c\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002\u65e2\u5b58\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u5f71\u97ff\u3092\u4e0e\u3048\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002", 
        // The invalid message for the endpoint changed
        "\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8\u304c\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002 ",
        //  IDs of URL Attribute Connection Panel
        // The message for connected attributes or their structure changed
        "\u5c5e\u6027\u304c\u5909\u66f4\u3055\u308c\u305f\u304b\u3001\u69cb\u9020\u304c\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002\u65e2\u5b58\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u5f71\u97ff\u3092\u4e0e\u3048\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002",
        // The invalid message for connected attributes changed
        "\u5c5e\u6027\u304c\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002",
        //  IDs For CSV customizer dialog
        "\u30d5\u30a3\u30eb\u30bf\u306e\u7de8\u96c6",
        "\u63a5\u7d9a\u306e\u7de8\u96c6",
        "\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u7de8\u96c6",
        "CSV\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u7de8\u96c6\u3057\u307e\u3059\u3002", 
        // Connection name label
        "\u63a5\u7d9a\u540d(&C):", 
        // Delimiter label
        "\u30c7\u30ea\u30df\u30bf(&D):", 
        // Encoding label
        "\u30a8\u30f3\u30b3\u30fc\u30c7\u30a3\u30f3\u30b0(&E):", 
        // First row name label
        "\u6700\u521d\u306e\u884c\u540d(&I):", 
        // Quote character label
        "\u5f15\u7528\u7b26\u6587\u5b57(&Q):",
        // Source label
        "\u30bd\u30fc\u30b9(&S):",
        //  IDs For XML customizer dialog
        // The description for the XML properties
        "XML\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u7de8\u96c6\u3057\u307e\u3059\u3002",
        // Root name label
        "\u30eb\u30fc\u30c8\u8981\u7d20(&R):", 
        // XSL label
        "\u30c8\u30e9\u30f3\u30b9\u30d5\u30a9\u30fc\u30de\u306e\u5834\u6240(&T):",
        // Source label
        "\u30bd\u30fc\u30b9(&S):", 

        // Customize order panel
        // The Label for the order panel
        "\u30c7\u30fc\u30bf\u9806\u5e8f", 
        // The label for the order definitions
        "\u9806\u5e8f:", 
        // The field label of the order by criteria
        "\u30d5\u30a3\u30fc\u30eb\u30c9:", 
        // The label for the criteria of the sorting order
        "\u9806\u5e8f\u57fa\u6e96:", 
        // The label for the ascending order
        "\u6607\u9806",
        // The label for the descending order
        "\u964d\u9806",
        // The description for the order by of the csv data
        "\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u304b\u3089\u623b\u3055\u308c\u305f\u30c7\u30fc\u30bf\u306e\u9806\u5e8f\u4ed8\u3051\u65b9\u6cd5\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        // Label for the criteria details table
        "\u57fa\u6e96\u8a73\u7d30\u306e\u5b9a\u7fa9:",

        // ID For XML Data Format Setting Page
        // XSL label on XML settings page
        "XS&L URL:", 
        // XSD label on XML settings page
        "XS&D URL:", 
        // Desc label on XML settings page
        "\u30d7\u30ed\u30d1\u30c6\u30a3", 
        // Description for the XSD URL
        "\u30aa\u30d7\u30b7\u30e7\u30f3\u3067\u3001\u30c7\u30fc\u30bf\u3092\u8a18\u8ff0\u3059\u308bXML\u30b9\u30ad\u30fc\u30de\u3092\u6307\u5b9a\u3067\u304d\u307e\u3059\u3002",
        // Text for error msg when no schema supplied
        "\u30c7\u30fc\u30bf\u3092\u8a18\u8ff0\u3059\u308b\u306b\u306fXML\u30b9\u30ad\u30fc\u30de\u304c\u5fc5\u8981\u3067\u3059\u3002\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u4f5c\u6210\u3059\u308b\u30b9\u30ad\u30fc\u30de\u306e\u5834\u6240\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
        // Error msg when no schema supplied
        "\u30b9\u30ad\u30fc\u30de\u304c\u5fc5\u8981\u3067\u3059\u3002",
        // Text for error msg for invalid schema
        "\u30b9\u30ad\u30fc\u30deXSD\u304c\u7121\u52b9\u3067\u3059\u3002", 
        // Invalid schema 
        "\u7121\u52b9\u306a\u30b9\u30ad\u30fc\u30de\u3002",
        // Message to show if the XML Schema file is not reached while testing connection
        "\u30b9\u30ad\u30fc\u30deXSD\u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u305b\u3093\u3002", 
        // Check box to validate XML stream with schema
        "\u6307\u5b9a\u3055\u308c\u305fXSD\u306b\u5bfe\u3057\u3066XML\u30b9\u30c8\u30ea\u30fc\u30e0\u3092\u691c\u8a3c(&V)", 
        // Message to show XSD schema is not changeable
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u4f5c\u6210\u5f8c\u306f\u30b9\u30ad\u30fc\u30de\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002",
        // The invalid message for the schema changed
        "\u30b9\u30ad\u30fc\u30de\u304c\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002", 

        //  ID Wizard Finish page
        // The label for Finish page.
        "\u7d42\u4e86",
        // The Label for the finish page.
        "URL\u30b5\u30fc\u30d3\u30b9\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9\u304c\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002",
        // Label for the finish page.
        "\u300c\u7d42\u4e86\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3001\u9078\u629e\u3057\u305f\u6b21\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u4f7f\u7528\u3057\u3066URL\u30b5\u30fc\u30d3\u30b9\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        // Text for finish page of URL data source wizard
        "\u300c\u7d42\u4e86\u300d\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u3001URL\u30b5\u30fc\u30d3\u30b9\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u304c\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002",
        // Label on the test button for the finish page.
        "URL\u63a5\u7d9a\u306e\u30c6\u30b9\u30c8(&T)",
        // Label on the test status.
        "URL\u30c6\u30b9\u30c8:",
        // Success Message when test
        "URL\u6210\u529f\u3002",
        // Error Message when test fails
        "\u53d7\u4fe1\u30a8\u30e9\u30fc:",
        // "Info of Data Control Name"
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u540d:",
        // "Info of Source URL Connection"
        "URL\u63a5\u7d9a:",
        // "Info of Data Format Type"
        "\u30c7\u30fc\u30bf\u30fb\u30d5\u30a9\u30fc\u30de\u30c3\u30c8:",

        // The string is shown during the new data control gallery
        "JMX\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb",
        // The string describe the JMX Data Control
        "JMX\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u4f5c\u6210\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u8d77\u52d5\u3057\u307e\u3059\u3002\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u3001MBeanServer\u63a5\u7d9a\u3092\u4ecb\u3057\u3066MBean\u304b\u3089\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002",
        // For XML stream validation check
        "\u6ce8\u610f: \u691c\u8a3c\u304c\u6709\u52b9\u306b\u306a\u3063\u3066\u3044\u308b\u5834\u5408\u3001\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u300c\u6b21\u3078\u300d\u307e\u305f\u306f\u300c\u7d42\u4e86\u300d\u3092\u62bc\u3059\u3068XML\u30b9\u30c8\u30ea\u30fc\u30e0\u304c\u5373\u6642\u691c\u8a3c\u3055\u308c\u307e\u3059\u3002\u5927\u304d\u3044XML\u30b9\u30c8\u30ea\u30fc\u30e0\u306e\u5834\u5408\u3001\u30a6\u30a3\u30b6\u30fc\u30c9\u306e\u7d42\u4e86\u307e\u3067\u306b\u9045\u5ef6\u3092\u898b\u8fbc\u3093\u3067\u304f\u3060\u3055\u3044\u3002",
        // The image to show in new gallery dialog
        "images/jmxdatacontrol.png", 
        // The image to show in the filtering dialog
        "images/jmxdcFiltering.png", 
        // The image to show in the connection dialog
        "images/jmxdcConnection.png", 

        // The following are used for the JMX Datasource wizard
        // The "Define JMX Data Source" string for step label.
        "JMX\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u306e\u5b9a\u7fa9", 
        // The "Create JMX Connection" string for step label.
        "JMX\u63a5\u7d9a\u306e\u4f5c\u6210", 
        // The "Select Fully Qualified MBeans" string for step label.
        "\u5b8c\u5168\u4fee\u98feMBean\u306e\u9078\u629e", 
        // The "Select Partially Qualified MBeans" string for step label.
        "\u90e8\u5206\u4fee\u98feMBean\u306e\u9078\u629e", 
        // The "Specify MBean info" string for step label.
        "MBean Info\u306e\u6307\u5b9a", 
        // This label is for the connection definition panel
        "\u63a5\u7d9a\u306e\u5b9a\u7fa9",
        // This label is for the mbeans selection panel
        "MBean\u306e\u9078\u629e",
        // This label is for the mbeans pattern definition panel
        "\u30d1\u30bf\u30fc\u30f3\u306e\u5b9a\u7fa9",
        // This label is for the customize mbeans panel
        "MBean\u306e\u30ab\u30b9\u30bf\u30de\u30a4\u30ba"
    };
}
