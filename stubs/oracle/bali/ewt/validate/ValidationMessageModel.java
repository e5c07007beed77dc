// Stand-in for the IDE host's validation message list (the host cannot be had here); listeners
// hear of every change.
package oracle.bali.ewt.validate;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ValidationMessageModel {
    private final List<ValidationMessage> messages = new ArrayList<ValidationMessage>();
    private final List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    public void addValidationMessage(ValidationMessage message) {
        messages.add(message);
        changed();
    }

    public int getMessageCount() {
        return messages.size();
    }

    public List<ValidationMessage> getMessages() {
        return new ArrayList<ValidationMessage>(messages);
    }

    public void clear() {
        messages.clear();
        changed();
    }

    public void addChangeListener(ChangeListener l) {
        listeners.add(l);
    }

    public void removeChangeListener(ChangeListener l) {
        listeners.remove(l);
    }

    private void changed() {
        for (ChangeListener l : new ArrayList<ChangeListener>(listeners)) {
            l.stateChanged(new ChangeEvent(this));
        }
    }
}
