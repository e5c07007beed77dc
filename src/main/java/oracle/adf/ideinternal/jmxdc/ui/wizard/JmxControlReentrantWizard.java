package oracle.adf.ideinternal.jmxdc.ui.wizard;

import java.awt.Dimension;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.swing.JComponent;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;
import oracle.adf.ideinternal.jmxdc.model.MBeanOperationData;
import oracle.adf.ideinternal.jmxdc.model.ObjectNameProperty;
import oracle.adf.ideinternal.jmxdc.model.PatternedMBeanData;
import oracle.adf.ideinternal.jmxdc.res.Bundle;
import oracle.adfdtinternal.model.adapter.jmx.JMXDCWizard;
import oracle.adfdtinternal.model.adapter.jmx.JMXNameDCPanel;
import oracle.adfdtinternal.model.adapter.jmx.resource.JMXDCBundle;
import oracle.adfinternal.model.adapter.jmx.JmxDataControlDef;
import oracle.adfinternal.model.adapter.jmx.meta.MBeanNode;
import oracle.bali.ewt.validate.ValidationMessagePane;
import oracle.bali.ewt.wizard.ReentrantWizard;
import oracle.bali.ewt.wizard.WizardDialog;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;

/**
 * This wizard creates the JMX Service Data Control definition.
 */
public class JmxControlReentrantWizard implements WizardListener, PropertyChangeListener {
    private final ReentrantWizard reentrantWizard;
    private final JmxDataControlDef definition;
    // wizard pages where we keep the panel components that are also wizard page associated
    // validation states
    private final WizardPage connectionPage;
    private final WizardPage mbeansSelectionPage;
    private final WizardPage patternsPage;
    private final WizardPage customizerPage;
    private final WizardPage operationsPage;
    
    private final ValidationMessagePane validationPane;
    /**
     * This is set by wizardFinished, cleared by wizardCanceled, and returned by runWizard.
     */
    private boolean finished = false;
    /**
     * This starts as the definition's connection name and is compared with the connection page on
     * every page change.
     */
    private String connectionName;

    public JmxControlReentrantWizard(JmxDataControlDef definition) {
        reentrantWizard = new ReentrantWizard();
        this.definition = definition;
        connectionName = definition.getMBeanServerConnectionInfo().getConnectionName();

        JMXNameDCPanel connectionPanel = new JMXNameDCPanel(definition.getDCName(), connectionName, null);
        connectionPage =
                setupWizardPage(connectionPanel, Bundle.get("DEFINE_CONNECTION_LABEL"),
                                Bundle.get("DEFINE_DATA_SOURCE_STEP"));

        mbeansSelectionPage =
                setupWizardPage(new MBeansPickerPanel(), Bundle.get("MBEANS_SELECTION_LABEL"),
                                Bundle.get("MBEAN_SELECTION_STEP"));

        patternsPage =
                setupWizardPage(new PatternedMBeansPanel(), Bundle.get("PATTERNS_SELECTION_LABEL"),
                                Bundle.get("PATTERN_SELECTION_STEP"));

        customizerPage =
                setupWizardPage(new MBeanCustomizerPanel(), Bundle.get("CUSTOMIZE_MBEANS_LABEL"), 
                                Bundle.get("CUSTOMIZE_STEP"));

        operationsPage =
                setupWizardPage(new UpdatableOperationsPanel(), Bundle.get("OPERATIONS_LABEL"),
                                Bundle.get("OPERATIONS_STEP"));

        reentrantWizard.addWizardListener(this);

        Image logo = JMXDCBundle.getImage(JMXDCBundle.WIZARD_ICON);
        reentrantWizard.setLogoImage(logo);
        reentrantWizard.setHeaderGradientBackground(JMXDCWizard.HEADER_GRADIENT);

        HelpSystem.getHelpSystem().registerTopic((JComponent)connectionPage.getContent(), "f1_jmxdcwiz_defcon_html");
        HelpSystem.getHelpSystem().registerTopic((JComponent)mbeansSelectionPage.getContent(),"f1_jmxdcwiz_selectmbeans_html");
        HelpSystem.getHelpSystem().registerTopic((JComponent)patternsPage.getContent(), "f1_jmxdcwiz_defpat_html");
        HelpSystem.getHelpSystem().registerTopic((JComponent)customizerPage.getContent(), "f1_jmxdcwiz_custmbeans_html");
        HelpSystem.getHelpSystem().registerTopic((JComponent)operationsPage.getContent(), "f1_jmxdcwiz_updatableops_html");

        validationPane = new ValidationMessagePane();
        validationPane.addPropertyChangeListener(this);

        // set auto validation on pages
        mbeansSelectionPage.addValidationComponent(getPickerPanel().getValidationComponent());
        patternsPage.addValidationComponent(getPatternPanel().getValidateComponent());
        customizerPage.addValidationComponent(getCustomizerPanel().getValidationComponent());

    }
    private WizardPage setupWizardPage(JComponent component, String label,
                                                       String title) {
        WizardPage page = new WizardPage(component, label, title);
        reentrantWizard.addPage(page);

        // Only panels implementing WizardValidateListener are registered for page validation. The
        // others are added without it.
        if (component instanceof WizardValidateListener) {
            page.addWizardValidateListener((WizardValidateListener) component);
        }

        return page;
    }



