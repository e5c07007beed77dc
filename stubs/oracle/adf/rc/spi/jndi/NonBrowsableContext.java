// Stand-in for the IDE host's resource-catalog context base (the host cannot be had here): a
// DirContext with no children whose attribute and schema calls go to the subclass hooks.
package oracle.adf.rc.spi.jndi;

import java.util.Hashtable;

import javax.naming.NamingException;
import javax.naming.NameNotFoundException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import oracle.adf.rc.core.CatalogReference;

public abstract class NonBrowsableContext extends DirContextImpl {
    protected NonBrowsableContext(Object parent, CatalogReference catalogRef, Hashtable env) throws NamingException {
        super(env);
    }

    protected abstract Attributes getLocalAttributes(String[] attrIds) throws NamingException;

    protected abstract DirContext getLocalSchema() throws NamingException;

    public Attributes getAttributes(String name, String[] attrIds) throws NamingException {
        checkSelf(name);
        return getLocalAttributes(attrIds);
    }

    public DirContext getSchema(String name) throws NamingException {
        checkSelf(name);
        return getLocalSchema();
    }

    private static void checkSelf(String name) throws NamingException {
        if (name != null && !name.isEmpty()) {
            throw new NameNotFoundException(name);
        }
    }
}
