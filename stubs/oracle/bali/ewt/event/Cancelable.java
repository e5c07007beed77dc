// Stand-in for the IDE host's cancelable event (the host cannot be had here).
package oracle.bali.ewt.event;

public interface Cancelable {
    void cancel();
}
