// Stand-in for the IDE host's page validation listener (the host cannot be had here).
package oracle.bali.ewt.wizard;

public interface WizardValidateListener {
    void wizardValidatePage(WizardEvent event);
}
