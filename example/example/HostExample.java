// The example: plays the IDE host's part. It loads the extension, calls its entry points the way
// the IDE would, then prints the files or the value that come back. Run from the repository root
// with the project folder as ide.project.dir: java -cp target/classes example.HostExample COMMAND
package example;

import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Locale;

import javax.naming.NamingException;
import javax.swing.Action;

import oracle.adf.ideinternal.jmxdc.JmxDataControlNodeCustomizer;
import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.MetaDef;
import oracle.adf.rc.adapter.jmx.JMXConnectionType;
import oracle.adf.rc.adapter.jmx.JMXContext;
import oracle.adf.rc.adapter.jmx.JMXObjectFactory;
import oracle.adf.rc.connection.ConnectionManager;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adfdtinternal.model.adapter.jmx.JDevContextProviderImpl;
import oracle.adfdtinternal.model.adapter.jmx.JMXDCAddin;
import oracle.adfdtinternal.model.adapter.jmx.JMXDCAttributeSetter;
import oracle.adfdtinternal.model.adapter.jmx.JdxPKJMXDCAddin;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.util.ContextualActionProvider;
import oracle.ide.Context;
import oracle.jdevimpl.connection.jmx.dialogs.JMXConnectionDialog;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

import stubhost.ConnectionStore;

public class HostExample {
    public static void main(String[] args) throws Exception {
        // Runs the add-in's initialize step once, before any command, the way the IDE loads an
        // extension, so every command below sees an initialized add-in.
        new JMXDCAddin().initialize();
        // With no argument the command is the empty string, which matches no branch and falls
        // through to the usage text.
        String command = args.length > 0 ? args[0] : "";
        if ("catalog".equals(command)) {
            // The catalog, edit-datacontrol, set-source, edit-attribute, edit-url-connection and
            // tooltip commands read their arguments by index, so too few arguments end in
            // ArrayIndexOutOfBoundsException before anything is printed.
            catalog(args[1]);
        } else if ("new-connection".equals(command) || "edit-connection".equals(command)) {
            // Both connection commands open the same dialog; only the arguments differ. For
            // example, "edit-connection conn1 palette" passes name "conn1" and palette true, while
            // "new-connection" passes null and false.
            connectionDialog(args.length > 1 ? args[1] : null, args.length > 2 && "palette".equals(args[2]));
        } else if ("new-datacontrol".equals(command)) {
            newDataControl();
        } else if ("edit-datacontrol".equals(command)) {
            editDataControl(args[1]);
        } else if ("set-source".equals(command)) {
            JDevXmlContext editor = openDataControls();
            // Writes the Source attribute through the editor's model rather than the DOM, as an
            // edit in the IDE's XML editor would, then prints the file to show what reached disk.
            editor.getModel().setAttribute(definition(editor, args[1]), "Source", args[2]);
            printFile("DataControls.dcx");
        } else if ("edit-attribute".equals(command)) {
            editAttribute(args[1], args[2], args[3]);
        } else if ("edit-url-connection".equals(command)) {
            editUrlConnection(args[1]);
        } else if ("tooltip".equals(command)) {
            JDevXmlContext editor = openDataControls();
            // The tooltip provider receives the data control id, its Definition element and a
            // fresh definition object of the entry's ImplDef class, the same three values the
            // contextual-action command passes.
            System.out.println("Tooltip: " + new JDevContextProviderImpl().getTooltipText(args[1], definition(editor, args[1]),
                                                                                        definitionObject(editor, args[1])));
        } else {
            System.out.println("Commands: new-connection | edit-connection NAME [palette] | new-datacontrol | edit-datacontrol NAME"
                               + " | catalog NAME | set-source DC VALUE | edit-attribute DC ATTR VALUE"
                               + " | edit-url-connection DC | tooltip DC");
        }
        // Exits with status 0 after every command that returns, including the usage text and a
        // caught catalog error; an exception thrown by a command skips this line.
        System.exit(0);
    }

    /** The gallery item "JMX Connection", or "Properties" on connection NAME (of the palette: a context with no project). */
    static void connectionDialog(String name, boolean palette) throws Exception {
        JMXConnectionDialog item = new JMXConnectionDialog();
        System.out.println("Gallery item: " + item.getShortLabel() + " - " + item.getLongLabel());
        // Prints true only when the icon reports a positive width.
        System.out.println("Icon loads: " + (item.getIcon().getIconWidth() > 0));
        // The palette case uses a context with no project, so the dialog works on the palette's
        // connection store. Otherwise the IDE context with its project is used.
        Context ctx = palette ? new Context(null) : Context.newIdeContext();
        if (name != null) {
            // Names the stored connection the dialog should open; when no name is given the
            // property stays unset.
            ctx.setProperty("oracle.jdeveloper.rescat2.connectionId", name);
        }
        System.out.println("Dialog result: " + item.invoke(ctx));
        // Both stores are printed because which one the dialog wrote depends on the context; a
        // store that was not written shows "(none)".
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
        JDevXmlContext editor = openDataControls();
        // Passes the Definition element of the entry with a null third argument; the boolean
        // result tells whether the customizer changed the file.
        boolean changed = new JmxDataControlNodeCustomizer().customizeNode(editor, definition(editor, name), null);
        System.out.println("Customizer result: " + changed);
        printFile("DataControls.dcx");
    }

