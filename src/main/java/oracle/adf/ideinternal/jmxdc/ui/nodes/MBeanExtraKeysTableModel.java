/*
 * Backs a two-column table (key name, default value) with an MBeanData's extra ObjectName key
 * properties. The rows start as a copy of the MBeanData's list, and each insert, removal or edit
 * is written to the MBeanData before the table row itself changes, keeping the two in step.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;
import oracle.adf.ideinternal.jmxdc.model.ObjectNameProperty;
import oracle.adf.ideinternal.jmxdc.res.Bundle;

/**
 * Extra key properties table model. Operates on MBeanData.
 * Keeps ObjectNameProperty in synch.
 */
public class MBeanExtraKeysTableModel extends DefaultTableModel {

  /**
   * Column indices, used both for table cells and for the positions within a row.
   */
  public final static int COLUMN_NAME          = 0;
  public final static int COLUMN_DEFAULT_VALUE = 1;

  private final static String COL_HEADER_NAME          = Bundle.get("COLUMN_NAME");
  private final static String COL_HEADER_DEFAULT_VALUE = Bundle.get("COLUMN_DEFAULT_VALUE");


  private final static String[] COL_NAMES = { COL_HEADER_NAME, COL_HEADER_DEFAULT_VALUE };
  private final MBeanData     mbeanData;


  public MBeanExtraKeysTableModel(MBeanData data) {
    super(getDataArray(data), COL_NAMES);
    mbeanData = data;
  }


  /**
   * Builds one row of name and default value per extra property, in list order; with no properties
   * the table starts empty.
   */
  static String[][] getDataArray(MBeanData data) {
    List<ObjectNameProperty> properties = data.getExtraPropertys();
    String[][] result =  new String[properties.size()][];
    for (int i = 0; i < properties.size(); ++i) {
      ObjectNameProperty p = properties.get(i);
      result[i] = new String[] {p.getName(), p.getDefaultValue()};
    }
    return result;
  }

  /**
   * rowData must hold the key String at index COLUMN_NAME and the value String at index
   * COLUMN_DEFAULT_VALUE. The MBeanData is
   * updated before the table row is inserted.
   */
  @Override
  public void insertRow(int row, Vector rowData) {
    String key = (String)rowData.get(COLUMN_NAME);
    String value = (String)rowData.get(COLUMN_DEFAULT_VALUE);
    mbeanData.addExtraProperty(key, value);
    super.insertRow(row, rowData);
  }

  @Override
  public void insertRow(int row, Object[] rowData) {
    // Wraps the array in a Vector and goes through the Vector overload, so the MBeanData is
    // updated in one place only.
    insertRow(row, new Vector(Arrays.asList(rowData)));
  }

  @Override
  public void removeRow(int row) {
    // The key is read before super.removeRow, because the row is gone once it returns.
    String key = (String) getValueAt(row, COLUMN_NAME);
    mbeanData.removeExtraProperty(key);
    super.removeRow(row);
  }

  @Override
  public void setValueAt(Object aValue, int row, int column) {
    // Writes to rows past the end are ignored without error.
    if (row >= getRowCount())
      return;
    String paramName =  (String) getValueAt(row, COLUMN_NAME);
    String paramDefault =  (String) getValueAt(row, COLUMN_DEFAULT_VALUE);
  
    String value = (String) aValue;
    // The MBeanData receives the trimmed string.
    if (value!=null) value=value.trim();    
    if (column == COLUMN_NAME) {
      // A rename drops the old key only if the name actually changed, then adds the new key with
      // the row's current default; for example, renaming a (default 1) to b removes a and adds
      // b=1.
      if (!value.equals(paramName)) {
        mbeanData.removeExtraProperty(paramName);
      }
      mbeanData.addExtraProperty(value, paramDefault);
    } else if (column == COLUMN_DEFAULT_VALUE) {
      mbeanData.updateExtraProperty(paramName, value);
    } else {
      // Thrown before either the MBeanData or the cell is changed.
      throw new IllegalArgumentException("Invalid column index " + column);    
    }
    super.setValueAt(aValue, row, column);
  }

}