    public boolean runWizard() {

        WizardDialog dialog = new WizardDialog(reentrantWizard, Ide.getMainWindow());
        dialog.setTitle(definition.getDCName());
        dialog.setMinimumSize(new Dimension(700, 550));
        dialog.runDialog();
        dialog.dispose();
        // Returns false if the dialog was canceled or closed without finishing.
        return finished;
    }

    public void wizardApplyState(WizardEvent event) {
    }

    public void wizardCanceled(WizardEvent event) {
        finished = false;
    }

    public void wizardFinished(WizardEvent event) {

        // Close any open editors first so the panels' data read below reflects the last edits.
        getPatternPanel().ensureEditEnd();
        getCustomizerPanel().ensureEditEnd();

        // The caches are cleared before the beans are recreated from the current selection.
        definition.clearMetadataCaches();
        for (MBeanData data : getMBeanSelection()) {
            definition.createJMXBean(data.getDisplayName(), data.getObjectName().toString() );
            
            // for patterns add parameters
            for (ObjectNameProperty prop : data.getExtraPropertys()) {
             // Each extra ObjectName property of a pattern becomes a String parameter carrying its
             // default value. Plain MBeans are assumed to have no such properties.
             definition.createParam(data.getDisplayName(), prop.getName(), "java.lang.String", prop.getDefaultValue());   
            }

            //create param for updatable operations
            for(MBeanOperationData op : data.getOperations() ){
              if( op.isChangingMBeanAfterInvoke()){
                  definition.createUpdatableOperation(data.getDisplayName(), op.getName());
              }
            }
            
        }
        
        // This is set only after every bean, param and operation is created. If any call above
        // throws, runWizard returns false.
        finished = true;

    }

