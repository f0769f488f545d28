// Stands in for the IDE host's class oracle.ide.panels.TraversalException: only the members this project calls.
package oracle.ide.panels;

/** A page refuses to be left: its message says what is wrong on it. */
public class TraversalException extends Exception
{
  public TraversalException(String message)
  {
    super(message);
  }
}
