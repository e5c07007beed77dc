// Stand-in for the IDE host's file: URL access (the host cannot be had here).
package oracle.adf.model.connection.url;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FileInteraction {
    private final URL url;

    public FileInteraction(URL url) {
        this.url = url;
    }

    public InputStream getInputStream() throws IOException {
        return url.openStream();
    }
}
