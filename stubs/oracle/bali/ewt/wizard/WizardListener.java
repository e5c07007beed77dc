// Stand-in for the IDE host's wizard listener (the host cannot be had here).
package oracle.bali.ewt.wizard;

public interface WizardListener {
    void wizardApplyState(WizardEvent event);

    void wizardCanceled(WizardEvent event);

    void wizardFinished(WizardEvent event);

    void wizardSelectionChanged(WizardEvent event);
}
