/*
 * Tests the data control customizer end to end in its wizard. Each test first saves a definition
 * with two MBeans, one pattern with a parameter and one updatable operation, then runs
 * customizeNode asynchronously and clicks through the wizard pages from the test thread. The
 * checks read the data control file afterwards: edits made on each page are written on Finish, a
 * connection chosen on page one replaces the saved one, and Cancel leaves the file byte for byte
 * unchanged.
 */
package oracle.adf.ideinternal.jmxdc;

import static org.junit.jupiter.api.Assertions.*;
import static testsupport.Gui.*;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.management.ObjectName;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;

import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanExtraKeysTableModel;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanTreeModel;
import oracle.adf.ideinternal.jmxdc.ui.nodes.PatternedMBeansTableModel;
import oracle.adf.ideinternal.jmxdc.ui.wizard.MBeanCustomizerPanel;
import oracle.adf.ideinternal.jmxdc.ui.wizard.MBeansPickerPanel;
import oracle.adf.ideinternal.jmxdc.ui.wizard.PatternedMBeansPanel;
import oracle.adf.ideinternal.jmxdc.ui.wizard.UpdatableOperationsPanel;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.MetaDef;
import oracle.adfdtinternal.model.adapter.jmx.resource.JMXDCBundle;
import oracle.adfinternal.model.adapter.jmx.JmxDataControlDef;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.ewt.wizard.WizardDialog;
import oracle.ide.controls.checkboxlist.CheckBoxList;
import oracle.ide.controls.checkboxlist.CheckBoxListCellData;
import oracle.javatools.ui.table.GenericTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

import stubhost.Xml;
import testsupport.JmxServers;
import testsupport.SampleServer;

class JmxDataControlNodeCustomizerTest {
    @TempDir
    File project;

    @BeforeEach
    void savedDataControl() throws Exception {
        // Points the project folder at this test's temporary directory, so the data control file
        // starts fresh for each test.
        System.setProperty("ide.project.dir", project.getPath());
        // Registers three object names, one in jmxtest.a and two in jmxtest.b; the pattern
        // jmxtest.b:* used below covers the latter two.
        SampleServer.onPlatform("jmxtest.a:type=Foo", "jmxtest.b:type=Foo", "jmxtest.b:type=Baz");
        // Binds conn1, the connection name the definition below refers to.
        DTContext.getInstance().getConnectionContext().bind("conn1", JmxServers.rmiConnection());
        JmxDataControlDef def = new JmxDataControlDef();
        def.setName("JMXDataControl1");
        def.createMBeanServerConnection("conn1");
        // Beans are created before their operations and parameters because
        // createUpdatableOperation and createParam ignore bean names not yet created.
        def.createJMXBean("Foo", "jmxtest.a:type=Foo");
        def.createJMXBean("Foo1", "jmxtest.b:type=Foo");
        def.createUpdatableOperation("Foo1", "reset");
        def.createJMXBean("bees", "jmxtest.b:*");
        def.createParam("bees", "type", "java.lang.String", "Foo");
        // Writes the definition to the data control file, which customize reads back.
        new MetaDef("jdev").createDataControl(def);
    }

    @AfterEach
    void closeWindows() throws Exception {
        // Closes any windows left open, so a wizard from a failed test cannot reach the next test.
        closeAll();
    }

    private static CompletableFuture<Boolean> customize() throws Exception {
        Element entry = MetaDef.findEntry(Xml.read(MetaDef.getDataControlsFile()), "JMXDataControl1");
        Element definition = MetaDef.firstChild(entry, "Definition");
        // Runs the customizer off the test thread, so the test can drive the wizard while
        // customizeNode waits for a result delivered through the future.
        return async(() -> new JmxDataControlNodeCustomizer().customizeNode(new XmlContext(MetaDef.getDataControlsFile()), definition, null));
    }

    private static <T extends Container> T showing(Window w, Class<T> type) throws Exception {
        // Returns the first instance that is showing, since panels of pages other than the current
        // one are in the window but not showing.
        return onEdt(() -> all(w, type).stream().filter(Container::isShowing).findFirst().orElse(null));
    }

