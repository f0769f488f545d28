// Stands in for the IDE host's class oracle.ide.model.ElementAttributes: only the members this project calls.
package oracle.ide.model;

/** The flags set on an element (bits). */
public class ElementAttributes
{
  public static final int NAVIGABLE = 1;
  public static final int READ_ONLY = 2;

  private int _bits;

  public void set(int attribute)
  {
    _bits |= attribute;
  }

  public void unset(int attribute)
  {
    _bits &= ~attribute;
  }
}