    /**
     * When moving between pages the panels need their data set up from the
     * connection and from the other panels. The selectionChanged event is used
     * to know when the wizard moves from one page to another.
     * @param event the selection change event carrying the newly selected page
     */
    public void wizardSelectionChanged(WizardEvent event) {
        JMXNameDCPanel connectionPanel = getConnectionPanel();
        MBeanServerConnection connection = null;
        // the connection name from the first page is needed to init the MBeansPicker panel;
        // the panels are only (re)initialized when the connection changed or the picker is not inited yet
        if( connectionName != null && connectionName.equals(connectionPanel.getConnectionName()) && getPickerPanel().isInited() ){
             // dont init panels if we didnt change connection
            connection = connectionPanel.getMBeanServerConnection();
            if( connection == null ){
                // the same fallback as below; the definition keeps its default connection
                connection = definition.getDefaultconnection();
            }
            
        } else {
            // Remember the name so the next page change can skip re-initialization if it is
            // unchanged.
            connectionName = connectionPanel.getConnectionName();
            connection = connectionPanel.getMBeanServerConnection();
            // creates everything needed at definition to have a working connection
            // if user changed connection we need to create the definition
            definition.createMBeanServerConnection(connectionName);
            if( connection == null ){
                // When the panel yields no connection, the definition's default connection is
                // used. Any later page sees that connection.
                connection = definition.getDefaultconnection();
            }

            // getSelectedMBeans returns the picker's current selection once it has a connection,
            // and otherwise the MBeans read from the definition. After a connection switch the
            // user's picks carry over instead of reverting to the saved definition.
            getPickerPanel().initPicker(connection, getSelectedMBeans());
            getPatternPanel().initPatterns(connection, getPatternDataFromDefinition());
        }

        // clear the search in the picker panel
        if( pickerPanelInited() ){
            getPickerPanel().clearSearch();
        }
        
        // remove editor because we are reentering pages
        getPatternPanel().ensureEditEnd();
        getCustomizerPanel().ensureEditEnd();
        // Detach the pane before choosing the page. The connection and operations pages therefore
        // never show validation messages.
        reentrantWizard.setValidationMessagePane(null);
        WizardPage selectedPage = event.getPage();
        
        if (selectedPage  != connectionPage) {
            if (selectedPage  == mbeansSelectionPage) {
                // show validation messages for this page
               reentrantWizard.setValidationMessagePane(validationPane);
               updateMessageBoxVisibility();
                
            } else if (selectedPage  == patternsPage) {
                // show validation messages for this page
               reentrantWizard.setValidationMessagePane(validationPane);
               updateMessageBoxVisibility();
               
            } else if (selectedPage  == customizerPage) {
               // build data with attributes selection
               Set<MBeanData> mbeanSelection = getPickerPanel().getMBeanSelection();
               // Entering the customizer page rebuilds its data from the picker and pattern panels
               // every time. Changes made on earlier pages are therefore picked up.
               Set<PatternedMBeanData> patternedMBeans = getPatternPanel().getData();
               getCustomizerPanel().updateMBeans(connection, mbeanSelection, patternedMBeans);
               reentrantWizard.setValidationMessagePane(validationPane);
               updateMessageBoxVisibility();
               
            } else if (selectedPage  == operationsPage) {

               Set<MBeanData> mbeanSelection = getPickerPanel().getMBeanSelection();
               Set<PatternedMBeanData> patternedMBeans = getPatternPanel().getData();
               // The operations page gets the same fresh data but no validation pane.
               getOperationsPanel().updateMBeans(connection, mbeanSelection, patternedMBeans);
               
            } else if (selectedPage  != null) {
                // With assertions disabled, an unknown page is ignored silently.
                assert false : "selectionChanged event has invalid selected page:" +
                               selectedPage.getContent().getClass().getName();
            }
        }
        
        // This only ever sets must-finish to true, whenever the pane holds messages after a page
        // change. Nothing in this class sets it back.
        if( validationPane != null && validationPane.getMessageCount() > 0 ){
          reentrantWizard.setMustFinish(true);
        }
    }

    /**
     * Put in same structure everything thats on selection panels.
     *
     * @return - a set of mbeans and patterns that user need to create definitions for
     */
    private Set<MBeanData> getMBeanSelection() {
        // start with selection of mbeans picked in the picker panel
        Set<MBeanData> selection = new HashSet(getPickerPanel().getMBeanSelection());
        // and add patterns
        selection.addAll(getPatternPanel().getData());
        // The copy keeps addAll from changing the picker's own set. Picker entries and patterns
        // that are equal under MBeanData.equals collapse into one.
        return selection;
    }
    
    ///////////////////////////////////////////////////
    // Panel retrieval methods
    ///////////////////////////////////////////////////

    /*
     * Return the connection panel associated to the wizard.
     */
    protected JMXNameDCPanel getConnectionPanel() {
        return (JMXNameDCPanel)connectionPage.getContent();
    }

    /*
     * Return the MBeans picker panel associated to the wizard.
     */
    protected MBeansPickerPanel getPickerPanel() {
        return (MBeansPickerPanel)mbeansSelectionPage.getContent();
    }

    /*
     * Return the patterned MBeans panel associated to the wizard.
     */
    protected PatternedMBeansPanel getPatternPanel() {
        return (PatternedMBeansPanel)patternsPage.getContent();
    }


    /*
     * Return the MBean customizer panel associated to the wizard.
     */
    protected MBeanCustomizerPanel getCustomizerPanel() {
        return (MBeanCustomizerPanel)customizerPage.getContent();
    }
    /*
     * Return the updatable operations panel associated to the wizard.
     */
    protected UpdatableOperationsPanel getOperationsPanel() {
        return (UpdatableOperationsPanel)operationsPage.getContent();
    }
    
