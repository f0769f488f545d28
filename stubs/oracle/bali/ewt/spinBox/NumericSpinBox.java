// Stands in for the IDE host's class oracle.bali.ewt.spinBox.NumericSpinBox: only the members this project calls.
package oracle.bali.ewt.spinBox;

public class NumericSpinBox
{
}