    @Test
    void opensWithTheSavedDataControlAndFinishRewritesIt() throws Exception {
        CompletableFuture<Boolean> run = customize();
        Window w = waitWindow(WizardDialog.class);
        assertEquals("JMXDataControl1", ((JTextComponent)labelled(w, JMXDCBundle.getString(8))).getText());
        assertEquals("conn1", ((JComboBox<?>)labelled(w, JMXDCBundle.getString(10))).getSelectedItem());
        press(w, "Next >");

        MBeansPickerPanel picker = showing(w, MBeansPickerPanel.class);
        JTree from = all(picker, JTree.class).get(0);
        JTree to = all(picker, JTree.class).get(1);
        // A saved bean appears in the right-hand tree and not in the left-hand one. The right tree
        // holds only the two concrete beans, while the pattern goes to a later page.
        assertNull(((MBeanTreeModel)from.getModel()).findMBeanNode(new ObjectName("jmxtest.a:type=Foo")));
        assertEquals(2, ((MBeanTreeModel)to.getModel()).getMBeanNodeCount());
        run(() -> to.setSelectionPath(mbeanPath(to, "jmxtest.a:type=Foo")));
        // Moves jmxtest.a:type=Foo back out, so Finish must remove it from the file.
        press(picker, "<");
        press(w, "Next >");

        PatternedMBeansPanel patterns = showing(w, PatternedMBeansPanel.class);
        PatternedMBeansTableModel table = (PatternedMBeansTableModel)all(patterns, JTable.class).get(0).getModel();
        assertEquals("bees", table.getData(0).getName());
        press(w, "Next >");

        MBeanCustomizerPanel customizer = showing(w, MBeanCustomizerPanel.class);
        JTree beans = all(customizer, JTree.class).get(0);
        run(() -> beans.setSelectionPath(mbeanPath(beans, "jmxtest.b:*")));
        MBeanExtraKeysTableModel params = (MBeanExtraKeysTableModel)showing(w, GenericTable.class).getModel();
        assertEquals("Foo", params.getValueAt(0, MBeanExtraKeysTableModel.COLUMN_DEFAULT_VALUE));
        // Changes the pattern's parameter default from the saved Foo to Baz.
        run(() -> params.setValueAt("Baz", 0, MBeanExtraKeysTableModel.COLUMN_DEFAULT_VALUE));
        press(w, "Next >");

        UpdatableOperationsPanel operations = showing(w, UpdatableOperationsPanel.class);
        JTree opsTree = all(operations, JTree.class).get(0);
        run(() -> opsTree.setSelectionPath(mbeanPath(opsTree, "jmxtest.b:type=Foo")));
        CheckBoxList ops = showing(w, CheckBoxList.class);
        assertTrue(((CheckBoxListCellData)ops.getModel().getElementAt(0)).getCheckBoxState(), "saved operation is checked");
        press(w, "Finish");
        assertTrue(run.get(10, TimeUnit.SECONDS));

        String dcx = Files.readString(MetaDef.getDataControlsFile().toPath());
        assertFalse(dcx.contains("jmxtest.a:type=Foo"), dcx);
        // The operation must remain nested under the jmxtest.b:type=Foo bean, matched here with
        // the indentation the writer uses.
        assertTrue(dcx.contains("ObjectName=\"jmxtest.b:type=Foo\">\n          <UpdatableOperation Name=\"reset\"/>"), dcx);
        assertTrue(dcx.contains("<Parameter DefaultValue=\"Baz\" Name=\"type\""), dcx);
        assertTrue(dcx.contains("ConnectionName=\"conn1\""), dcx);
    }

    @Test
    void anotherConnectionChosenOnPageOneIsSaved() throws Exception {
        DTContext.getInstance().getConnectionContext().bind("conn2", JmxServers.rmiConnection());
        CompletableFuture<Boolean> run = customize();
        Window w = waitWindow(WizardDialog.class);
        JComboBox<?> connections = (JComboBox<?>)labelled(w, JMXDCBundle.getString(10));
        // Changes only the connection; the beans must come through from the saved definition
        // unchanged.
        run(() -> connections.setSelectedItem("conn2"));
        press(w, "Next >");
        // Finish is pressed from the second page, so the later pages keep the values they loaded.
        press(w, "Finish");
        assertTrue(run.get(10, TimeUnit.SECONDS));

        String dcx = Files.readString(MetaDef.getDataControlsFile().toPath());
        assertTrue(dcx.contains("ConnectionName=\"conn2\""), dcx);
        assertTrue(dcx.contains("ObjectName=\"jmxtest.a:type=Foo\""), dcx);
    }

    @Test
    void cancelLeavesTheFileAsItWas() throws Exception {
        byte[] before = Files.readAllBytes(MetaDef.getDataControlsFile().toPath());
        CompletableFuture<Boolean> run = customize();
        Window w = waitWindow(WizardDialog.class);
        press(w, "Next >");
        press(w, "Cancel");
        // Cancel makes customizeNode return false, and the file must match the bytes read before
        // the wizard opened.
        assertFalse(run.get(10, TimeUnit.SECONDS));
        assertArrayEquals(before, Files.readAllBytes(MetaDef.getDataControlsFile().toPath()));
    }
}
