// Stands in for the IDE host's interface oracle.javatools.controls.completionfield.FieldInsightProvider: feeds the completion popup of a text field.
package oracle.javatools.controls.completionfield;

import javax.swing.ListCellRenderer;
import javax.swing.text.Document;

public interface FieldInsightProvider
{
  ListCellRenderer getCellRenderer();

  boolean handlesInsight(Document doc, int pos);

  Object[] getInsightData(Document doc, int pos);

  void completeInsight(Document doc, int pos, Object insightObject);

  /** Whether typing c opens the popup. */
  boolean isAutoPopupChar(char c);
}
