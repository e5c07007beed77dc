// Stand-in for the IDE host's adapter exception (the host cannot be had here).
package oracle.adf.model.adapter;

public class AdapterException extends RuntimeException {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
