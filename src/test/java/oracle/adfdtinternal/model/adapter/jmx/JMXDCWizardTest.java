/*
 * Runs the JMX data control wizard end to end and then checks the data controls file it writes.
 * The addin is invoked on a background future while the test finds the WizardDialog and drives its
 * pages by label and button text. Two Foo MBeans, in domains jmxtest.a and jmxtest.b, are
 * registered on the platform server once. Before each case the store points at a temporary project
 * and binds conn1 to an RMI connection; after each, every window is closed. The future yields true
 * after Finish and false after Cancel.
 */
package oracle.adfdtinternal.model.adapter.jmx;

import static org.junit.jupiter.api.Assertions.*;
import static testsupport.Gui.*;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanExtraKeysTableModel;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanNode;
import oracle.adf.ideinternal.jmxdc.ui.nodes.PatternedMBeansTableModel;
import oracle.adf.ideinternal.jmxdc.ui.wizard.MBeanCustomizerPanel;
import oracle.adf.ideinternal.jmxdc.ui.wizard.MBeansPickerPanel;
import oracle.adf.ideinternal.jmxdc.ui.wizard.PatternedMBeansPanel;
import oracle.adf.ideinternal.jmxdc.ui.wizard.UpdatableOperationsPanel;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.MetaDef;
import oracle.adf.share.connection.jmx.JMXConnection;
import oracle.adfdtinternal.model.adapter.jmx.resource.JMXDCBundle;
import oracle.adfinternal.model.adapter.jmx.JmxDataControlDef;
import oracle.bali.ewt.wizard.WizardDialog;
import oracle.ide.Context;
import oracle.ide.controls.checkboxlist.CheckBoxList;
import oracle.javatools.ui.table.GenericTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import testsupport.JmxServers;
import testsupport.SampleServer;

class JMXDCWizardTest {
    @TempDir
    File project;

    @BeforeAll
    static void mbeans() throws Exception {
        // Registered on the platform server, which the RMI connection in conn1 reaches, so the
        // wizard's trees list them.
        SampleServer.onPlatform("jmxtest.a:type=Foo", "jmxtest.b:type=Foo");
    }

    @BeforeEach
    void activeProject() throws Exception {
        System.setProperty("ide.project.dir", project.getPath());
        DTContext.getInstance().getConnectionContext().bind("conn1", JmxServers.rmiConnection());
    }

    @AfterEach
    void closeWindows() throws Exception {
        closeAll();
    }

    private static CompletableFuture<Boolean> open() {
        // invoke does not return while the dialog is open, so it runs asynchronously and the test
        // reads its result from the future.
        return async(() -> new JdxPKJMXDCAddin().invoke(Context.newIdeContext()));
    }

    private static <T extends Container> T showing(Window w, Class<T> type) throws Exception {
        // Of the components of the given type, returns the first one currently showing, which is
        // the current page's.
        return onEdt(() -> all(w, type).stream().filter(Container::isShowing).findFirst().orElse(null));
    }

    @Test
    void proposesTheFirstFreeNameAndCancelWritesNothing() throws Exception {
        JmxDataControlDef taken = new JmxDataControlDef();
        // JMXDataControl1 is already taken, so the proposed name moves on to JMXDataControl2.
        taken.setName("JMXDataControl1");
        taken.createMBeanServerConnection("conn1");
        new MetaDef("jdev").createDataControl(taken);
        // The file bytes are captured before the wizard opens so the cancelled run can be shown to
        // leave them unchanged.
        byte[] before = Files.readAllBytes(MetaDef.getDataControlsFile().toPath());

        CompletableFuture<Boolean> run = open();
        Window w = waitWindow(WizardDialog.class);
        assertEquals("JMXDataControl2", ((JTextComponent)labelled(w, JMXDCBundle.getString(8))).getText());
        press(w, "Cancel");
        assertFalse(run.get(10, TimeUnit.SECONDS));
        assertArrayEquals(before, Files.readAllBytes(MetaDef.getDataControlsFile().toPath()));
    }

