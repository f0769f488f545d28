// Stands in for the IDE host's class oracle.bali.ewt.text.NumberTextField: only the members this project calls.
package oracle.bali.ewt.text;

import java.math.BigDecimal;

import javax.swing.JTextField;

/** A text field holding a number of a data type (BigDecimal by default). */
public class NumberTextField extends JTextField
{
  private boolean _signed = true;
  private Class _dataType = BigDecimal.class;

  /** Whether the number may have a fraction; the project allows it (the data type may still refuse it). */
  public void setDecimal(boolean decimal)
  {
  }

  /** Whether the number may be negative. */
  public void setSigned(boolean signed)
  {
    _signed = signed;
  }

  /** Integer, Long or BigDecimal. */
  public void setDataType(Class dataType)
  {
    _dataType = dataType;
  }

  public void setNumber(Number number)
  {
    setText(number != null ? number.toString() : "");
  }

  /** The number in the field, or null when it holds none the settings accept. */
  public Number getNumber()
  {
    try
    {
      BigDecimal number = new BigDecimal(getText().trim());
      if (!_signed && number.signum() < 0)
        return null;
      return _dataType == Integer.class ? (Number)number.intValueExact() :
             _dataType == Long.class ? (Number)number.longValueExact() : number;
    }
    catch (ArithmeticException | NumberFormatException e)
    {
      return null;
    }
  }
}
