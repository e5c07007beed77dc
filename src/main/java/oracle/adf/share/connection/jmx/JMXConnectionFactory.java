package oracle.adf.share.connection.jmx;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * Creates JMX connections, new or from the Reference of a stored one.
 */
public class JMXConnectionFactory implements ObjectFactory {

    public static JMXConnection createNew() {
        return new JMXConnection();
    }

    /** Rebuilds a JMXConnection from its Reference; anything else gives null. */
    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable<?, ?> env) {
        if (!(obj instanceof Reference) ||
            !JMXConnection.class.getName().equals(((Reference)obj).getClassName())) {
            return null;
        }
        JMXConnection conn = createNew();
        for (Enumeration<RefAddr> en = ((Reference)obj).getAll(); en.hasMoreElements(); ) {
            RefAddr addr = en.nextElement();
            conn.set(addr.getType(), (String)addr.getContent());
        }
        return conn;
    }
}
