// Stand-in for the IDE host's shuttle listener (the host cannot be had here).
package oracle.bali.ewt.shuttle;

public interface ShuttleListener {
    void shuttleItemsMoved(ShuttleEvent e);

    void shuttleItemsRemoved(ShuttleEvent e);

    void shuttleItemsReordered(ShuttleEvent e);
}
