// Stands in for the IDE host's class oracle.bali.ewt.text.NumberTextField: only the members this project calls.
package oracle.bali.ewt.text;

public class NumberTextField
{
}
