/*
 * Checks two table models that edit their backing objects as cells change. One is the patterns
 * table over a list of PatternedMBeanData; the other is the extra-keys table over a single
 * MBeanData's extra properties. Rows are inserted, edited by column constant and removed, then the
 * backing data is inspected directly.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;

import javax.management.ObjectName;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;
import oracle.adf.ideinternal.jmxdc.model.PatternedMBeanData;

import org.junit.jupiter.api.Test;

class TableModelsTest {

    @Test
    void patternsTableTakesBlankTemplateRowsAndFlagsBadText() throws Exception {
        PatternedMBeansTableModel model = new PatternedMBeansTableModel(new ArrayList<PatternedMBeanData>());
        // A row with a name but an empty pattern is refused outright. A fully blank row is
        // accepted as a template that adds nothing to getData until it is filled.
        assertThrows(IllegalArgumentException.class, () -> model.insertRow(0, new Object[] { "x", "" }));
        model.insertRow(0, new Object[] { "", "" });
        assertTrue(model.getData().isEmpty(), "a blank template row is temporary");

        model.setValueAt("Servers", 0, PatternedMBeansTableModel.COLUMN_NAME);
        // Once both columns hold text, the row becomes a PatternedMBeanData with a parsed
        // ObjectName and the given name.
        model.setValueAt("d:type=Server,*", 0, PatternedMBeansTableModel.COLUMN_PATTERN);
        assertEquals(1, model.getData().size());
        assertEquals(new ObjectName("d:type=Server,*"), model.getData(0).getObjectName());
        assertEquals("Servers", model.getData(0).getName());

        // Text that parses but is not a pattern is kept as the invalid pattern, just like
        // unparseable text. The last good ObjectName stays in place.
        model.setValueAt("d:type=Server", 0, PatternedMBeansTableModel.COLUMN_PATTERN);
        assertEquals("d:type=Server", model.getData(0).getInvalidPattern());
        model.setValueAt("no colon", 0, PatternedMBeansTableModel.COLUMN_PATTERN);
        assertEquals("no colon", model.getData(0).getInvalidPattern());
        assertEquals(new ObjectName("d:type=Server,*"), model.getData(0).getObjectName());
    }

    @Test
    void extraKeysTableKeepsItsMBeanInStep() throws Exception {
        MBeanData data = new MBeanData(new ObjectName("d:type=Foo"), "type");
        MBeanExtraKeysTableModel model = new MBeanExtraKeysTableModel(data);
        model.insertRow(0, new Object[] { "id", "1" });
        // Surrounding spaces are trimmed, so " 2 " is stored as "2".
        model.setValueAt(" 2 ", 0, MBeanExtraKeysTableModel.COLUMN_DEFAULT_VALUE);
        assertEquals("2", data.getExtraPropertys().get(0).getDefaultValue());
        // Renaming the key replaces the existing property rather than adding a second one.
        model.setValueAt("key", 0, MBeanExtraKeysTableModel.COLUMN_NAME);
        assertEquals(1, data.getExtraPropertys().size());
        assertEquals("key", data.getExtraPropertys().get(0).getName());
        model.removeRow(0);
        assertTrue(data.getExtraPropertys().isEmpty());
    }
}
