// Stand-in for the IDE host's extension entry point (the host cannot be had here).
package oracle.ide;

public interface Addin {
    void initialize();
}
