/*
 * Editable two-column table of names and MBean object-name patterns, backed by a list of
 * PatternedMBeanData kept aligned row by row with the table. Only blank template rows can be
 * inserted. Edits update the matching data item, replacing it when a valid pattern is entered, or
 * recording the raw text when the entry is not a pattern. getData returns the items not marked
 * temporary.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.swing.table.DefaultTableModel;

import oracle.adf.ideinternal.jmxdc.model.MBeanData;
import oracle.adf.ideinternal.jmxdc.model.PatternedMBeanData;
import oracle.adf.ideinternal.jmxdc.res.Bundle;

public class PatternedMBeansTableModel extends DefaultTableModel {
  public final static int COLUMN_NAME = 0;
  public final static int COLUMN_PATTERN = 1;
  private final static String PATTERN_LABEL =
    Bundle.get("COLUMN_PATTERN");
  private final static String NAME_LABEL =
    Bundle.get("COLUMN_NAME");
  private static final String[] COLUMN_NAMES =
    new String[] { NAME_LABEL, PATTERN_LABEL };
  private List<PatternedMBeanData> mbeans;

  public PatternedMBeansTableModel(List<PatternedMBeanData> mbeans) {
    super(createRowData(mbeans), COLUMN_NAMES);
    this.mbeans = mbeans;
  }

  /**
   * One row per item: its name and the string form of its object name.
   */
  private static String[][] createRowData(List<PatternedMBeanData> mbeans) {
    String[][] array = new String[mbeans.size()][];
    for (int i = 0; i < mbeans.size(); i++) {
      MBeanData data = mbeans.get(i);
      array[i] =
          new String[] { data.getName(), data.getObjectName().toString() };
    }
    return array;
  }

  @Override
  public void insertRow(int row, Vector rowData) {
    String name = (String)rowData.get(COLUMN_NAME);
    String pattern = (String)rowData.get(COLUMN_PATTERN);
    // The name is trimmed but the pattern is not, so a name of spaces passes while a pattern of a
    // single space is rejected.
    if ((name != null && !name.trim().isEmpty()) ||
        (pattern != null && !pattern.isEmpty())) {
      throw new IllegalArgumentException("This model only support insert of blank template row");
    }
    if (mbeans.isEmpty()) {
      mbeans = new ArrayList<PatternedMBeanData>();
    }

    // The row must lie within 0 to the list size, as List.add requires.
    mbeans.add(row, new PatternedMBeanData());
    super.insertRow(row, rowData);
  }

  @Override
  public void insertRow(int row, Object[] rowData) {
    insertRow(row, new Vector(Arrays.asList(rowData)));
  }

  @Override
  public void removeRow(int row) {
    // The data item is removed first so that the list and the table rows stay aligned.
    mbeans.remove(row);
    super.removeRow(row);
  }

  @Override
  public void setValueAt(Object aValue, int row, int column) {
    // For a row past the end of the list, a new item is inserted at that index; List.add throws if
    // the row is more than one past the end.
    PatternedMBeanData current  = row < mbeans.size() ? mbeans.get(row) : null;
    if (current == null) {
        current = new PatternedMBeanData();
        if (row < mbeans.size()) {
            mbeans.set(row, current);
        } else {
            mbeans.add(row, current);
        }        
    }
    ObjectName objectName = null;
    switch (column) {
        
    case COLUMN_NAME:
      String name = (String)aValue;
      // An unchanged name returns early, skipping the cell update and its table event.
      if (name.equals(current.getName())) {
        return;
      } else {
        current.setName(name);        
      }
      break;
    case COLUMN_PATTERN:
      // A valid pattern replaces the item with one built from it and carries the old name over.
      // Malformed text, or a name without wildcards such as d:type=X, is stored as an invalid
      // pattern on the current item, and the cell still shows the text.
      objectName = checkObjectName((String)aValue);
      if (objectName != null) {
        
        if (objectName.equals(current.getObjectName())) {
          return;
        } else {
          mbeans.remove(row);
          PatternedMBeanData data = new PatternedMBeanData(objectName);
          data.setName(current.getName());          
          mbeans.add(row, data);
        }
      } else {
          current.setInvalidPattern((String) aValue); 
      }

      break;
    default:
      throw new IllegalArgumentException("Invalid column index " + column);
    }

    super.setValueAt(aValue, row, column);
  }

  /**
   * Returns null both for malformed text and for a well-formed name that contains no wildcard.
   */
  private ObjectName checkObjectName(String objectName) {
    try {
      ObjectName good = new ObjectName(objectName);
      if (!good.isPattern()) {
        return null;
      } else {
        return good;
      }
    } catch (MalformedObjectNameException ex) {
      return null;
    }
  }

  /**
   * Builds a new list on each call, leaving out temporary items such as blank template rows.
   */
  public List<PatternedMBeanData> getData() {
    List<PatternedMBeanData> result = new ArrayList<PatternedMBeanData>();
    for (PatternedMBeanData mbean : mbeans) {
        if (!mbean.isTemporary()) {
            result.add(mbean);
        }
    }
    return result;
  }
  /**
   * Direct access by row, temporary items included.
   */
  public PatternedMBeanData getData(int row) {
    return mbeans.get(row);
  }
}
