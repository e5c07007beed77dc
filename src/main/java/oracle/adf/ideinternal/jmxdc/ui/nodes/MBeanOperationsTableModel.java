/*
 * Two-column table model with a blank first header and a localized operation label for the second.
 * It gets one row per operation of the MBeanData, but no cell values are filled in from the
 * operations.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import javax.swing.table.DefaultTableModel;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;
import oracle.adf.ideinternal.jmxdc.res.Bundle;

public class MBeanOperationsTableModel extends DefaultTableModel {
  
  public final static  String OPERATION_LABEL = Bundle.get ("MBEAN_OPERATION_LABEL");
  private final static String[] COLUMNS = new String[] { "", OPERATION_LABEL };
  
  public MBeanOperationsTableModel(MBeanData mbeanData) {
    super(toOperationsArray(mbeanData), COLUMNS);
  }
  
  /**
   * Only the operations' count is used here, to size the outer array.
   */
  private static Object[][] toOperationsArray(MBeanData mbeanData) {
    return new Object[mbeanData.getOperations().size()][];
  }
}
