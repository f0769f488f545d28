/*
 * Watch action values, ordinals 0 to 4 in declaration order from ALL to NONE, taken from the
 * shared counter as each constant is built.
 */
package oracle.jdevimpl.vcs.cvs.options;

/**
 * The actions a watch applies to (-a).
 */
public final class CVSWatchAction extends oracle.ide.util.Enum {
  private static int _nextOrdinal = 0;

  public static final CVSWatchAction ALL = new CVSWatchAction("ALL");
  public static final CVSWatchAction COMMITS = new CVSWatchAction("COMMITS");
  public static final CVSWatchAction EDITS = new CVSWatchAction("EDITS");
  public static final CVSWatchAction UNEDITS = new CVSWatchAction("UNEDITS");
  public static final CVSWatchAction NONE = new CVSWatchAction("NONE");

  private CVSWatchAction(String name) {
    super(name, _nextOrdinal++);
  }
}
