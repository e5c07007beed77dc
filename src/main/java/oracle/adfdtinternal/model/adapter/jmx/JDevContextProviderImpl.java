/*
 * Both methods load the data control definition from the parent of the given node before reading
 * its connection name. Each returns null whenever loading or lookup fails, so the IDE then gets no
 * tooltip or no action for that node.
 */
package oracle.adfdtinternal.model.adapter.jmx;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.naming.Context;
import javax.swing.Action;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.connection.url.URLConnection;
import oracle.adfdtinternal.model.ide.adapter.JDevContextProvider;
import oracle.adfinternal.model.adapter.url.csv.CSVDCDef;
import oracle.adfinternal.model.adapter.url.xml.XMLDCDef;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.ContextualActionProvider;

import org.w3c.dom.Node;

/**
 * Supplies tooltips for CSV and XML URL data controls, showing the endpoint URL of their
 * connection, and their edit-connection action.
 */
public class JDevContextProviderImpl extends JDevContextProvider {

    /**
     * For a CSV or XML data control, gives the action that edits its URL connection. The
     * connection name is read from the definition loaded from the parent of defNode.
     */
    public ContextualActionProvider getContextualActionProvider(String dcName, Node defNode, AbstractDefinition def) {
        String defClass = def.getDefClassName();
        if ("oracle.adfinternal.model.adapter.url.csv.CSVDCDef".equals(defClass) ||
            "oracle.adfinternal.model.adapter.url.xml.XMLDCDef".equals(defClass)) {
                try {
                    // Loading fills def from the metadata; if it throws, no provider is returned
                    // and no action appears.
                    def.loadFromMetadata(defNode.getParentNode(), new HashMap());
                } catch (Exception e) {
                    return null;
                }
                // Held as a final local for the anonymous provider; the class-name check above
                // selects which of the two casts runs.
                final String connName = (def instanceof CSVDCDef) ? ((CSVDCDef)def).getConnectionName()
                                                                  : ((XMLDCDef)def).getConnectionName();
                return new ContextualActionProvider() {
                    public List<Action> getContextualActions(XmlContext context) {
                        // A new single-action list is built each time the IDE asks, so every
                        // action gets the current context.
                        return Collections.<Action>singletonList(new JMXConnectionAction(context, defNode, connName, dcName));
                    }
                };
                }
                return null;
          }




    /**
     * Returns the connection URL in external form, or null when the node is null, the connection
     * context is missing, or any step throws.
     */
    public String getTooltipText(String dcName, Node defNode, AbstractDefinition def) {
        String ret = null;
        try {
          if (defNode == null)
            return null;

         def.loadFromMetadata(defNode.getParentNode(), new HashMap());
         String connName = null;
         String defClass = def.getDefClassName();
         // Definitions of any other class leave connName null.
         if ("oracle.adfinternal.model.adapter.url.csv.CSVDCDef".equals(defClass)) {
           connName = ((CSVDCDef)def).getConnectionName();
         }
         else if ("oracle.adfinternal.model.adapter.url.xml.XMLDCDef".equals(defClass)) {
           connName = ((XMLDCDef)def).getConnectionName();
         }

          Context ctx = DTContext.getInstance().getConnectionContext();
          if (ctx == null)
            return null;
          try {
            URLConnection conn = (URLConnection) ctx.lookup(connName);
            ret =  conn.getURL().toExternalForm();
          } finally {
            // Closed in finally, so the context is released even when the lookup or the URL read
            // throws.
            ctx.close();
          }
         }
        catch (Exception e) {
        }
        // Any exception swallowed above leaves ret null.
        return ret;
    }

}
