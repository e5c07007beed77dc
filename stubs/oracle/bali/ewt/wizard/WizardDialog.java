// Stand-in for the IDE host's wizard dialog (the host cannot be had here): a modal dialog with the
// roadmap of page labels, the page title and logo, the current page, the validation pane and
// Back/Next/Finish/Cancel. Next runs the page's validate listeners and stays when one cancels;
// Finish does the same, then tells the listeners; both end through dismissDialog.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import oracle.bali.ewt.validate.ValidationMessagePane;

public class WizardDialog extends JDialog {
    private final BaseWizard wizard;
    private final JButton back = new JButton("< Back");
    private final JButton next = new JButton("Next >");
    private final JButton finish = new JButton("Finish");
    private final JButton cancel = new JButton("Cancel");
    private final JLabel pageTitle = new JLabel();
    private final CardLayout cards = new CardLayout();
    private final JPanel pagePanel = new JPanel(cards);
    private final JPanel validationHolder = new JPanel(new BorderLayout());
    private final DefaultListModel roadmapModel = new DefaultListModel();
    private final JList roadmap = new JList(roadmapModel);
    private boolean finished;

    public WizardDialog(BaseWizard wizard, Frame parent) {
        super(parent, Dialog.ModalityType.APPLICATION_MODAL);
        this.wizard = wizard;
        wizard.dialog = this;
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                doCancel();
            }
        });
        pageTitle.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        roadmap.setEnabled(false);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(back);
        buttons.add(next);
        buttons.add(finish);
        buttons.add(cancel);
        JPanel south = new JPanel(new BorderLayout());
        south.add(validationHolder, BorderLayout.CENTER);
        south.add(buttons, BorderLayout.SOUTH);
        getContentPane().add(pageTitle, BorderLayout.NORTH);
        getContentPane().add(pagePanel, BorderLayout.CENTER);
        getContentPane().add(south, BorderLayout.SOUTH);
        back.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                go(wizard.getSelectedIndex() - 1);
            }
        });
        next.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (wizard.getSelectedPage().validatePage(wizard)) {
                    go(wizard.getSelectedIndex() + 1);
                }
            }
        });
        finish.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (wizard.getSelectedPage().validatePage(wizard)) {
                    wizard.fireFinished();
                    dismissDialog(false);
                }
            }
        });
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doCancel();
            }
        });
    }

    private void doCancel() {
        wizard.fireCanceled();
        dismissDialog(true);
    }

    public void setWizardTitle(String title) {
        setTitle(title);
    }

    private void go(int index) {
        WizardPage page = wizard.getPages().get(index);
        pageTitle.setText(page.getTitle());
        cards.show(pagePanel, String.valueOf(index));
        roadmap.setSelectedIndex(index);
        wizard.select(index);
        if (page.getInitialFocus() != null) {
            page.getInitialFocus().requestFocusInWindow();
        }
    }

    void updateButtons() {
        WizardPage page = wizard.getSelectedPage();
        int index = wizard.getSelectedIndex();
        if (page == null) {
            return;
        }
        back.setEnabled(index > 0 && page.isCanGoBack());
        next.setEnabled(index < wizard.getPages().size() - 1 && page.isCanAdvance());
        finish.setEnabled(!(wizard instanceof Wizard && ((Wizard)wizard).isMustFinish()));
    }

    void showValidationPane(ValidationMessagePane pane) {
        validationHolder.removeAll();
        if (pane != null) {
            validationHolder.add(pane, BorderLayout.CENTER);
        }
        validationHolder.revalidate();
        validationHolder.repaint();
    }

    /** Ends the dialog; runDialog() then answers whether it finished. */
    protected void dismissDialog(boolean cancelled) {
        finished = !cancelled;
        setVisible(false);
    }

    public boolean runDialog() {
        finished = false;
        pagePanel.removeAll();
        roadmapModel.clear();
        for (int i = 0; i < wizard.getPages().size(); i++) {
            WizardPage page = wizard.getPages().get(i);
            pagePanel.add(page.getContent(), String.valueOf(i));
            roadmapModel.addElement(page.getLabel());
        }
        if (wizard.isRoadmapVisible()) {
            getContentPane().add(roadmap, BorderLayout.WEST);
        }
        if (wizard.getLogoImage() != null) {
            pageTitle.setIcon(new ImageIcon(wizard.getLogoImage()));
        }
        go(0);
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
        return finished;
    }
}
