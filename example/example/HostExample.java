// The example: plays the IDE host's part. It calls the extension's entry points the way the IDE
// would, then prints the files or the value that come back. Run from the project folder (the
// setting ide.project.dir names another): java -cp target/classes example.HostExample COMMAND ...
package example;

import java.util.Hashtable;
import java.util.Locale;

import javax.naming.NamingException;

import oracle.adf.model.adapter.DTContext;
import oracle.adf.rc.adapter.jmx.JMXConnectionType;
import oracle.adf.rc.adapter.jmx.JMXContext;
import oracle.adf.rc.adapter.jmx.JMXObjectFactory;
import oracle.adf.rc.connection.ConnectionManager;
import oracle.adf.rc.core.RepositoryReference;

public class HostExample {
    public static void main(String[] args) throws Exception {
        String command = args.length > 0 ? args[0] : "";
        if ("catalog".equals(command)) {
            catalog(args[1]);
        } else {
            System.out.println("Commands: catalog NAME");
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
