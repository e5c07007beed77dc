// Stand-in for the IDE host's object transferable (the host cannot be had here): any object,
// handed over as itself.
package oracle.bali.share.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

public class ObjectTransferable implements Transferable {
    private static final DataFlavor FLAVOR = new DataFlavor(Object.class, "Object");
    private final Object data;

    private ObjectTransferable(Object data) {
        this.data = data;
    }

    public static Transferable createTransferable(Object data) {
        return new ObjectTransferable(data);
    }

    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] { FLAVOR };
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return FLAVOR.equals(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        if (!isDataFlavorSupported(flavor)) {
            throw new UnsupportedFlavorException(flavor);
        }
        return data;
    }
}
