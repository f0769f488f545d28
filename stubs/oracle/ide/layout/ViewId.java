// Stands in for the IDE host's class oracle.ide.layout.ViewId: only the members this project calls.
package oracle.ide.layout;

import java.util.Objects;

/** Names a view: a type (the dockable factory that makes it) and an optional name. */
public class ViewId
{
  private final String _type;
  private final String _name;

  public ViewId(String type)
  {
    this(type, null);
  }

  public ViewId(String type, String name)
  {
    _type = type;
    _name = name;
  }

  /** Returns the id when it is a usable view id: not empty and without white space. */
  public static String validate(String id)
  {
    if (id == null || !id.matches("\\S+"))
      throw new IllegalArgumentException("view id: " + id);
    return id;
  }

  public String getType()
  {
    return _type;
  }

  public boolean equals(Object o)
  {
    return o instanceof ViewId && _type.equals(((ViewId)o)._type) &&
           Objects.equals(_name, ((ViewId)o)._name);
  }

  public int hashCode()
  {
    return _type.hashCode();
  }
}
