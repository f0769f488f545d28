// Stands in for the IDE host's class oracle.bali.ewt.spinBox.NumericSpinBox: only the members this project calls.
package oracle.bali.ewt.spinBox;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/** Spins an int between a minimum and a maximum; starts at 0, or the bound nearest to 0. */
public class NumericSpinBox extends JSpinner
{
  public NumericSpinBox()
  {
    this(Integer.MIN_VALUE, Integer.MAX_VALUE);
  }

  public NumericSpinBox(int min, int max)
  {
    super(new SpinnerNumberModel(Math.max(min, Math.min(0, max)), min, max, 1));
  }

  public int getIntValue()
  {
    return ((Number)getValue()).intValue();
  }

  public void setIntValue(int value)
  {
    setValue(value);
  }

  public int getMinimum()
  {
    return ((Number)((SpinnerNumberModel)getModel()).getMinimum()).intValue();
  }

  public int getMaximum()
  {
    return ((Number)((SpinnerNumberModel)getModel()).getMaximum()).intValue();
  }
}
