// Stand-in for the IDE host's table (the host cannot be had here).
package oracle.javatools.ui.table;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class GenericTable extends JTable {
    public GenericTable(TableModel model) {
        super(model);
    }
}
