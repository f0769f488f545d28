package oracle.jdevimpl.vcs.cvs.control;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import oracle.bali.ewt.spinBox.NumericSpinBox;

/**
 * This class extends NumericSpinBox to ensure that the SpinBox does not keep
 * zero as its value when zero lies outside its minimum and maximum values.
 */
public final class CVSNumericSpinBox extends NumericSpinBox
{
  /**
   * This is the default constructor.
   *
   * @see NumericSpinBox#NumericSpinBox()
   */
  public CVSNumericSpinBox()
  {
    super();
    addCorrectiveFocusListener();
  }

  /**
   * This is the elaborate constructor.
   *
   * @see NumericSpinBox#NumericSpinBox(int, int)
   */
  public CVSNumericSpinBox(int min, int max)
  {
    super(min, max);
    addCorrectiveFocusListener();
  }

  /**
   * This method registers a focus listener to "correct" the spin box value
   * if the value is zero and zero is not a valid value for the spin box.
   * In that case the value is set to the minimum value of the spin box by
   * invoking the spin box' setIntValue() method.
   */
  private final void addCorrectiveFocusListener()
  {
    this.addFocusListener
    (
      new FocusAdapter()
      {
        /**
         * Corrective FocusListener. Reset spin box value back to a valid
         * value if it became zero.
         */
        public final void focusLost(FocusEvent e)
        {
          // For a range of 1..10 a value of 0 becomes 1, and for -10..-1 it becomes -10. For -5..5
          // zero is kept. Only zero is corrected, so a value of 20 in 1..10 is left unchanged.
          int min = CVSNumericSpinBox.this.getMinimum();
          int max = CVSNumericSpinBox.this.getMaximum();
          int val = CVSNumericSpinBox.this.getIntValue();

          // Nothing to correct if zero is within the valid range.
          if ((min <= 0) && (max >= 0))
            return;

          // Zero is not allowed here, so if the value is zero set it
          // to the minimum value of the spin box.
          if (val != 0)
            return;

          CVSNumericSpinBox.this.setIntValue(min);
        }
      }
    );
  }
}
