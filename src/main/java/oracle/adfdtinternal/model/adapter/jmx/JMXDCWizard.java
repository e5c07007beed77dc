/*
 * Builds and runs a five-page wizard that gathers a JMX connection, a set of MBeans chosen
 * directly and by pattern, their customization, and which operations change an MBean, then turns
 * those choices into a JmxDataControlDef when the wizard finishes. The constructor wraps each
 * panel in a page, registers help topics, adds the pages in order, creates the dialog and
 * registers this object as wizard listener and as listener of one shared validation pane. On each
 * page change, wizardSelectionChanged passes the page-one connection and the page-two and
 * page-three selections on to later panels. propertyChange blocks navigation while the shared pane
 * holds messages, and runWizard drops its dialog and wizard references once the dialog returns.
 */
package oracle.adfdtinternal.model.adapter.jmx;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashSet;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;
import oracle.adf.ideinternal.jmxdc.model.MBeanOperationData;
import oracle.adf.ideinternal.jmxdc.model.ObjectNameProperty;
import oracle.adf.ideinternal.jmxdc.model.PatternedMBeanData;
import oracle.adf.ideinternal.jmxdc.res.Bundle;
import oracle.adf.ideinternal.jmxdc.ui.wizard.MBeanCustomizerPanel;
import oracle.adf.ideinternal.jmxdc.ui.wizard.MBeansPickerPanel;
import oracle.adf.ideinternal.jmxdc.ui.wizard.PatternedMBeansPanel;
import oracle.adf.ideinternal.jmxdc.ui.wizard.UpdatableOperationsPanel;
import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adfdtinternal.model.adapter.jmx.resource.JMXDCBundle;
import oracle.adfinternal.model.adapter.jmx.JmxDataControlDef;
import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.validate.ValidationMessagePane;
import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.TitledWizardPage;
import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.javatools.dialogs.MessageDialog;

public class JMXDCWizard implements WizardListener, PropertyChangeListener
{
  /**
   * Two-stop header gradient, white to a light blue-grey, handed to setHeaderGradientBackground in
   * the constructor.
   */
  public static final Color[] HEADER_GRADIENT =
    new Color[] { new Color(255, 255, 255), new Color(206, 223, 230) };

  private BaseWizard          mBaseWiz               = null;

  private TitledWizardPage    pageOne                = null;
  private JMXNameDCPanel      mJmxSourcePanel        = null;

  private TitledWizardPage    pageTwo                = null;
  private MBeansPickerPanel   mbeanSelectionPanel    = null;

  private WizardPage          pageThree              = null;
  private PatternedMBeansPanel mPatternedMBeansPanel = null;

  private TitledWizardPage    pageFour               = null;
  private MBeanCustomizerPanel mbeanCustomizerPanel   = null;
  
  private TitledWizardPage pageFive = null;
  private UpdatableOperationsPanel mbeanOperationsPanel = null;

  /**
   * One pane shared by pages two to four; wizardSelectionChanged attaches it to the wizard only
   * while one of those pages is selected.
   */
  private final ValidationMessagePane validationPane;

  private Context             mIdeContext            = null;
  private ImageIcon           mUrlIcon               = (ImageIcon)JMXDCBundle.getIcon(JMXDCBundle.JMXDC_NEW_GALLERY_ICON);

  private JMXWizardDialog     mWizDialog             = null;

  private boolean             mReentrant             = false;

  /**
   * Stays null until wizardFinished runs, and a fresh definition replaces it on every finish;
   * getDCDefinition returns it as is.
   */
  JmxDataControlDef mJMXDCDef = null;

  /**
   * Source location passed straight to the page-one panel.
   */
  private String mLocation;

