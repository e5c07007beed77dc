// Stand-in for the IDE host's URL connection (the host cannot be had here): an endpoint URL with
// optional credentials, kept in the connection store through its Reference. open() makes the
// interaction: an HTTP client for http(s), a file reader for file:.
package oracle.adf.model.connection.url;

import HTTPClient.HTTPConnection;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;

import oracle.adf.model.connection.ConnectionException;

public class URLConnection implements Referenceable {
    private final String name;
    private final String url;
    private final AuthenticationScheme auth;
    private URL openUrl;
    private Object interaction;

    public URLConnection(String name, String url, AuthenticationScheme auth) {
        this.name = name;
        this.url = url;
        this.auth = auth;
    }

    public void open() throws ConnectionException {
        try {
            openUrl = new URL(url);
        } catch (MalformedURLException e) {
            throw new ConnectionException("Invalid URL " + url, e);
        }
        if ("file".equals(openUrl.getProtocol())) {
            interaction = new FileInteraction(openUrl);
        } else {
            Map credentials = auth == null ? null : auth.getCredentials();
            interaction = new HTTPConnection(openUrl, credentials == null ? null : (String)credentials.get("username"),
                                             credentials == null ? null : (String)credentials.get("password"));
        }
    }

    /** The endpoint; null when it is not a valid URL. */
    public URL getURL() {
        try {
            return openUrl != null ? openUrl : new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public Object getInteraction() {
        return interaction;
    }

    public AuthenticationScheme getAuthenticationScheme() {
        return auth;
    }

    public void close() {
        interaction = null;
    }

    public void release() {
        openUrl = null;
    }

    public Reference getReference() throws NamingException {
        Reference ref = new Reference(URLConnection.class.getName(), URLProviderFactory.class.getName(), null);
        ref.add(new StringRefAddr("name", name));
        ref.add(new StringRefAddr("url", url));
        if (auth instanceof ChallengeAuthentication) {
            ChallengeAuthentication c = (ChallengeAuthentication)auth;
            ref.add(new StringRefAddr("realm", c.getRealm()));
            ref.add(new StringRefAddr("digest", String.valueOf(c.isDigest())));
            ref.add(new StringRefAddr("username", (String)c.getCredentials().get("username")));
            ref.add(new StringRefAddr("password", (String)c.getCredentials().get("password")));
        }
        return ref;
    }
}
