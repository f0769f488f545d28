// Stands in for the IDE host's class oracle.ide.util.Enum: only the members this project calls.
package oracle.ide.util;

/** Base of hand-written enums: a name; equality is identity unless overridden. */
public class Enum
{
  private final String _name;

  protected Enum(String name, int ordinal)
  {
    _name = name;
  }

  public final String name()
  {
    return _name;
  }

  public String toString()
  {
    return _name;
  }

  /** Consistent with identity and with equality by name, which subclasses may choose. */
  public int hashCode()
  {
    return _name.hashCode();
  }

  /** The element of values with that name, or null. */
  public static Enum valueOf(Enum[] values, String name)
  {
    for (int i = 0; i < values.length; i++)
      if (values[i].name().equals(name))
        return values[i];
    return null;
  }
}