  public JMXDCWizard(BaseWizard baseWiz, String dcName, String srcLoc,
                     Context ideContext)
  {
    mBaseWiz = baseWiz;

    mBaseWiz.setRoadmapVisible(true);

    // Set the logo image
    Image logo = JMXDCBundle.getImage(JMXDCBundle.WIZARD_ICON);
    mBaseWiz.setLogoImage(logo);
    mBaseWiz.setHeaderGradientBackground(HEADER_GRADIENT);

    mLocation = srcLoc;
    mIdeContext = ideContext;

    // Start building the panels

    mJmxSourcePanel = new JMXNameDCPanel(dcName, mLocation, mIdeContext);

    mPatternedMBeansPanel = new PatternedMBeansPanel();
    mbeanSelectionPanel = new MBeansPickerPanel();
    mbeanCustomizerPanel = new MBeanCustomizerPanel();
    mbeanOperationsPanel = new UpdatableOperationsPanel();

    String pageName = JMXDCBundle.getString(JMXDCBundle.DEFINE_DATA_SOURCE_STEP);
    pageOne = new TitledWizardPage(mJmxSourcePanel, pageName);
    pageOne.setLabel(Bundle.get("DEFINE_CONNECTION_LABEL"));
    pageOne.setInitialFocus(mJmxSourcePanel.getDefaultComponent());

    pageName = JMXDCBundle.getString(JMXDCBundle.MBEAN_SELECTION_STEP);
    pageTwo = new TitledWizardPage(mbeanSelectionPanel, pageName);
    pageTwo.setLabel(Bundle.get("MBEANS_SELECTION_LABEL"));

    pageName = JMXDCBundle.getString(JMXDCBundle.PATTERN_SELECTION_STEP);
    // Page three is a plain WizardPage, so its label goes into the constructor instead of setLabel
    // as on the other pages.
    pageThree = new WizardPage(mPatternedMBeansPanel,
                               Bundle.get("PATTERNS_SELECTION_LABEL"),
                               pageName);
    // Lets the pattern panel veto leaving page three; page four's customizer does the same below.
    pageThree.addWizardValidateListener(mPatternedMBeansPanel);

    pageName = JMXDCBundle.getString(JMXDCBundle.CUSTOMIZE_STEP);
    pageFour = new TitledWizardPage(mbeanCustomizerPanel, pageName);
    pageFour.setLabel(Bundle.get("CUSTOMIZE_MBEANS_LABEL"));
    pageFour.addWizardValidateListener(mbeanCustomizerPanel);
    
    pageName = Bundle.get("OPERATIONS_STEP");
    pageFive = new TitledWizardPage(mbeanOperationsPanel, pageName);
    pageFive.setLabel(Bundle.get("OPERATIONS_LABEL"));

    // Register the help topics for the pages
    HelpSystem.getHelpSystem().registerTopic((JComponent)pageOne.getContent(),
                                             "f1_jmxdcwiz_defcon_html");

    HelpSystem.getHelpSystem().registerTopic((JComponent)pageTwo.getContent(),
                                             "f1_jmxdcwiz_selectmbeans_html");

    HelpSystem.getHelpSystem().registerTopic((JComponent)pageThree.
                                             getContent(),
                                             "f1_jmxdcwiz_defpat_html");

    HelpSystem.getHelpSystem().registerTopic((JComponent)pageFour.getContent(),
                                             "f1_jmxdcwiz_custmbeans_html");

    HelpSystem.getHelpSystem().registerTopic(
                                             (JComponent)pageFive.getContent(),
                                             "f1_jmxdcwiz_updatableops_html");

    // Pages are shown in this order; wizardSelectionChanged identifies them by reference, not by
    // position.
    mBaseWiz.addPage(pageOne);
    mBaseWiz.addPage(pageTwo);
    mBaseWiz.addPage(pageThree);
    mBaseWiz.addPage(pageFour);
    mBaseWiz.addPage(pageFive);

    // Make the dialog
    mWizDialog = new JMXWizardDialog(mBaseWiz, Ide.getMainWindow());

    // Set its title
    mWizDialog.setWizardTitle(JMXDCBundle.getString(JMXDCBundle.WIZARD_TITLE));

    // Tell the JMX source panel about the dialog which
    // contains it.
    mJmxSourcePanel.setWizardDialog(mWizDialog);

    // Add this object as a wizard listener to manage the
    // page we're on.
    mBaseWiz.addWizardListener(this);

    // Page one can always advance; the validate listener registered below still cancels the move
    // unless the name is valid and the connection works.
    pageOne.setCanAdvance(true);

    // Starts with mustFinish set, the value wizardSelectionChanged also keeps for page one.
    if (mBaseWiz instanceof Wizard)
    {
      ((Wizard)mBaseWiz).setMustFinish(true);
    }

    // The pane reports emptiness changes back to propertyChange; only pages two to four get
    // validation components, page five has none.
    validationPane = new ValidationMessagePane();
    validationPane.addPropertyChangeListener(this);
    pageTwo.addValidationComponent(mbeanSelectionPanel.getValidationComponent());
    pageThree.addValidationComponent(mPatternedMBeansPanel.getValidateComponent());
    pageFour.addValidationComponent(mbeanCustomizerPanel.getValidationComponent());

    // Leaving the first page is only allowed with a working connection
    pageOne.addWizardValidateListener(new WizardValidateListener()
      {
        public void wizardValidatePage(final WizardEvent event)

        {
          // The data control name must be a valid Java name before the connection is tested.
          if (!checkValidDCName(mJmxSourcePanel.getDCName()))
          {
            // Shows the error and cancels the page change, so the user stays on page one and no
            // connection test is attempted.
            MessageDialog.error(mJmxSourcePanel, JMXDCBundle.getString(JMXDCBundle.INVALID_NAME),
                                JMXDCBundle.getString(JMXDCBundle.DCNAME_MESSAGE), null);
            ((Cancelable)event).cancel();
            return;
          }
          // The test runs on every attempt to leave page one; a failed test cancels the move just
          // like a bad name.
          mJmxSourcePanel.testConnection();

          if (!mJmxSourcePanel.getConnectionGood())
          {
            Cancelable cancelable = (Cancelable)event;
            cancelable.cancel();
          }
        }
      });
  }

