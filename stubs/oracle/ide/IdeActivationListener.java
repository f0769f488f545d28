// Stands in for the IDE host's interface oracle.ide.IdeActivationListener: only the members this project calls.
package oracle.ide;

/** Told when the main window gains or loses the focus. */
public interface IdeActivationListener
{
  void activated(IdeActivationEvent event);

  void deactivated(IdeActivationEvent event);
}
