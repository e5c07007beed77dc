// Stand-in for the IDE host's wizard model (the host cannot be had here): the pages, the one
// selected, the listeners, the look (logo, roadmap) and the validation pane of the moment.
package oracle.bali.ewt.wizard;

import java.awt.Color;
import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.ewt.validate.ValidationMessagePane;

public class BaseWizard {
    private final List<WizardPage> pages = new ArrayList<WizardPage>();
    private final List<WizardListener> listeners = new ArrayList<WizardListener>();
    private int selected = -1;
    private Image logo;
    private boolean roadmapVisible;
    private ValidationMessagePane validationPane;
    WizardDialog dialog;

    public void addPage(WizardPage page) {
        pages.add(page);
        page.wizard = this;
    }

    public List<WizardPage> getPages() {
        return pages;
    }

    public void addWizardListener(WizardListener l) {
        listeners.add(l);
    }

    public void setHeaderGradientBackground(Color[] colors) {
    }

    public void setLogoImage(Image image) {
        logo = image;
    }

    public Image getLogoImage() {
        return logo;
    }

    public void setRoadmapVisible(boolean visible) {
        roadmapVisible = visible;
    }

    public boolean isRoadmapVisible() {
        return roadmapVisible;
    }

    public WizardPage getSelectedPage() {
        return selected < 0 ? null : pages.get(selected);
    }

    public int getSelectedIndex() {
        return selected;
    }

    /** Selects a page and tells the listeners. */
    void select(int index) {
        selected = index;
        stateChanged();
        WizardEvent e = new WizardEvent(this, getSelectedPage());
        for (WizardListener l : new ArrayList<WizardListener>(listeners)) {
            l.wizardSelectionChanged(e);
        }
        stateChanged();
    }

    void fireFinished() {
        WizardEvent e = new WizardEvent(this, getSelectedPage());
        for (WizardListener l : new ArrayList<WizardListener>(listeners)) {
            l.wizardFinished(e);
        }
    }

    void fireCanceled() {
        WizardEvent e = new WizardEvent(this, getSelectedPage());
        for (WizardListener l : new ArrayList<WizardListener>(listeners)) {
            l.wizardCanceled(e);
        }
    }

    public void setValidationMessagePane(ValidationMessagePane pane) {
        validationPane = pane;
        if (pane != null && getSelectedPage() != null) {
            pane.setValidationComponents(getSelectedPage().getValidationComponents());
        }
        if (dialog != null) {
            dialog.showValidationPane(pane);
        }
    }

    void stateChanged() {
        if (dialog != null) {
            dialog.updateButtons();
        }
    }
}
