// Stands in for the IDE host's class oracle.ide.model.ElementAttributes: only the members this project calls.
package oracle.ide.model;

/** The flags set on an element (bits); the stand-in host's views show none of them, so none are kept. */
public class ElementAttributes
{
  public static final int NAVIGABLE = 1;
  public static final int READ_ONLY = 2;

  public void set(int attribute)
  {
  }

  public void unset(int attribute)
  {
  }
}
