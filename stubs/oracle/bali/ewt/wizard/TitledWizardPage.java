// Stand-in for the IDE host's titled wizard page (the host cannot be had here).
package oracle.bali.ewt.wizard;

import java.awt.Component;

public class TitledWizardPage extends WizardPage {
    public TitledWizardPage(Component content, String title) {
        super(content, title, title);
    }
}
