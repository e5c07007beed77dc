// Stand-in for the IDE host's resource-catalog JNDI base (the host cannot be had here): a
// DirContext whose every operation is refused unless a subclass overrides it. Name forms go to
// the String forms.
package oracle.adf.rc.spi.jndi;

import java.util.Hashtable;

import javax.naming.CompositeName;
import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public abstract class DirContextImpl implements DirContext {
    protected final Hashtable<Object, Object> environment = new Hashtable<Object, Object>();

    protected DirContextImpl(Hashtable<?, ?> env) {
        if (env != null) {
            environment.putAll(env);
        }
    }

    protected static NamingException refused(String what) {
        return new OperationNotSupportedException(what);
    }

    public Object lookup(String name) throws NamingException { throw refused("lookup"); }
    public void bind(String name, Object obj) throws NamingException { throw refused("bind"); }
    public void rebind(String name, Object obj) throws NamingException { throw refused("rebind"); }
    public void unbind(String name) throws NamingException { throw refused("unbind"); }
    public void rename(String oldName, String newName) throws NamingException { throw refused("rename"); }
    public NamingEnumeration<NameClassPair> list(String name) throws NamingException { throw refused("list"); }
    public NamingEnumeration<Binding> listBindings(String name) throws NamingException { throw refused("listBindings"); }
    public void destroySubcontext(String name) throws NamingException { throw refused("destroySubcontext"); }
    public Context createSubcontext(String name) throws NamingException { throw refused("createSubcontext"); }
    /**
     * In this stub lookupLink is plain lookup with no link handling of its own, while JNDI's
     * lookupLink does not follow a link at the last component of the name.
     */
    public Object lookupLink(String name) throws NamingException { return lookup(name); }
    /**
     * The name argument is ignored and names always parse as CompositeName here; a JNDI context
     * gives the parser of the named context's namespace.
     */
    public NameParser getNameParser(String name) throws NamingException {
        return new NameParser() {
            public Name parse(String n) throws NamingException {
                return new CompositeName(n);
            }
        };
    }
    public String composeName(String name, String prefix) throws NamingException {
        return composeName(new CompositeName(name), new CompositeName(prefix)).toString();
    }
    public Name composeName(Name name, Name prefix) throws NamingException {
        return ((Name)prefix.clone()).addAll(name);
    }
    public Object addToEnvironment(String propName, Object propVal) { return environment.put(propName, propVal); }
    public Object removeFromEnvironment(String propName) { return environment.remove(propName); }
    public Hashtable<?, ?> getEnvironment() throws NamingException { return environment; }
    /**
     * This close is an empty body and frees nothing, where JNDI's close releases the context's
     * resources at once.
     */
    public void close() throws NamingException { }
    /**
     * The stub returns a fixed empty name, while JNDI gives this context's full name within its
     * namespace.
     */
    public String getNameInNamespace() throws NamingException { return ""; }

    public Attributes getAttributes(String name) throws NamingException { return getAttributes(name, null); }
    public Attributes getAttributes(String name, String[] attrIds) throws NamingException { throw refused("getAttributes"); }
    public void modifyAttributes(String name, int op, Attributes attrs) throws NamingException { throw refused("modifyAttributes"); }
    public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException { throw refused("modifyAttributes"); }
    /**
     * The attributes are dropped here, unlike JNDI's DirContext bind and rebind, which associate
     * them with the binding.
     */
    public void bind(String name, Object obj, Attributes attrs) throws NamingException { bind(name, obj); }
    public void rebind(String name, Object obj, Attributes attrs) throws NamingException { rebind(name, obj); }
    public DirContext createSubcontext(String name, Attributes attrs) throws NamingException { throw refused("createSubcontext"); }
    public DirContext getSchema(String name) throws NamingException { throw refused("getSchema"); }
    public DirContext getSchemaClassDefinition(String name) throws NamingException { throw refused("getSchemaClassDefinition"); }
    public NamingEnumeration<SearchResult> search(String name, Attributes attrs, String[] ret) throws NamingException { throw refused("search"); }
    public NamingEnumeration<SearchResult> search(String name, Attributes attrs) throws NamingException { throw refused("search"); }
    public NamingEnumeration<SearchResult> search(String name, String filter, SearchControls cons) throws NamingException { throw refused("search"); }
    public NamingEnumeration<SearchResult> search(String name, String filter, Object[] args, SearchControls cons) throws NamingException { throw refused("search"); }

    public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }
    public void bind(Name name, Object obj) throws NamingException { bind(name.toString(), obj); }
    public void rebind(Name name, Object obj) throws NamingException { rebind(name.toString(), obj); }
    public void unbind(Name name) throws NamingException { unbind(name.toString()); }
    public void rename(Name oldName, Name newName) throws NamingException { rename(oldName.toString(), newName.toString()); }
    public NamingEnumeration<NameClassPair> list(Name name) throws NamingException { return list(name.toString()); }
    public NamingEnumeration<Binding> listBindings(Name name) throws NamingException { return listBindings(name.toString()); }
    public void destroySubcontext(Name name) throws NamingException { destroySubcontext(name.toString()); }
    public Context createSubcontext(Name name) throws NamingException { return createSubcontext(name.toString()); }
    public Object lookupLink(Name name) throws NamingException { return lookupLink(name.toString()); }
    public NameParser getNameParser(Name name) throws NamingException { return getNameParser(name.toString()); }
    public Attributes getAttributes(Name name) throws NamingException { return getAttributes(name.toString()); }
    public Attributes getAttributes(Name name, String[] attrIds) throws NamingException { return getAttributes(name.toString(), attrIds); }
    public void modifyAttributes(Name name, int op, Attributes attrs) throws NamingException { modifyAttributes(name.toString(), op, attrs); }
    public void modifyAttributes(Name name, ModificationItem[] mods) throws NamingException { modifyAttributes(name.toString(), mods); }
    public void bind(Name name, Object obj, Attributes attrs) throws NamingException { bind(name.toString(), obj, attrs); }
    public void rebind(Name name, Object obj, Attributes attrs) throws NamingException { rebind(name.toString(), obj, attrs); }
    public DirContext createSubcontext(Name name, Attributes attrs) throws NamingException { return createSubcontext(name.toString(), attrs); }
    public DirContext getSchema(Name name) throws NamingException { return getSchema(name.toString()); }
    public DirContext getSchemaClassDefinition(Name name) throws NamingException { return getSchemaClassDefinition(name.toString()); }
    public NamingEnumeration<SearchResult> search(Name name, Attributes attrs, String[] ret) throws NamingException { return search(name.toString(), attrs, ret); }
    public NamingEnumeration<SearchResult> search(Name name, Attributes attrs) throws NamingException { return search(name.toString(), attrs); }
    public NamingEnumeration<SearchResult> search(Name name, String filter, SearchControls cons) throws NamingException { return search(name.toString(), filter, cons); }
    public NamingEnumeration<SearchResult> search(Name name, String filter, Object[] args, SearchControls cons) throws NamingException { return search(name.toString(), filter, args, cons); }
}
