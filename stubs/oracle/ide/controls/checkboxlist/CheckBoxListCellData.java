// Stand-in for the IDE host's check box list item (the host cannot be had here).
package oracle.ide.controls.checkboxlist;

public class CheckBoxListCellData {
    private final Object userObject;
    private boolean checked;

    public CheckBoxListCellData(Object userObject) {
        this.userObject = userObject;
    }

    public Object getUserObject() {
        return userObject;
    }

    public boolean getCheckBoxState() {
        return checked;
    }

    void setCheckBoxState(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return String.valueOf(userObject);
    }
}
