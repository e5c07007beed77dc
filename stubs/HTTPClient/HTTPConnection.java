// Stand-in for the HTTP client library the IDE host ships (the host cannot be had here): GET
// requests to one server over java.net, with basic credentials when given.
package HTTPClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;


public class HTTPConnection {
    private final URL server;
    private final String user;
    private final String password;

    public HTTPConnection(URL server, String user, String password) {
        this.server = server;
        this.user = user;
        this.password = password;
    }

    public HTTPResponse Get(String pathAndQuery) throws IOException {
        HttpURLConnection http = (HttpURLConnection)new URL(server, pathAndQuery).openConnection();
        // Every request here sends a Basic header built from the constructor's pair; the real
        // HTTPClient keeps credentials per realm, added through addBasicAuthorization.
        if (user != null) {
            String token = Base64.getEncoder().encodeToString((user + ":" + (password == null ? "" : password)).getBytes("UTF-8"));
            http.setRequestProperty("Authorization", "Basic " + token);
        }
        int status = http.getResponseCode();
        InputStream in = status >= 400 ? http.getErrorStream() : http.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            in.close();
        }
        return new HTTPResponse(status, http.getResponseMessage(), body.toByteArray());
    }
}
