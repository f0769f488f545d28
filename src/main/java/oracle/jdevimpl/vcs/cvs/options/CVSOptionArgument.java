/*
 * Typed keys for option values in an options map. Each constant takes the next ordinal from the
 * counter, so ordinals follow declaration order.
 */
package oracle.jdevimpl.vcs.cvs.options;

/**
 * Keys of the values that options carry in an options map.
 */
public final class CVSOptionArgument extends oracle.ide.util.Enum {
  /**
   * Shared by all constants: REVISION_NAME gets 0 and WATCH_COMMAND gets 5.
   */
  private static int _nextOrdinal = 0;

  public static final CVSOptionArgument REVISION_NAME = new CVSOptionArgument("REVISION_NAME");
  public static final CVSOptionArgument REVISION_DATE = new CVSOptionArgument("REVISION_DATE");
  public static final CVSOptionArgument FORCE_MATCH = new CVSOptionArgument("FORCE_MATCH");
  public static final CVSOptionArgument TAG_NAME = new CVSOptionArgument("TAG_NAME");
  public static final CVSOptionArgument WATCH_ACTION = new CVSOptionArgument("WATCH_ACTION");
  public static final CVSOptionArgument WATCH_COMMAND = new CVSOptionArgument("WATCH_COMMAND");

  private CVSOptionArgument(String name) {
    super(name, _nextOrdinal++);
  }
}
