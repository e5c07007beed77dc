// Stand-in for the IDE host's CSV URL data control definition (the host cannot be had here).
package oracle.adfinternal.model.adapter.url.csv;

import stubhost.UrlDefinition;

public class CSVDCDef extends UrlDefinition {
}
