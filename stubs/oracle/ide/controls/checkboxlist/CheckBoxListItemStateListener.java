// Stand-in for the IDE host's check box list listener (the host cannot be had here).
package oracle.ide.controls.checkboxlist;

public interface CheckBoxListItemStateListener {
    void stateChanged(Object cellData);
}
