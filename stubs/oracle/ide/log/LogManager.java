// Stands in for the IDE host's class oracle.ide.log.LogManager: only the members this project calls.
package oracle.ide.log;

/** The IDE's message log: one page, shown in the log window. */
public class LogManager
{
  private static final LogManager _instance = new LogManager();

  private final LogPage _msgPage = new LogPage();
  private LogWindow _window;

  public static LogManager getLogManager()
  {
    return _instance;
  }

  public LogPage getMsgPage()
  {
    return _msgPage;
  }

  public static synchronized LogWindow getIdeLogWindow()
  {
    if (_instance._window == null)
      _instance._window = new LogWindow(_instance._msgPage);
    return _instance._window;
  }

  public LogWindow getLogWindow()
  {
    return getIdeLogWindow();
  }

  /** Has the dock station show the log window. */
  public void showLog()
  {
    getLogWindow().show();
  }
}
