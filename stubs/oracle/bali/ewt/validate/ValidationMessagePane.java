// Stand-in for the IDE host's validation message pane (the host cannot be had here): lists the
// messages of the validation components of the current page and fires PANE_EMPTY when it turns
// empty or not.
package oracle.bali.ewt.validate;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ValidationMessagePane extends JPanel {
    public static final String PANE_EMPTY = "paneEmpty";
    private final JTextArea text = new JTextArea(3, 40);
    private final List<ValidationComponent> components = new ArrayList<ValidationComponent>();
    private final ChangeListener listener = new ChangeListener() {
        public void stateChanged(ChangeEvent e) {
            refresh();
        }
    };
    private boolean empty = true;

    public ValidationMessagePane() {
        super(new BorderLayout());
        text.setEditable(false);
        add(text, BorderLayout.CENTER);
    }

    public void setValidationComponents(List<ValidationComponent> list) {
        for (ValidationComponent c : components) {
            c.getValidationMessageModel().removeChangeListener(listener);
        }
        components.clear();
        components.addAll(list);
        for (ValidationComponent c : components) {
            c.getValidationMessageModel().addChangeListener(listener);
        }
        refresh();
    }

    public List<ValidationMessage> getMessages() {
        List<ValidationMessage> all = new ArrayList<ValidationMessage>();
        for (ValidationComponent c : components) {
            all.addAll(c.getValidationMessageModel().getMessages());
        }
        return all;
    }

    public int getMessageCount() {
        return getMessages().size();
    }

    public boolean isEmpty() {
        return getMessageCount() == 0;
    }

    private void refresh() {
        StringBuilder sb = new StringBuilder();
        for (ValidationMessage m : getMessages()) {
            sb.append(m).append('\n');
        }
        text.setText(sb.toString());
        boolean wasEmpty = empty;
        empty = isEmpty();
        firePropertyChange(PANE_EMPTY, wasEmpty, empty);
    }
}
