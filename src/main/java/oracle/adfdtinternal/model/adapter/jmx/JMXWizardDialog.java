/*
 * A wizard dialog that can refuse to close on finish: while setFinished(false) is in effect, a
 * non-cancel dismissal makes the dialog visible again, and cancelling always closes it.
 */
package oracle.adfdtinternal.model.adapter.jmx;

import java.awt.Frame;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardDialog;

public class JMXWizardDialog extends WizardDialog {
    private boolean mCanDispose;

    public JMXWizardDialog(BaseWizard wizard, Frame parent) {
        super(wizard, parent);
        mCanDispose = true;
    }

    public void setFinished(boolean isFinished) {
        mCanDispose = isFinished;
    }

    /**
     * Cancel always dismisses. Otherwise the dialog stays open until mCanDispose, which starts
     * true, is set back to true.
     */
    protected void dismissDialog(boolean cancelled) {
        if (!cancelled) {
            if(!mCanDispose) {
                setVisible(true);
                return;
            }
            super.dismissDialog(cancelled);
            return;
        }
        super.dismissDialog(cancelled);
    }
}
