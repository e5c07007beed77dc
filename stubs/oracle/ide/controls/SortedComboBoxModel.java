// Stand-in for the IDE host's sorted combo box model (the host cannot be had here): elements stay
// in name order; null goes first. Like DefaultComboBoxModel, the first element added is selected.
package oracle.ide.controls;

import javax.swing.DefaultComboBoxModel;

public class SortedComboBoxModel extends DefaultComboBoxModel {
    @Override
    public void addElement(Object element) {
        int i = 0;
        while (i < getSize() && element != null &&
               (getElementAt(i) == null || String.valueOf(getElementAt(i)).compareTo(String.valueOf(element)) < 0)) {
            i++;
        }
        insertElementAt(element, i);
        if (getSize() == 1 && getSelectedItem() == null && element != null) {
            setSelectedItem(element);
        }
    }
}
