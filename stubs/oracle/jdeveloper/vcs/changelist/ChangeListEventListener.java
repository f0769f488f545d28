// Stands in for the IDE host's interface oracle.jdeveloper.vcs.changelist.ChangeListEventListener: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

/** Told on the queue's worker thread before and after each event is processed. */
public interface ChangeListEventListener
{
  void eventDispatched(ChangeListEvent event);

  void eventProcessed(ChangeListEvent event);
}
