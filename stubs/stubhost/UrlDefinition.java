// Part of the stand-in for the IDE host (the host cannot be had here): what the CSV and XML URL
// data control definitions share. They keep their <Definition> element as read (ConnectionName,
// Source = the URL query, TransformerLocation, SchemaLocation, <Parameters>) and write it back
// with the changes made through the setters.
package stubhost;

import java.util.Map;

import oracle.adf.model.adapter.AbstractDefinition;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class UrlDefinition extends AbstractDefinition {
    private String name;
    private Element definition;

    public String getName() {
        return name;
    }

    public void loadFromMetadata(Node source, Map params) throws Exception {
        Element sourceElement = (Element)source;
        name = ((Element)sourceElement.getParentNode()).getAttribute("id");
        Document own = Xml.newDocument();
        definition = (Element)own.importNode(sourceElement.getElementsByTagName("Definition").item(0), true);
        own.appendChild(definition);
    }

    public String getConnectionName() {
        return definition.getAttribute("ConnectionName");
    }

    public void setUrlQuery(String query) {
        definition.setAttribute("Source", query);
    }

    public void setRootStructureName(String structureName) {
        if (structureName == null) {
            definition.removeAttribute("RootStructureName");
        } else {
            definition.setAttribute("RootStructureName", structureName);
        }
    }

    public Element getMetadata(Document owner) {
        return (Element)owner.importNode(definition, true);
    }
}
