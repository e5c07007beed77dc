// Stand-in for the IDE host's challenge (basic or digest) authentication (the host cannot be had
// here): a realm and the user name and password loaded into it.
package oracle.adf.model.connection.url;

import java.util.HashMap;
import java.util.Map;

public class ChallengeAuthentication implements AuthenticationScheme {
    private final String realm;
    private final boolean digest;
    private final Map<String, String> credentials = new HashMap<String, String>();

    public ChallengeAuthentication(String realm, boolean digest) {
        this.realm = realm;
        this.digest = digest;
    }

    public void loadCredentials(Map env) {
        credentials.put("username", (String)env.get("username"));
        credentials.put("password", (String)env.get("password"));
    }

    public Map getCredentials() {
        return credentials;
    }

    public String getRealm() {
        return realm;
    }

    public boolean isDigest() {
        return digest;
    }
}
