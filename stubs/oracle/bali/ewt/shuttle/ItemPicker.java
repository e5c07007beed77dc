// Stand-in for the IDE host's shuttle item picker (the host cannot be had here).
package oracle.bali.ewt.shuttle;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.beans.PropertyChangeListener;

public interface ItemPicker {
    void dispose();

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);

    boolean isSelectableItemPresent();

    boolean isItemSelected();

    void deselectAll();

    Transferable[] getSelectedItems();

    Transferable[] getAllSelectableItems();

    DataFlavor[] getSelectionDataFlavors();

    boolean canAcceptFlavors(DataFlavor[] flavors);

    Component getComponent();

    boolean addSelectedItems(Transferable[] items);

    void removeAllSelectableItems();

    void removeSelectedItems();
}