    /** The property inspector edits attribute attr of the Definition node of data control dc. */
    static void editAttribute(String dc, String attr, String value) throws Exception {
        JDevXmlContext editor = openDataControls();
        Element def = definition(editor, dc);
        // Looks up the attribute without a namespace. When it is absent, a new detached node is
        // made from the same document, so the setter always receives a non-null Attr.
        Attr node = def.getAttributeNodeNS(null, attr);
        if (node == null) {
            node = editor.getDocument().createAttributeNS(null, attr);
        }
        boolean kept = new JMXDCAttributeSetter().setAttribute(editor, new XmlKey(new QualifiedName(null, attr)), node, def, value);
        System.out.println("Setter result: " + kept);
        printFile("DataControls.dcx");
    }

    /** The context menu of a URL data control's Definition node: its connection action. */
    static void editUrlConnection(String dc) throws Exception {
        JDevXmlContext editor = openDataControls();
        ContextualActionProvider provider =
            new JDevContextProviderImpl().getContextualActionProvider(dc, definition(editor, dc), definitionObject(editor, dc));
        if (provider == null) {
            System.out.println("No contextual action for " + dc);
            return;
        }
        for (Action action : provider.getContextualActions(editor)) {
            System.out.println("Action: " + action.getValue(Action.NAME));
            // Fires each action with the editor as its source, as a menu click in the editor
            // would.
            action.actionPerformed(new ActionEvent(editor, ActionEvent.ACTION_PERFORMED, null));
        }
        printFile("connections.xml");
        printFile("DataControls.dcx");
    }

    /** The resource catalog opens the JMX connection NAME of the application's store. */
    static void catalog(String name) {
        JMXConnectionType type = new JMXConnectionType();
        System.out.println("Connection type: " + type.getId() + " - " + type.getDisplayName(Locale.getDefault()));
        System.out.println("Description: " + type.getDescription(Locale.getDefault()));
        Hashtable<String, Object> env = new Hashtable<String, Object>();
        // Resolves connection ids through the design-time connection context, the same store
        // MBeanServerConnectionInfo looks named connections up in.
        env.put("oracle.adf.rc.connectionManager", new ConnectionManager() {
            public Object lookup(String id) throws NamingException {
                return DTContext.getInstance().getConnectionContext().lookup(id);
            }
        });
        // The repository reference carries the connection name the factory should open.
        env.put("oracle.adf.rc.repositoryReference", new RepositoryReference(name));
        try {
            JMXContext ctx = (JMXContext)new JMXObjectFactory().getInitialContext(env);
            System.out.println("Tooltip (URL path): " + ctx.getToolTipText());
            System.out.println("Attributes: " + ctx.getAttributes(""));
        } catch (NamingException e) {
            System.out.println("Catalog error: " + e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }

    /** The data control file open in the IDE's XML editor. */
    static JDevXmlContext openDataControls() throws Exception {
        return new JDevXmlContext(MetaDef.getDataControlsFile());
    }

    /**
     * Finds the entry whose id is dc and returns its first Definition child. An unknown id throws
     * IllegalArgumentException naming the data control file.
     */
    static Element definition(JDevXmlContext editor, String dc) {
        Element entry = MetaDef.findEntry(editor.getDocument(), dc);
        if (entry == null) {
            throw new IllegalArgumentException("No data control " + dc + " in " + editor.getFile());
        }
        return MetaDef.firstChild(entry, "Definition");
    }

    /** A new definition object of the data control's class, as the IDE makes one. */
    static AbstractDefinition definitionObject(JDevXmlContext editor, String dc) throws Exception {
        String implDef = MetaDef.findEntry(editor.getDocument(), dc).getAttribute("ImplDef");
        // Loads the class named by the entry's ImplDef attribute and calls its no-argument
        // constructor, so the object passed on is new and has loaded no metadata.
        return (AbstractDefinition)Class.forName(implDef).newInstance();
    }

    static void printFile(String name) throws Exception {
        // Names resolve against the project folder of the connection store, so the printed paths
        // follow ide.project.dir.
        File file = new File(ConnectionStore.projectDir(), name);
        System.out.println("--- " + file + (file.isFile() ? "" : " (none)"));
        if (file.isFile()) {
            // Reads the whole file and decodes it as UTF-8.
            System.out.println(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        }
    }
}
