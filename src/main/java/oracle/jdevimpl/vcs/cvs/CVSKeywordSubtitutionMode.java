/*
 * Each constant takes the next value of the shared counter as it is created. Static initializers
 * run in text order, so AUTOMATIC gets ordinal 0 and VALUE_ONLY gets 5.
 */
package oracle.jdevimpl.vcs.cvs;

/**
 * Keyword substitution modes; the preferences keep a mode by its name. CVSUtil maps them to the
 * -k letters.
 */
public final class CVSKeywordSubtitutionMode
  extends oracle.ide.util.Enum
{
  /**
   * Shared across all constants and incremented once per constructor call.
   */
  private static int _nextOrdinal = 0;

  public static final CVSKeywordSubtitutionMode AUTOMATIC = new CVSKeywordSubtitutionMode("AUTOMATIC");
  public static final CVSKeywordSubtitutionMode KEYWORD_ONLY = new CVSKeywordSubtitutionMode("KEYWORD_ONLY");
  public static final CVSKeywordSubtitutionMode KEYWORD_VALUE = new CVSKeywordSubtitutionMode("KEYWORD_VALUE");
  public static final CVSKeywordSubtitutionMode KEYWORD_VALUE_LOCKER = new CVSKeywordSubtitutionMode("KEYWORD_VALUE_LOCKER");
  public static final CVSKeywordSubtitutionMode OLD_CONTENTS = new CVSKeywordSubtitutionMode("OLD_CONTENTS");
  public static final CVSKeywordSubtitutionMode VALUE_ONLY = new CVSKeywordSubtitutionMode("VALUE_ONLY");

  /**
   * Lookup table for valueOf; a constant added above but not listed here cannot be found by name.
   */
  private static final CVSKeywordSubtitutionMode[] PRIVATE_VALUES =
    { AUTOMATIC, KEYWORD_ONLY, KEYWORD_VALUE, KEYWORD_VALUE_LOCKER, OLD_CONTENTS, VALUE_ONLY };

  private CVSKeywordSubtitutionMode(String name)
  {
    super(name, _nextOrdinal++);
  }

  /**
   * Null for an unknown name.
   */
  public static final CVSKeywordSubtitutionMode valueOf(String name)
  {
    return (CVSKeywordSubtitutionMode)oracle.ide.util.Enum.valueOf(PRIVATE_VALUES, name);
  }
}
