// Stand-in for the IDE host's wizard (the host cannot be had here): while "must finish" is set,
// Finish stays disabled.
package oracle.bali.ewt.wizard;

public class Wizard extends BaseWizard {
    private boolean mustFinish;

    public void setMustFinish(boolean mustFinish) {
        this.mustFinish = mustFinish;
        stateChanged();
    }

    public boolean isMustFinish() {
        return mustFinish;
    }
}
