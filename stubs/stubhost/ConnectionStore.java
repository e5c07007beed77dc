// Stand-in for the IDE host's connection stores (the host cannot be had here): a naming context
// whose bindings are javax.naming.References kept in an XML file, written on every change.
package stubhost;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.lang.model.SourceVersion;
import javax.naming.CompositeName;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;
import javax.naming.spi.NamingManager;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.rc.spi.jndi.DirContextImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ConnectionStore extends DirContextImpl {
    private final File file;

    public ConnectionStore(File file) {
        super(null);
        this.file = file;
        environment.put(PROVIDER_URL, file.getPath());
    }

    /** The active project's folder: the setting ide.project.dir, else the working directory. */
    public static File projectDir() {
        return new File(System.getProperty("ide.project.dir", System.getProperty("user.dir")));
    }

    /**
     * In JNDI, an empty name passed to lookup returns a new instance of this context; this stub
     * instead looks "" up as an ordinary key in the file and throws NameNotFoundException when no
     * binding of that name exists.
     */
    public Object lookup(String name) throws NamingException {
        Reference ref = load().get(name);
        if (ref == null) {
            throw new NameNotFoundException(name);
        }
        try {
            return NamingManager.getObjectInstance(ref, new CompositeName(name), this, environment);
        } catch (NamingException e) {
            throw e;
        } catch (Exception e) {
            NamingException ne = new NamingException("Cannot rebuild " + name);
            ne.setRootCause(e);
            throw ne;
        }
    }

    public void bind(String name, Object obj) throws NamingException {
        Map<String, Reference> refs = load();
        if (refs.containsKey(name)) {
            throw new NameAlreadyBoundException(name);
        }
        put(refs, name, obj);
    }

    public void rebind(String name, Object obj) throws NamingException {
        put(load(), name, obj);
    }

    public void unbind(String name) throws NamingException {
        Map<String, Reference> refs = load();
        refs.remove(name);
        save(refs);
    }

    /**
     * The name argument is ignored and every binding in the file is listed, whereas a JNDI Context
     * lists the names bound in the context that the name denotes.
     */
    public NamingEnumeration<NameClassPair> list(String name) throws NamingException {
        List<NameClassPair> pairs = new ArrayList<NameClassPair>();
        for (Map.Entry<String, Reference> e : load().entrySet()) {
            pairs.add(new NameClassPair(e.getKey(), e.getValue().getClassName()));
        }
        return new Enumerated<NameClassPair>(pairs);
    }

    /** Names must adhere to Java variable naming conventions. */
    public NameParser getNameParser(String name) {
        // The name argument of getNameParser is ignored as well, so every context gets the same
        // parser.
        return new NameParser() {
            public Name parse(String n) throws NamingException {
                if (n == null || !SourceVersion.isIdentifier(n) || SourceVersion.isKeyword(n)) {
                    throw new InvalidNameException(n);
                }
                return new CompositeName(n);
            }
        };
    }

    private void put(Map<String, Reference> refs, String name, Object obj) throws NamingException {
        getNameParser("").parse(name);
        if (obj instanceof Referenceable) {
            obj = ((Referenceable)obj).getReference();
        }
        if (!(obj instanceof Reference)) {
            throw new NamingException("Only Referenceable objects can be stored: " + obj);
        }
        refs.put(name, (Reference)obj);
        save(refs);
    }

    private Map<String, Reference> load() throws NamingException {
        Map<String, Reference> refs = new LinkedHashMap<String, Reference>();
        if (!file.isFile()) {
            return refs;
        }
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
            NodeList list = doc.getElementsByTagName("Reference");
            for (int i = 0; i < list.getLength(); i++) {
                Element e = (Element)list.item(i);
                String factory = e.hasAttribute("factory") ? e.getAttribute("factory") : null;
                Reference ref = new Reference(e.getAttribute("className"), factory, null);
                NodeList addrs = e.getElementsByTagName("RefAddr");
                for (int j = 0; j < addrs.getLength(); j++) {
                    Element a = (Element)addrs.item(j);
                    ref.add(new StringRefAddr(a.getAttribute("type"), a.getTextContent()));
                }
                refs.put(e.getAttribute("name"), ref);
            }
            return refs;
        } catch (Exception e) {
            NamingException ne = new NamingException("Cannot read " + file);
            ne.setRootCause(e);
            throw ne;
        }
    }

    private void save(Map<String, Reference> refs) throws NamingException {
        try {
            Document doc = Xml.newDocument();
            Element root = doc.createElement("References");
            doc.appendChild(root);
            for (Map.Entry<String, Reference> e : refs.entrySet()) {
                Element r = doc.createElement("Reference");
                r.setAttribute("name", e.getKey());
                r.setAttribute("className", e.getValue().getClassName());
                if (e.getValue().getFactoryClassName() != null) {
                    r.setAttribute("factory", e.getValue().getFactoryClassName());
                }
                for (Enumeration<RefAddr> en = e.getValue().getAll(); en.hasMoreElements(); ) {
                    RefAddr addr = en.nextElement();
                    Element a = doc.createElement("RefAddr");
                    a.setAttribute("type", addr.getType());
                    a.setTextContent(String.valueOf(addr.getContent()));
                    r.appendChild(a);
                }
                root.appendChild(r);
            }
            Xml.write(doc, file);
        } catch (Exception e) {
            NamingException ne = new NamingException("Cannot write " + file);
            ne.setRootCause(e);
            throw ne;
        }
    }

    static class Enumerated<T> implements NamingEnumeration<T> {
        private final java.util.Iterator<T> it;

        Enumerated(List<T> items) {
            it = items.iterator();
        }

        public T next() { return it.next(); }
        public boolean hasMore() { return it.hasNext(); }
        public void close() { }
        public boolean hasMoreElements() { return it.hasNext(); }
        public T nextElement() { return it.next(); }
    }
}
