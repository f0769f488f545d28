/*
 * Watch subcommand values, numbered 0 to 3 from ON to REMOVE by the counter in declaration order.
 */
package oracle.jdevimpl.vcs.cvs.options;

/**
 * The watch subcommands on, off, add and remove.
 */
public final class CVSWatchCommand extends oracle.ide.util.Enum {
  private static int _nextOrdinal = 0;

  public static final CVSWatchCommand ON = new CVSWatchCommand("ON");
  public static final CVSWatchCommand OFF = new CVSWatchCommand("OFF");
  public static final CVSWatchCommand ADD = new CVSWatchCommand("ADD");
  public static final CVSWatchCommand REMOVE = new CVSWatchCommand("REMOVE");

  private CVSWatchCommand(String name) {
    super(name, _nextOrdinal++);
  }
}
