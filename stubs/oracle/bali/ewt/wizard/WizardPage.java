// Stand-in for the IDE host's wizard page (the host cannot be had here): its panel, label and
// title, its validation components, its validate listeners and whether it lets the user on.
package oracle.bali.ewt.wizard;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.ewt.validate.ValidationComponent;

public class WizardPage {
    private final Component content;
    private String label;
    private final String title;
    private final List<ValidationComponent> validationComponents = new ArrayList<ValidationComponent>();
    private final List<WizardValidateListener> validateListeners = new ArrayList<WizardValidateListener>();
    private boolean canAdvance = true;
    private boolean canGoBack = true;
    private boolean valid = true;
    private Component initialFocus;
    BaseWizard wizard;

    public WizardPage(Component content, String label, String title) {
        this.content = content;
        this.label = label;
        this.title = title;
    }

    public Component getContent() {
        return content;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void addValidationComponent(ValidationComponent c) {
        validationComponents.add(c);
    }

    public List<ValidationComponent> getValidationComponents() {
        return validationComponents;
    }

    public void addWizardValidateListener(WizardValidateListener l) {
        validateListeners.add(l);
    }

    /** Runs the validate listeners; false when one of them canceled the event. */
    public boolean validatePage(Object source) {
        WizardEvent event = new WizardEvent(source, this);
        for (WizardValidateListener l : new ArrayList<WizardValidateListener>(validateListeners)) {
            l.wizardValidatePage(event);
            if (event.isCanceled()) {
                return false;
            }
        }
        return true;
    }

    public void setCanAdvance(boolean canAdvance) {
        this.canAdvance = canAdvance;
        changed();
    }

    public boolean isCanAdvance() {
        return canAdvance;
    }

    public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
        changed();
    }

    public boolean isCanGoBack() {
        return canGoBack;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
        changed();
    }

    public boolean isValid() {
        return valid;
    }

    public void setInitialFocus(Component c) {
        initialFocus = c;
    }

    public Component getInitialFocus() {
        return initialFocus;
    }

    private void changed() {
        if (wizard != null) {
            wizard.stateChanged();
        }
    }
}
