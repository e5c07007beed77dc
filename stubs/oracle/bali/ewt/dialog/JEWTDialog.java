// Stand-in for the IDE host's standard dialog (the host cannot be had here): a modal JDialog with
// OK and Cancel. OK fires a vetoable "dialogClosing" event; a veto keeps the dialog open unless a
// listener closed it itself with closeDialog(false). runDialog() is true when it closed by OK.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class JEWTDialog extends JDialog {
    private static final String CLOSING = "dialogClosing";
    private final VetoableChangeSupport vetoSupport = new VetoableChangeSupport(this);
    private final JButton okButton = new JButton("OK");
    private final JButton cancelButton = new JButton("Cancel");
    private Component content;
    private Component header;
    private boolean result;

    protected JEWTDialog(Window owner, String title) {
        super(owner, title, ModalityType.APPLICATION_MODAL);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    vetoSupport.fireVetoableChange(CLOSING, false, true);
                } catch (PropertyVetoException vetoed) {
                    return;
                }
                closeDialog(false);
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeDialog(true);
            }
        });
        getRootPane().setDefaultButton(okButton);
    }

    /**
     * The button mask is ignored in this stub, which always builds OK and Cancel, unlike the
     * host's dialog, where the mask picks which buttons are shown.
     */
    public static JEWTDialog createDialog(Component parent, String title, int buttonMask) {
        Window owner = parent == null || parent instanceof Window ? (Window)parent : SwingUtilities.getWindowAncestor(parent);
        return new JEWTDialog(owner, title);
    }

    public static boolean isDialogClosingEvent(PropertyChangeEvent evt) {
        return CLOSING.equals(evt.getPropertyName());
    }

    public void setContent(Component c) {
        if (content != null) {
            getContentPane().remove(content);
        }
        content = c;
        getContentPane().add(c, BorderLayout.CENTER);
    }

    public Component getContent() {
        return content;
    }

    public void setDialogHeader(DialogHeader h) {
        if (header != null) {
            getContentPane().remove(header);
        }
        header = h;
        getContentPane().add(h, BorderLayout.NORTH);
    }

    public void setOKButtonEnabled(boolean enabled) {
        okButton.setEnabled(enabled);
    }

    public void addVetoableChangeListener(VetoableChangeListener l) {
        vetoSupport.addVetoableChangeListener(l);
    }

    public void removeVetoableChangeListener(VetoableChangeListener l) {
        vetoSupport.removeVetoableChangeListener(l);
    }

    public void closeDialog(boolean cancelled) {
        result = !cancelled;
        setVisible(false);
        dispose();
    }

    public boolean runDialog() {
        result = false;
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
        return result;
    }
}
