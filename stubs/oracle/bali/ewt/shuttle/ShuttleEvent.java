// Stand-in for the IDE host's shuttle event (the host cannot be had here).
package oracle.bali.ewt.shuttle;

import java.awt.AWTEvent;

public class ShuttleEvent extends AWTEvent {
    public static final int ITEMS_MOVED = 2001;
    public static final int ALL_ITEMS_MOVED = 2002;
    public static final int ALL_ITEMS_REMOVED = 2003;
    public static final int ITEMS_REMOVED = 2004;

    public ShuttleEvent(Shuttle source, int id) {
        super(source, id);
    }
}
