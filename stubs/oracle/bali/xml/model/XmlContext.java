// Stand-in for the IDE host's XML editing context (the host cannot be had here): an open XML file
// and its model. Opening one runs the setup hooks registered so far.
package oracle.bali.xml.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

import stubhost.Xml;

public class XmlContext {
    private static final List<XmlContextSetupHook> hooks = new ArrayList<XmlContextSetupHook>();
    private final File file;
    private final Document document;
    private final XmlModel model = new XmlModel(this);

    public static synchronized void registerSetupHook(XmlContextSetupHook hook) {
        hooks.add(hook);
    }

    public XmlContext(File file) throws Exception {
        this.file = file;
        this.document = Xml.read(file);
        List<XmlContextSetupHook> registered;
        synchronized (XmlContext.class) {
            registered = new ArrayList<XmlContextSetupHook>(hooks);
        }
        for (XmlContextSetupHook hook : registered) {
            hook.setup(this);
        }
    }

    public File getFile() {
        return file;
    }

    public Document getDocument() {
        return document;
    }

    public XmlModel getModel() {
        return model;
    }

    void save() throws Exception {
        Xml.write(document, file);
    }
}
