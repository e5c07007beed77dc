// Stand-in for the IDE host's wizard event (the host cannot be had here); a validate listener
// cancels it to keep the page.
package oracle.bali.ewt.wizard;

import java.util.EventObject;

import oracle.bali.ewt.event.Cancelable;

public class WizardEvent extends EventObject implements Cancelable {
    private final WizardPage page;
    private boolean canceled;

    public WizardEvent(Object source, WizardPage page) {
        super(source);
        this.page = page;
    }

    public WizardPage getPage() {
        return page;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
