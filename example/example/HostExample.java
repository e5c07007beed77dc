// The example: plays the IDE host's part. It calls the extension's entry points the way the IDE
// would, then prints the files or the value that come back. Run from the project folder (the
// setting ide.project.dir names another): java -cp target/classes example.HostExample COMMAND ...
package example;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Locale;

import javax.naming.NamingException;

import oracle.adf.ideinternal.jmxdc.JmxDataControlNodeCustomizer;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.MetaDef;
import oracle.adf.rc.adapter.jmx.JMXConnectionType;
import oracle.adf.rc.adapter.jmx.JMXContext;
import oracle.adf.rc.adapter.jmx.JMXObjectFactory;
import oracle.adf.rc.connection.ConnectionManager;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adfdtinternal.model.adapter.jmx.JdxPKJMXDCAddin;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.jdevimpl.connection.jmx.dialogs.JMXConnectionDialog;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import stubhost.ConnectionStore;
import stubhost.Xml;

public class HostExample {
    public static void main(String[] args) throws Exception {
        String command = args.length > 0 ? args[0] : "";
        if ("catalog".equals(command)) {
            catalog(args[1]);
        } else if ("new-connection".equals(command) || "edit-connection".equals(command)) {
            connectionDialog(args.length > 1 ? args[1] : null);
        } else if ("new-datacontrol".equals(command)) {
            newDataControl();
        } else if ("edit-datacontrol".equals(command)) {
            editDataControl(args[1]);
        } else {
            System.out.println("Commands: new-connection | edit-connection NAME | new-datacontrol | edit-datacontrol NAME | catalog NAME");
        }
        System.exit(0);
    }

    /** The gallery item "JMX Connection", or the palette's "Properties" on connection NAME. */
    static void connectionDialog(String name) throws Exception {
        JMXConnectionDialog item = new JMXConnectionDialog();
        System.out.println("Gallery item: " + item.getShortLabel() + " - " + item.getLongLabel());
        System.out.println("Icon loads: " + (item.getIcon().getIconWidth() > 0));
        Context ctx = Context.newIdeContext();
        if (name != null) {
            ctx.setProperty("oracle.jdeveloper.rescat2.connectionId", name);
        }
        System.out.println("Dialog result: " + item.invoke(ctx));
        printFile("connections.xml");
        printFile("palette-connections.xml");
    }

    /** The gallery item "JMX Data Control". */
    static void newDataControl() throws Exception {
        JdxPKJMXDCAddin item = new JdxPKJMXDCAddin();
        System.out.println("Gallery item: " + item.getShortLabel() + " - " + item.getDescription());
        System.out.println("Icon loads: " + (item.getIcon().getIconWidth() > 0));
        System.out.println("Wizard result: " + item.invoke(Context.newIdeContext()));
        printFile("DataControls.dcx");
    }

    /** The data control file editor customizes the Definition node of data control name. */
    static void editDataControl(String name) throws Exception {
        Document doc = Xml.read(MetaDef.getDataControlsFile());
        Element definition = MetaDef.firstChild(MetaDef.findEntry(doc, name), "Definition");
        boolean changed = new JmxDataControlNodeCustomizer().customizeNode(new XmlContext(), definition, new XmlKey());
        System.out.println("Customizer result: " + changed);
        printFile("DataControls.dcx");
    }

    static void printFile(String name) throws Exception {
        File file = new File(ConnectionStore.projectDir(), name);
        System.out.println("--- " + file + (file.isFile() ? "" : " (none)"));
        if (file.isFile()) {
            System.out.println(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        }
    }

    /** The resource catalog opens the JMX connection NAME of the application's store. */
    static void catalog(String name) {
        JMXConnectionType type = new JMXConnectionType();
        System.out.println("Connection type: " + type.getId() + " - " + type.getDisplayName(Locale.getDefault()));
        System.out.println("Description: " + type.getDescription(Locale.getDefault()));
        Hashtable<String, Object> env = new Hashtable<String, Object>();
        env.put("oracle.adf.rc.connectionManager", new ConnectionManager() {
            public Object lookup(String id) throws NamingException {
                return DTContext.getInstance().getConnectionContext().lookup(id);
            }
        });
        env.put("oracle.adf.rc.repositoryReference", new RepositoryReference(name));
        try {
            JMXContext ctx = (JMXContext)new JMXObjectFactory().getInitialContext(env);
            System.out.println("Tooltip (URL path): " + ctx.getToolTipText());
            System.out.println("Attributes: " + ctx.getAttributes(""));
        } catch (NamingException e) {
            System.out.println("Catalog error: " + e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }
}
