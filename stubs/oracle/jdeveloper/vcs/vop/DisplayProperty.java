// Stands in for the IDE host's class oracle.jdeveloper.vcs.vop.DisplayProperty: only the members this project calls.
package oracle.jdeveloper.vcs.vop;

/** A column of a version operation table: its title, a value that sizes it, and its type. */
public abstract class DisplayProperty
{
  private final String _displayName;
  private final Object _prototype;
  private final Class _type;

  protected DisplayProperty(String displayName, Object prototype, Class type)
  {
    _displayName = displayName;
    _prototype = prototype;
    _type = type;
  }

  public String getDisplayName()
  {
    return _displayName;
  }

  public Object getPrototype()
  {
    return _prototype;
  }

  public Class getType()
  {
    return _type;
  }
}
