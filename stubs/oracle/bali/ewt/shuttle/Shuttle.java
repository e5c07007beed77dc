// Stand-in for the IDE host's shuttle (the host cannot be had here): a from-picker and a
// to-picker side by side; the buttons move the selected (or all) items across through the
// ItemPicker calls, and back. Buttons shown: 1 move, 2 move all, 4 remove, 8 remove all.
package oracle.bali.ewt.shuttle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

public class Shuttle extends JPanel {
    private final JPanel fromPanel = new JPanel(new BorderLayout());
    private final JPanel toPanel = new JPanel(new BorderLayout());
    private final JPanel buttonPanel = new JPanel(new GridLayout(0, 1, 4, 4));
    private final JButton[] buttons = { new JButton(">"), new JButton(">>"), new JButton("<"), new JButton("<<") };
    private final List<ShuttleListener> listeners = new ArrayList<ShuttleListener>();
    private ItemPicker fromPicker;
    private ItemPicker toPicker;

    public Shuttle() {
        super(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.weighty = 1;
        c.weightx = 1;
        super.addImpl(fromPanel, c, -1);
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        super.addImpl(buttonPanel, c, -1);
        c.weightx = 1;
        c.fill = GridBagConstraints.BOTH;
        super.addImpl(toPanel, c, -1);
        for (int i = 0; i < buttons.length; i++) {
            final int action = i;
            buttonPanel.add(buttons[i]);
            buttons[i].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    shuttle(action);
                }
            });
        }
        setButtonsShown(15);
    }

    /** "FromHeader" puts a component above the from-picker. */
    @Override
    protected void addImpl(Component comp, Object constraints, int index) {
        if ("FromHeader".equals(constraints)) {
            fromPanel.add(comp, BorderLayout.NORTH);
        } else {
            super.addImpl(comp, constraints, index);
        }
    }

    private void shuttle(int action) {
        if (fromPicker == null || toPicker == null) {
            return;
        }
        switch (action) {
        case 0:
            if (toPicker.addSelectedItems(fromPicker.getSelectedItems())) {
                fromPicker.removeSelectedItems();
            }
            fire(ShuttleEvent.ITEMS_MOVED);
            break;
        case 1:
            toPicker.addSelectedItems(fromPicker.getAllSelectableItems());
            fromPicker.removeAllSelectableItems();
            fire(ShuttleEvent.ALL_ITEMS_MOVED);
            break;
        case 2:
            if (fromPicker.addSelectedItems(toPicker.getSelectedItems())) {
                toPicker.removeSelectedItems();
            }
            fire(ShuttleEvent.ITEMS_REMOVED);
            break;
        default:
            fromPicker.addSelectedItems(toPicker.getAllSelectableItems());
            toPicker.removeAllSelectableItems();
            fire(ShuttleEvent.ALL_ITEMS_REMOVED);
        }
    }

    private void fire(int id) {
        ShuttleEvent e = new ShuttleEvent(this, id);
        for (ShuttleListener l : new ArrayList<ShuttleListener>(listeners)) {
            if (id == ShuttleEvent.ITEMS_MOVED || id == ShuttleEvent.ALL_ITEMS_MOVED) {
                l.shuttleItemsMoved(e);
            } else {
                l.shuttleItemsRemoved(e);
            }
        }
    }

    public void addShuttleListener(ShuttleListener l) {
        listeners.add(l);
    }

    public void setMode(int mode) {
        // the stand-in has one mode: pickers side by side
    }

    public void setButtonsShown(int mask) {
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setVisible((mask & (1 << i)) != 0);
        }
    }

    public ItemPicker getFromPicker() {
        return fromPicker;
    }

    public void setFromPicker(ItemPicker picker) {
        fromPicker = replace(fromPanel, fromPicker, picker);
    }

    public ItemPicker getToPicker() {
        return toPicker;
    }

    public void setToPicker(ItemPicker picker) {
        toPicker = replace(toPanel, toPicker, picker);
    }

    private ItemPicker replace(JPanel panel, ItemPicker old, ItemPicker picker) {
        if (old != null && old.getComponent() != null) {
            panel.remove(old.getComponent());
        }
        if (picker != null) {
            panel.add(picker.getComponent(), BorderLayout.CENTER);
        }
        panel.revalidate();
        panel.repaint();
        return picker;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (JButton b : buttons) {
            b.setEnabled(enabled);
        }
    }
}
