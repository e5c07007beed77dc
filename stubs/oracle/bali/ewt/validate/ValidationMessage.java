// Stand-in for the IDE host's validation message (the host cannot be had here).
package oracle.bali.ewt.validate;

public class ValidationMessage {
    public static final int ERROR = 1;
    public static final int WARNING = 2;
    private final int severity;
    private final String text;

    public ValidationMessage(int severity, String text) {
        this.severity = severity;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return (severity == ERROR ? "Error: " : "Warning: ") + text;
    }
}
