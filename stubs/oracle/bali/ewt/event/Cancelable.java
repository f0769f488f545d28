// Stands in for the IDE host's interface oracle.bali.ewt.event.Cancelable: only the members this project calls.
package oracle.bali.ewt.event;

/** An event whose default outcome its listeners can cancel. */
public interface Cancelable
{
  void cancel();
}