  /**
   * Nothing to apply per page; all results are gathered only in wizardFinished.
   */
  public void wizardApplyState(WizardEvent event)
  {
  }

  public void wizardCanceled(final WizardEvent event)

  {
  }

  public void wizardFinished(final WizardEvent event)

  {
    // Commits any edit still open in the pattern and customizer panels so their data is current
    // before it is read.
    mPatternedMBeansPanel.ensureEditEnd();
    mbeanCustomizerPanel.ensureEditEnd();
    System.out.println("Def: " + mJMXDCDef);
    // Throw away previous, if it existed
    mJMXDCDef = new JmxDataControlDef();

    // Name it
    String dcname = mJmxSourcePanel.getDCName();

    mJMXDCDef.setName(dcname);

    String connName = mJmxSourcePanel.getConnectionName();

    // Registers the server connection under the name chosen on page one.
    mJMXDCDef.createMBeanServerConnection(connName);


    // Do the real work. Create the properties for each mbean here
    Set<MBeanData> col = getMBeanSelection();

    for (MBeanData data : col)
    {
      // Each bean is keyed by its display name, which the parameter and operation calls below
      // reuse.
      mJMXDCDef.createJMXBean(data.getDisplayName(), data.getObjectName().toString());

      for (ObjectNameProperty prop : data.getExtraPropertys())
      {
        // Each extra object-name property becomes a String parameter of the bean, keyed by the
        // bean's display name.
        mJMXDCDef.createParam(data.getDisplayName(), prop.getName(),
                              "java.lang.String", prop.getDefaultValue());
      }
      
      // Only operations flagged as changing the MBean after invoke become updatable operations;
      // all others are left out.
      for(MBeanOperationData op : data.getOperations()) {
        if(op.isChangingMBeanAfterInvoke() ) {
          mJMXDCDef.createUpdatableOperation(data.getDisplayName(), op.getName());
        }
      }
    }
  }

  public void wizardSelectionChanged(final WizardEvent event) {
  
    // Open edits are committed and the picker's search cleared on every page change, whatever page
    // is entered.
    mPatternedMBeansPanel.ensureEditEnd();
    mbeanCustomizerPanel.ensureEditEnd();
    mbeanSelectionPanel.clearSearch();
    // Detach the pane first; the branches below re-attach it only for pages two to four, so pages
    // one and five show none.
    getWizard().setValidationMessagePane(null);

    WizardPage current = event.getPage();

    // Example: entering page two with an empty pane leaves mustFinish false; entering page one
    // keeps it true.
    boolean mustFinish = true;
    if (current == pageTwo) {
      getWizard().setValidationMessagePane(validationPane);
      updateMessageBoxVisibility();
      mustFinish = false;
      // The connection tested on page one feeds the MBean picker.
      MBeanServerConnection connection = mJmxSourcePanel.getMBeanServerConnection();

      mbeanSelectionPanel.setMBeanServerConnection(connection);
    }
    else if (current == pageThree) {
      getWizard().setValidationMessagePane(validationPane);
      updateMessageBoxVisibility();
      mustFinish = false;
      
      mPatternedMBeansPanel.setConnection(mJmxSourcePanel.getMBeanServerConnection());
      
    } else if(current==pageFour) {
      getWizard().setValidationMessagePane(validationPane);
      updateMessageBoxVisibility();
      mustFinish = false;
      Set<MBeanData> mbeanSelection = mbeanSelectionPanel.getMBeanSelection();
      Set<PatternedMBeanData> patternedMBeans = mPatternedMBeansPanel.getData();
      // The customizer sees both the picked and the patterned MBeans, rebuilt from current
      // selections each time page four is entered.
      mbeanCustomizerPanel.updateMBeans(mJmxSourcePanel.getMBeanServerConnection(), mbeanSelection,
                                        patternedMBeans);
    } else if(current==pageFive) {
      mustFinish = false;
      Set<MBeanData> mbeanSelection = mbeanSelectionPanel.getMBeanSelection();
      Set<PatternedMBeanData> patternedMBeans = mPatternedMBeansPanel.getData();
      mbeanOperationsPanel.updateMBeans(mJmxSourcePanel.getMBeanServerConnection(), mbeanSelection,
                                        patternedMBeans);
    }

    
    // Any pending validation message forces mustFinish to true, whichever page is selected.
    if(validationPane!=null) {
      if(validationPane.getMessageCount()>0) {
        mustFinish = true;
      }
    }
    getWizard().setMustFinish(mustFinish);

  }
  
  
  private Wizard getWizard() {
    // Cast without a check; a BaseWizard that is not a Wizard makes it throw ClassCastException.
    return (Wizard)mBaseWiz;
  }

