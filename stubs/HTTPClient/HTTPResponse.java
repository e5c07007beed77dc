// Stand-in for the HTTP client library the IDE host ships (the host cannot be had here): one
// response, read whole.
package HTTPClient;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class HTTPResponse {
    private final int status;
    private final String reasonLine;
    private final byte[] body;

    public HTTPResponse(int status, String reasonLine, byte[] body) {
        this.status = status;
        this.reasonLine = reasonLine;
        this.body = body;
    }

    public int getStatusCode() {
        return status;
    }

    public String getReasonLine() {
        return reasonLine;
    }

    public InputStream getInputStream() {
        return new ByteArrayInputStream(body);
    }
}
