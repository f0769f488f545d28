// Stands in for the IDE host's class oracle.jdevimpl.compare.CompareOptions: only the members this project calls.
package oracle.jdevimpl.compare;

/** The compare settings kept under "compareOptions" in the IDE settings; the stand-in host offers none to change. */
public class CompareOptions
{
  public boolean getIgnoreWhitespace()
  {
    return false;
  }
}