    /**
     * prepare mbeans from definition.
     * @return the non-pattern mbeans of the definition
     */
    private Set<MBeanData> getMBeanDataFromDefinition() {
        Set<MBeanData> selection = new HashSet();
        Iterator<MBeanNode>  it = definition.getCachedNodes().iterator();
        while(it.hasNext()){
           MBeanNode node = it.next();
           // patterns are collected separately
           if( isPattern(node) ){
               continue;
           }
           // Nodes for which createMBeanData returns null are dropped from the selection.
           MBeanData data = MBeanData.createMBeanData(node);
           if( data != null){
              selection.add(data);
           }
        }
        return selection;
    }
    private Set<PatternedMBeanData> getPatternDataFromDefinition() {
        Set<PatternedMBeanData> selection = new HashSet();
        Iterator<MBeanNode>  it = definition.getCachedNodes().iterator();
        while(it.hasNext()){
           MBeanNode node = it.next();
           if( isPattern(node) ){
              // Nodes for which createPatternData returns null are dropped.
              PatternedMBeanData data = PatternedMBeanData.createPatternData(node);
              if( data != null){
                  selection.add(data);
              }
           }
        }
        return selection;
    }
    
    /**
     * A null or malformed pattern string counts as not a pattern, so that node is treated as a
     * plain MBean. For example, "d:type=T,*" is a pattern, while "d:type=T" is not.
     */
    private boolean isPattern(MBeanNode node){
        if(node.getObjectNamePatternStr() == null){
            return false;
        }
        try {
           ObjectName on = new ObjectName(node.getObjectNamePatternStr());
           return on.isPattern();
        } catch (MalformedObjectNameException ex){
            return false;
        }
    }
    
    /**
     * Here inited means the picker holds a connection. This is a different test from isInited() in
     * wizardSelectionChanged.
     */
    private boolean pickerPanelInited(){
        return (getPickerPanel().getMBeanServerConnection() != null);
    }
    
    private Set<MBeanData> getSelectedMBeans(){
        if( pickerPanelInited() ){
            return getPickerPanel().getMBeanSelection();
        } else {
            return getMBeanDataFromDefinition(); 
        }
    }

    /**
     * Only PANE_EMPTY events from a validation pane count, and only while a page is selected.
     * While messages exist, both next and back are blocked. setValid(true) is called only in the
     * empty branch; the other branch leaves the valid flag as it was.
     */
    public void propertyChange(PropertyChangeEvent evt) {

       WizardPage selected = reentrantWizard.getSelectedPage();
       if (selected != null && evt.getSource() instanceof ValidationMessagePane &&
          ValidationMessagePane.PANE_EMPTY.equals(evt.getPropertyName())) {

        // the empty state of the validation pane changed
        if (validationPane.isEmpty()) {
          selected.setCanAdvance(true);
          selected.setCanGoBack(true);
          selected.setValid(true);

          // reset the validation pane on the wizard and set it again
          // for the pages that show validation messages
          reentrantWizard.setValidationMessagePane(null);
            
          if( selected == patternsPage ||  
              selected == customizerPage || 
              selected == mbeansSelectionPage){
              reentrantWizard.setValidationMessagePane(validationPane);
          }
            
        } else {
          selected.setCanAdvance(false);
          selected.setCanGoBack(false);
          reentrantWizard.setValidationMessagePane(validationPane);
        }
       updateMessageBoxVisibility();
       }
    }
    
    /**
     * The parent container is hidden when there are no messages. Nothing happens while the pane is
     * not attached and has no parent.
     */
    private void updateMessageBoxVisibility(){ 
       if( validationPane != null && validationPane.getParent() != null ){
            validationPane.getParent().setVisible(validationPane.getMessageCount() > 0);
       }
    }


    /**
     * Standalone launch with a new definition named "testing". Any exception is only printed.
     */
    public static void main(String[] args) {
        try {
            JmxDataControlDef def = new JmxDataControlDef();
            def.setName("testing");
            new JmxControlReentrantWizard(def).runWizard();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
