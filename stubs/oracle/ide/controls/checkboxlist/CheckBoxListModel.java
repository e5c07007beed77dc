// Stand-in for the IDE host's check box list model (the host cannot be had here): one item per
// object, unchecked at first; a toggle tells the state listeners.
package oracle.ide.controls.checkboxlist;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

public class CheckBoxListModel extends AbstractListModel {
    private final List<CheckBoxListCellData> cells = new ArrayList<CheckBoxListCellData>();
    private final List<CheckBoxListItemStateListener> listeners = new ArrayList<CheckBoxListItemStateListener>();

    public CheckBoxListModel(Object[] userObjects, boolean enabled) {
        for (Object o : userObjects) {
            cells.add(new CheckBoxListCellData(o));
        }
    }

    public int getSize() {
        return cells.size();
    }

    public Object getElementAt(int index) {
        return cells.get(index);
    }

    public Object getUserObjectAt(int index) {
        return cells.get(index).getUserObject();
    }

    public void setElementSelected(int index) {
        cells.get(index).setCheckBoxState(true);
        fireContentsChanged(this, index, index);
    }

    public void toggle(int index) {
        CheckBoxListCellData cell = cells.get(index);
        cell.setCheckBoxState(!cell.getCheckBoxState());
        fireContentsChanged(this, index, index);
        for (CheckBoxListItemStateListener l : new ArrayList<CheckBoxListItemStateListener>(listeners)) {
            l.stateChanged(cell);
        }
    }

    public void addCheckBoxStateListener(CheckBoxListItemStateListener l) {
        listeners.add(l);
    }
}