  public boolean runWizard()
  {
    // The dialog cannot shrink below 700 by 550 pixels.
    mWizDialog.setMinimumSize(new Dimension(700, 550));
    boolean result = mWizDialog.runDialog();
    // After disposal both references are nulled, so this object supports a single run; the
    // definition stays readable through getDCDefinition.
    mWizDialog.dispose();
    mWizDialog = null;
    mBaseWiz = null;

    return result;
  }

  public AbstractDefinition getDCDefinition()
  {
    // Null if the wizard was cancelled or never finished.
    return mJMXDCDef;
  }

  /**
   * Accepts only a non-empty name of letters, digits and underscores that does not start with a
   * digit: "my_dc1" passes, "1dc" fails at its first character, "my-dc" fails at '-', and an empty
   * or null name fails at once. Character.isLetterOrDigit also accepts non-ASCII letters.
   */
  private boolean checkValidDCName(String name)
  {
    // Test it
    if (name == null || name.length() == 0)
    {
      return false;
    }

    // Now check and see if it meets our criteria
    if (Character.isDigit(name.charAt(0)))
    {
      return false;
    }

    for (int i = 0; i < name.length(); i++)
    {
      char ch = name.charAt(i);

      if ((ch != '_') && !Character.isLetterOrDigit(ch))
      {
        return false;
      }
    }

    return true;
  }


  @Override
  public void propertyChange(PropertyChangeEvent evt) {
    WizardPage selected = getWizard().getSelectedPage();

    // listen for validation errors and disable ability to go forward
    // until problems are resolved
    if (evt.getSource() instanceof ValidationMessagePane &&
        ValidationMessagePane.PANE_EMPTY.equals(evt.getPropertyName())) {
      // Empty pane: navigation is restored and the pane is removed, then re-attached only if the
      // selected page is one of the three validated pages.
      if (validationPane.isEmpty()) {
        selected.setCanAdvance(true);
        selected.setCanGoBack(true);
        selected.setValid(true);
        getWizard().setValidationMessagePane(null);

        if (selected == pageTwo || selected == pageThree ||
            selected == pageFour ) {
          getWizard().setValidationMessagePane(validationPane);
        }
      } else {
        // Messages pending: the selected page can neither advance nor go back until they are
        // resolved.
        getWizard().setValidationMessagePane(validationPane);
        selected.setCanAdvance(false);
        selected.setCanGoBack(false);
      }

      updateMessageBoxVisibility();
    }
  }

  private void updateMessageBoxVisibility() {
    // Hides the pane's container when it has no messages; does nothing until the pane has been
    // placed in a parent.
    if (validationPane != null && validationPane.getParent() != null) {
      validationPane.getParent().setVisible(validationPane.getMessageCount() > 0);
    }
  }
  
  private Set<MBeanData> getMBeanSelection() {
    mPatternedMBeansPanel.ensureEditEnd();
    mbeanCustomizerPanel.ensureEditEnd();
    // Copies the picker's set so it is not modified; adding the patterned set compiles because
    // PatternedMBeanData is an MBeanData, and entries equal under equals collapse into one.
    Set<MBeanData> selection = new HashSet<MBeanData>(mbeanSelectionPanel.getMBeanSelection());
    selection.addAll(mPatternedMBeansPanel.getData());
    return selection;
  }
}
