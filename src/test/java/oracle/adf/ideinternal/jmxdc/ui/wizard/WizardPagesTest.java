/*
 * Drives four wizard panels against small MBean servers from testsupport: the MBean picker, the
 * patterns page, the customizer and the updatable-operations page. Panels are built on the event
 * thread with onEdt, located by component type with all, and driven through their models, run
 * blocks, button presses or synthetic clicks. The validating panels are wrapped in a WizardPage
 * with the panel registered as its validate listener. validatePage then returns false on a
 * problem, and the panel's validation component holds the message texts read by messages.
 */
package oracle.adf.ideinternal.jmxdc.ui.wizard;

import static org.junit.jupiter.api.Assertions.*;
import static testsupport.Gui.*;

import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;
import oracle.adf.ideinternal.jmxdc.model.PatternedMBeanData;
import oracle.adf.ideinternal.jmxdc.res.Bundle;
import oracle.adf.ideinternal.jmxdc.ui.nodes.MBeanTreeModel;
import oracle.adf.ideinternal.jmxdc.ui.nodes.PatternedMBeansTableModel;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.bali.ewt.validate.ValidationMessage;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.controls.checkboxlist.CheckBoxList;
import oracle.javatools.ui.search.SearchField;

import org.junit.jupiter.api.Test;

import testsupport.SampleServer;

class WizardPagesTest {
    /**
     * Three MBeans across two domains. test:type=Foo and other:type=Foo share the value Foo, which
     * the picker case needs in order to see distinct display names.
     */
    private static MBeanServer server() throws Exception {
        return SampleServer.with("test:type=Foo", "other:type=Foo", "test:type=Bar");
    }

    /**
     * Keeps the message model's order, so list comparisons also check the order of messages.
     */
    private static List<String> messages(ValidationComponent c) {
        return c.getValidationMessageModel().getMessages().stream().map(ValidationMessage::getText).collect(Collectors.toList());
    }

    @Test
    void pickerListsSearchesAndMovesMBeans() throws Exception {
        MBeanServer server = server();
        MBeansPickerPanel panel = onEdt(() -> new MBeansPickerPanel(server, Collections.<MBeanData>emptySet()));
        JTree from = all(panel, JTree.class).get(0);
        MBeanTreeModel model = (MBeanTreeModel)from.getModel();
        assertNotNull(model.getRoot().getDomainNode("test").findChildByName("Bar"));
        assertNotNull(model.getRoot().getDomainNode("other"));
        assertEquals(4, model.getMBeanNodeCount());

        SearchField search = all(panel, SearchField.class).get(0);
        // Filtering on "bar" leaves one node, so the match ignores case. Pressing the "x" control
        // on the search field brings back all four.
        run(() -> search.getTextField().setText("bar"));
        assertEquals(1, ((MBeanTreeModel)from.getModel()).getMBeanNodeCount());
        press(search, "x");
        assertEquals(4, ((MBeanTreeModel)from.getModel()).getMBeanNodeCount());

        TreePath[] foos = {
            new TreePath(model.findMBeanNode(name("test:type=Foo")).getPath()),
            new TreePath(model.findMBeanNode(name("other:type=Foo")).getPath()) };
        run(() -> from.setSelectionPaths(foos));
        // ">" moves the selected MBeans into the selection. Both are named Foo, and they come out
        // as Foo and Foo1 so the two stay distinct.
        press(panel, ">");
        Set<MBeanData> selection = panel.getMBeanSelection();
        assertEquals(Set.of("Foo", "Foo1"), selection.stream().map(MBeanData::getDisplayName).collect(Collectors.toSet()));
        assertNull(model.findMBeanNode(name("test:type=Foo")), "moved MBeans leave the from side");
    }

    private static ObjectName name(String s) throws Exception {
        return new ObjectName(s);
    }

