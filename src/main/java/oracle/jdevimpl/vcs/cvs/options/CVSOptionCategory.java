/*
 * Two option groups; BASIC has ordinal 0 and ADVANCED 1, taken from the counter in declaration
 * order.
 */
package oracle.jdevimpl.vcs.cvs.options;

/**
 * Groups of options in an options panel.
 */
public final class CVSOptionCategory extends oracle.ide.util.Enum {
  private static int _nextOrdinal = 0;

  public static final CVSOptionCategory BASIC = new CVSOptionCategory("BASIC");
  public static final CVSOptionCategory ADVANCED = new CVSOptionCategory("ADVANCED");

  private CVSOptionCategory(String name) {
    super(name, _nextOrdinal++);
  }
}
