// Stand-in for the IDE host's XML URL data control definition (the host cannot be had here).
package oracle.adfinternal.model.adapter.url.xml;

import stubhost.UrlDefinition;

public class XMLDCDef extends UrlDefinition {
}
