// Stands in for the IDE host's class oracle.jdevimpl.compare.CompareOptions: only the members this project calls.
package oracle.jdevimpl.compare;

/** The compare settings kept under "compareOptions" in the IDE settings. */
public class CompareOptions
{
  private boolean _ignoreWhitespace;

  public boolean getIgnoreWhitespace()
  {
    return _ignoreWhitespace;
  }
}
