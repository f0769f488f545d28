// Stands in for the IDE host's class oracle.bali.ewt.dateEditor.DateEditor: only the members this project calls.
package oracle.bali.ewt.dateEditor;

import java.util.Date;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/** Edits a date and time; starts at the current time. */
public class DateEditor extends JSpinner
{
  public DateEditor()
  {
    super(new SpinnerDateModel());
  }

  public Date getDate()
  {
    return (Date)getValue();
  }

  public void setDate(Date date)
  {
    setValue(date);
  }
}