    @Test
    void pageOneRefusesAnInvalidNameAndAFailingConnection() throws Exception {
        JMXConnection bad = JmxServers.rmiConnection();
        // This connection's URL path targets a free port where nothing listens.
        bad.setUrl_path("/jndi/rmi://localhost:" + JmxServers.freePort() + "/jmxrmi");
        DTContext.getInstance().getConnectionContext().bind("bad", bad);
        CompletableFuture<Boolean> run = open();
        Window w = waitWindow(WizardDialog.class);
        JMXNameDCPanel first = showing(w, JMXNameDCPanel.class);
        // The first page's validation data is the selected connection, a JMXConnection.
        assertTrue(onEdt(() -> first.getValidateComponent().getData()) instanceof JMXConnection);
        // "1bad" starts with a digit and is refused. pressLater is used because Next opens a
        // message box that must be dismissed before the press returns.
        type(w, JMXDCBundle.getString(8), "1bad");
        pressLater(w, "Next >");
        assertEquals(JMXDCBundle.getString(18), dismissMessage());
        assertTrue(onEdt(first::isShowing));

        type(w, JMXDCBundle.getString(8), "Good");
        javax.swing.JComboBox<?> combo = (javax.swing.JComboBox<?>)labelled(w, JMXDCBundle.getString(10));
        // With a valid name but the failing connection selected, Next still leaves page one
        // showing.
        run(() -> combo.setSelectedItem("bad"));
        press(w, "Next >");
        assertTrue(onEdt(first::isShowing));
        press(w, "Cancel");
        assertFalse(run.get(10, TimeUnit.SECONDS));
    }

    @Test
    void fullRunWritesBeansPatternParameterAndOperation() throws Exception {
        CompletableFuture<Boolean> run = open();
        Window w = waitWindow(WizardDialog.class);
        press(w, "Next >");

        MBeansPickerPanel picker = showing(w, MBeansPickerPanel.class);
        JTree from = all(picker, JTree.class).get(0);
        TreePath[] foos = { mbeanPath(from, "jmxtest.a:type=Foo"), mbeanPath(from, "jmxtest.b:type=Foo") };
        run(() -> from.setSelectionPaths(foos));
        press(picker, ">");
        press(w, "Next >");

        PatternedMBeansPanel patterns = showing(w, PatternedMBeansPanel.class);
        PatternedMBeansTableModel table = (PatternedMBeansTableModel)all(patterns, JTable.class).get(0).getModel();
        run(() -> {
            // A blank template row is inserted first, then given a name and a pattern covering
            // every MBean in jmxtest.b.
            table.insertRow(0, new Object[] { "", "" });
            table.setValueAt("bees", 0, PatternedMBeansTableModel.COLUMN_NAME);
            table.setValueAt("jmxtest.b:*", 0, PatternedMBeansTableModel.COLUMN_PATTERN);
        });
        press(w, "Next >");

        MBeanCustomizerPanel customizer = showing(w, MBeanCustomizerPanel.class);
        JTree beans = all(customizer, JTree.class).get(0);
        // The customizer tree lists the pattern under its ObjectName text; a type=Foo parameter is
        // added to it through the selected node's table.
        TreePath bees = mbeanPath(beans, "jmxtest.b:*");
        run(() -> beans.setSelectionPath(bees));
        GenericTable params = showing(w, GenericTable.class);
        run(() -> ((MBeanExtraKeysTableModel)params.getModel()).insertRow(0, new Object[] { "type", "Foo" }));
        press(w, "Next >");

        UpdatableOperationsPanel operations = showing(w, UpdatableOperationsPanel.class);
        JTree opsTree = all(operations, JTree.class).get(0);
        TreePath fooB = mbeanPath(opsTree, "jmxtest.b:type=Foo");
        // The display name is read from the node rather than assumed, because the two Foo MBeans
        // are given distinct names.
        String fooBName = ((MBeanNode)fooB.getLastPathComponent()).getData().getDisplayName();
        run(() -> opsTree.setSelectionPath(fooB));
        CheckBoxList ops = showing(w, CheckBoxList.class);
        run(() -> {
            java.awt.Rectangle cell = ops.getCellBounds(0, 0);
            // Clicking inside the first row checks the first operation, which the file should
            // record as reset.
            ops.dispatchEvent(new MouseEvent(ops, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 5, cell.y + 2, 1, false));
        });
        press(w, "Finish");
        assertTrue(run.get(10, TimeUnit.SECONDS));

        String dcx = Files.readString(MetaDef.getDataControlsFile().toPath());
        // The checks cover four things: the connection name, b's MBean with reset nested inside,
        // a's MBean closed on one line with no children, and the pattern carrying a String
        // Parameter whose default is Foo. Newlines and indentation are matched literally.
        assertTrue(dcx.contains("ConnectionName=\"conn1\""), dcx);
        assertTrue(dcx.contains("<MBean Name=\"" + fooBName + "\" ObjectName=\"jmxtest.b:type=Foo\">\n"
                                + "          <UpdatableOperation Name=\"reset\"/>"), dcx);
        assertTrue(dcx.contains("ObjectName=\"jmxtest.a:type=Foo\"/>"), dcx);
        assertTrue(dcx.contains("<MBean Name=\"bees\" ObjectName=\"jmxtest.b:*\">\n"
                                + "          <Parameter DefaultValue=\"Foo\" Name=\"type\" Type=\"java.lang.String\"/>"), dcx);
    }
}
