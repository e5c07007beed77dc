// Stand-in for the IDE host's URL connection factory (the host cannot be had here): makes a
// connection from its attributes (name, url, authentication) or from its stored Reference.
package oracle.adf.model.connection.url;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.spi.ObjectFactory;

public class URLProviderFactory implements ObjectFactory {
    public Object newInstance(Attributes attrs, Map env) throws NamingException {
        Attribute auth = attrs.get("authentication");
        return new URLConnection((String)attrs.get("name").get(), (String)attrs.get("url").get(),
                                 auth == null ? null : (AuthenticationScheme)auth.get());
    }

    public Object getObjectInstance(Object obj, Name name, Context ctx, Hashtable<?, ?> env) {
        if (!(obj instanceof Reference) || !URLConnection.class.getName().equals(((Reference)obj).getClassName())) {
            return null;
        }
        Reference ref = (Reference)obj;
        ChallengeAuthentication auth = null;
        if (ref.get("realm") != null) {
            auth = new ChallengeAuthentication(value(ref, "realm"), Boolean.parseBoolean(value(ref, "digest")));
            Map<String, String> credentials = new HashMap<String, String>();
            credentials.put("username", value(ref, "username"));
            credentials.put("password", value(ref, "password"));
            auth.loadCredentials(credentials);
        }
        return new URLConnection(value(ref, "name"), value(ref, "url"), auth);
    }

    private static String value(Reference ref, String type) {
        RefAddr addr = ref.get(type);
        return addr == null ? null : (String)addr.getContent();
    }
}
