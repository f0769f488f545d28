// Stands in for the IDE host's class oracle.bali.ewt.event.Cancelable: only the members this project calls.
package oracle.bali.ewt.event;

public class Cancelable
{
}