    @Test
    void patternsPageFlagsBadPatternsAndKeepsThePage() throws Exception {
        PatternedMBeansPanel panel = onEdt(PatternedMBeansPanel::new);
        panel.initPatterns(server(), Collections.<PatternedMBeanData>emptySet());
        PatternedMBeansTableModel table = (PatternedMBeansTableModel)all(panel, JTable.class).get(0).getModel();
        WizardPage page = new WizardPage(panel, "patterns", "patterns");
        page.addWizardValidateListener(panel);
        run(() -> {
            // Blank template rows are inserted first because a row with only a name is refused.
            // They are then filled cell by cell.
            for (int row = 0; row < 3; row++) {
                table.insertRow(row, new Object[] { "", "" });
            }
            // Row 0 has unparseable text, row 1 a valid pattern matching nothing on the server,
            // and row 2 a matching pattern with no name.
            table.setValueAt("bad", 0, PatternedMBeansTableModel.COLUMN_NAME);
            table.setValueAt("no colon", 0, PatternedMBeansTableModel.COLUMN_PATTERN);
            table.setValueAt("none", 1, PatternedMBeansTableModel.COLUMN_NAME);
            table.setValueAt("nothing:type=X,*", 1, PatternedMBeansTableModel.COLUMN_PATTERN);
            table.setValueAt("test:type=Foo,*", 2, PatternedMBeansTableModel.COLUMN_PATTERN);
        });
        assertFalse(page.validatePage(this));
        // One message per faulty row, in row order, each formatted with the row's name and pattern
        // text; NO_NAME_PATTERN has only the pattern.
        assertEquals(List.of(Bundle.format("INVALID_PATTERN", "bad", "no colon"),
                             Bundle.format("NO_MATCHED_PATTERN", "none", "nothing:type=X,*"),
                             Bundle.format("NO_NAME_PATTERN", "test:type=Foo,*")), messages(panel.getValidateComponent()));
        run(() -> {
            table.removeRow(0);
            // Removing index 0 twice drops the first two rows, leaving the test:type=Foo,* row at
            // index 0 to receive a name.
            table.removeRow(0);
            table.setValueAt("foos", 0, PatternedMBeansTableModel.COLUMN_NAME);
        });
        assertTrue(page.validatePage(this));
        assertEquals(1, panel.getData().size());
    }

    @Test
    void customizerFlagsParametersMatchingNoneOrSeveral() throws Exception {
        MBeanData foo = new MBeanData(name("test:type=Foo"), "type");
        // name=nope realizes to test:type=Foo,name=nope, which matches no MBean and yields
        // BAD_PARAMETERS with that realized name.
        foo.addExtraProperty("name", "nope");
        PatternedMBeanData all = new PatternedMBeanData(name("*:*"));
        all.setName("all");
        // *:* with type=Foo realizes to *:type=Foo,*, which matches both test and other Foo
        // MBeans. That gives LAX_PARAMETERS with a count of 2.
        all.addExtraProperty("type", "Foo");
        MBeanCustomizerPanel panel = onEdt(() -> new MBeanCustomizerPanel(server(), Set.of(foo), Set.of(all)));
        WizardPage page = new WizardPage(panel, "customize", "customize");
        page.addWizardValidateListener(panel);
        assertFalse(page.validatePage(this));
        assertEquals(Set.of(Bundle.format("BAD_PARAMETERS", foo.getParamRealizedObjectName().toString()),
                            Bundle.format("LAX_PARAMETERS", "*:type=Foo,*", 2)),
                     new HashSet<>(messages(panel.getValidationComponent())));
        foo.removeExtraProperty("name");
        all.addExtraProperty("type", "Bar");
        assertTrue(page.validatePage(this));
    }

    @Test
    void checkingAnOperationMarksItUpdatable() throws Exception {
        MBeanData foo = new MBeanData(name("test:type=Foo"), "type");
        UpdatableOperationsPanel panel = onEdt(UpdatableOperationsPanel::new);
        MBeanServer server = server();
        run(() -> panel.updateMBeans(server, Set.of(foo), Collections.<PatternedMBeanData>emptySet()));
        CheckBoxList list = all(panel, CheckBoxList.class).get(0);
        // The list shows one row per operation of the chosen MBean; Foo here exposes a single one.
        assertEquals(1, list.getModel().getSize());
        run(() -> {
            // The click lands a few pixels inside the first cell, which checks that row. The
            // operation should then appear among foo's updatable operations.
            java.awt.Rectangle cell = list.getCellBounds(0, 0);
            list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 5, cell.y + 2, 1, false));
        });
        assertEquals("reset", foo.getUpdatableOperations().get(0).getName());
    }
}
