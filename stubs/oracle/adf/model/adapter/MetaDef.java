// Stand-in for the IDE host's data control registry (the host cannot be had here): works on
// DataControls.dcx of the active project,
// <DataControlConfigs><AdapterDataControl id ImplDef><Source><Definition/></Source>...; it logs
// each data control it writes or refreshes.
package oracle.adf.model.adapter;

import java.io.File;
import java.util.HashMap;
import java.util.logging.Logger;

import oracle.binding.meta.DataControlDefinition;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import stubhost.ConnectionStore;
import stubhost.Xml;

public class MetaDef {
    private static final Logger LOG = Logger.getLogger(MetaDef.class.getName());

    public MetaDef(String mode) {
    }

    public static File getDataControlsFile() {
        return new File(ConnectionStore.projectDir(), "DataControls.dcx");
    }

    /** The entry of the data control id in the document, or null. */
    public static Element findEntry(Document doc, String id) {
        NodeList entries = doc.getElementsByTagName("AdapterDataControl");
        for (int i = 0; i < entries.getLength(); i++) {
            Element e = (Element)entries.item(i);
            if (e.getAttribute("id").equals(id)) {
                return e;
            }
        }
        return null;
    }

    public static Element firstChild(Element parent, String name) {
        NodeList list = parent.getElementsByTagName(name);
        return list.getLength() == 0 ? null : (Element)list.item(0);
    }

    /** The definition of the data control name, loaded through its ImplDef class; null when absent. */
    public DataControlDefinition getDataControlDefinition(String name) {
        File file = getDataControlsFile();
        if (!file.isFile()) {
            return null;
        }
        try {
            Element entry = findEntry(Xml.read(file), name);
            if (entry == null) {
                return null;
            }
            Class<?> cls = Class.forName(entry.getAttribute("ImplDef"), true, Thread.currentThread().getContextClassLoader());
            AbstractDefinition def = (AbstractDefinition)cls.newInstance();
            def.loadFromMetadata(firstChild(entry, "Source"), new HashMap());
            return def;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load data control " + name, e);
        }
    }

    /** Writes the entry of the definition, replacing one of the same name. */
    public void createDataControl(AbstractDefinition def) {
        File file = getDataControlsFile();
        try {
            Document doc;
            if (file.isFile()) {
                doc = Xml.read(file);
            } else {
                doc = Xml.newDocument();
                doc.appendChild(doc.createElement("DataControlConfigs"));
            }
            Element entry = doc.createElement("AdapterDataControl");
            entry.setAttribute("id", def.getName());
            entry.setAttribute("ImplDef", def.getDefClassName());
            Element source = doc.createElement("Source");
            source.appendChild(def.getMetadata(doc));
            entry.appendChild(source);
            Element old = findEntry(doc, def.getName());
            if (old != null) {
                doc.getDocumentElement().replaceChild(entry, old);
            } else {
                doc.getDocumentElement().appendChild(entry);
            }
            Xml.write(doc, file);
            LOG.info("Wrote data control " + def.getName());
        } catch (Exception e) {
            throw new IllegalStateException("Cannot write data control " + def.getName(), e);
        }
    }

    public void refreshStructureDefinition(AbstractDefinition def) {
        createDataControl(def);
        LOG.info("Refreshed the structure of data control " + def.getName());
    }
}
