package oracle.jdevimpl.vcs.cvs.oraclecvs;

/**
 * A key of a command's option map. Keys compare by identity, so a clone is a key of its own. The
 * kind tells how the option reaches the server: KIND_LOCAL never, KIND_GLOBAL as "Global_option",
 * KIND_ARGUMENT as "Argument" followed by its value, if any.
 */
public class OCVSOption
  implements Cloneable
{
  public static final int KIND_LOCAL = 0;
  public static final int KIND_GLOBAL = 1;
  public static final int KIND_ARGUMENT = 2;

  private final String _text;
  private final int _kind;

  public OCVSOption(String text, int kind)
  {
    _text = text;
    _kind = kind;
  }

  public OCVSOption(int kind)
  {
    this(null, kind);
  }

  public String getText()
  {
    return _text;
  }

  public int getKind()
  {
    return _kind;
  }

  public Object clone()
  {
    return new OCVSOption(_text, _kind);
  }
}
