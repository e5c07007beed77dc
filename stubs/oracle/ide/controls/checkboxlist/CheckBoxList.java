// Stand-in for the IDE host's check box list (the host cannot be had here): a JList of check
// boxes; a click on the box, or the space key, toggles the item.
package oracle.ide.controls.checkboxlist;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class CheckBoxList extends JList {
    public CheckBoxList(final CheckBoxListModel model) {
        super(model);
        setCellRenderer(new ListCellRenderer() {
            private final JCheckBox box = new JCheckBox();

            public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus) {
                CheckBoxListCellData cell = (CheckBoxListCellData)value;
                box.setText(cell.toString());
                box.setSelected(cell.getCheckBoxState());
                box.setBackground(selected ? list.getSelectionBackground() : list.getBackground());
                box.setForeground(selected ? list.getSelectionForeground() : list.getForeground());
                return box;
            }
        });
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int index = locationToIndex(e.getPoint());
                if (index >= 0 && e.getX() - getCellBounds(index, index).x < 20) {
                    model.toggle(index);
                }
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_SPACE && getSelectedIndex() >= 0) {
                    model.toggle(getSelectedIndex());
                }
            }
        });
    }
}
