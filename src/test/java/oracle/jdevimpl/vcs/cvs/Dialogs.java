/*
 * Answers a modal dialog from a daemon thread, so the thread that opened the dialog can stay
 * blocked. The constructor starts the thread, run polls the event thread through tryAnswer every
 * 100 ms, and await joins it. tryAnswer looks for a showing window whose title contains the given
 * part, runs the fill once for each such window, and presses the named button only once it is
 * enabled. Any exception from the poll is stored in _failure and reported by await.
 */
package oracle.jdevimpl.vcs.cvs;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.fail;

/** Test helper: answers a modal dialog from a background thread (the press is queued on the event thread). */
public final class Dialogs
{
  private static final long TIMEOUT = 30000;

  private final String _titlePart;
  private final Consumer<Window> _fill;
  private final String _buttonText;
  private final Thread _thread;
  /**
   * Read and written only inside tryAnswer on the event thread, so it needs no volatile; it keeps
   * the fill from running again on the same window while the button is still disabled.
   */
  private Window _filled;
  private volatile boolean _answered;
  private volatile Throwable _failure;

  private Dialogs(String titlePart, Consumer<Window> fill, String buttonText)
  {
    _titlePart = titlePart;
    _fill = fill;
    _buttonText = buttonText;
    _thread = new Thread(this::run, "Dialogs " + titlePart);
    _thread.setDaemon(true);
    _thread.start();
  }

  /** Presses the button of the first shown window whose title contains titlePart. */
  public static Dialogs answer(String titlePart, String buttonText)
  {
    return answer(titlePart, null, buttonText);
  }

  /** As above; fill runs on the event thread, once, before the button is pressed. */
  public static Dialogs answer(String titlePart, Consumer<Window> fill, String buttonText)
  {
    return new Dialogs(titlePart, fill, buttonText);
  }

  /** Waits until the dialog was answered; fails after 30 s. */
  public void await() throws InterruptedException
  {
    // join gives up after 30 s even if the poll is still running, and the poll stops at its own 30
    // s limit, so either way await then decides from the two flags.
    _thread.join(TIMEOUT);
    if (_failure != null)
      fail("answering \"" + _titlePart + "\" failed", _failure);
    if (!_answered)
      fail("no dialog \"" + _titlePart + "\" with an enabled \"" + _buttonText + "\" button");
  }

  private void run()
  {
    long end = System.currentTimeMillis() + TIMEOUT;
    try
    {
      while (!_answered && System.currentTimeMillis() < end)
      {
        // invokeAndWait makes each search run on the event thread and end before the sleep; an
        // exception here ends the loop and is kept for await.
        SwingUtilities.invokeAndWait(this::tryAnswer);
        Thread.sleep(100);
      }
    }
    catch (Throwable t)
    {
      _failure = t;
    }
  }

  private void tryAnswer()
  {
    for (Window window : Window.getWindows())
    {
      if (!window.isShowing() || !title(window).contains(_titlePart))
        continue;
      if (_fill != null && _filled != window)
      {
        _filled = window;
        _fill.accept(window);
      }
      AbstractButton button =
        CVSWorkCopy.find(window, AbstractButton.class, b -> b.isShowing() && _buttonText.equals(b.getText()));
      if (button != null && button.isEnabled())
      {
        _answered = true;
        // The click is queued rather than done inside this event, so that invokeAndWait in run
        // returns; a click that opened another modal dialog would otherwise block the poll thread
        // inside it.
        SwingUtilities.invokeLater(button::doClick);
        return;
      }
    }
  }

  private static String title(Window window)
  {
    String title = window instanceof Dialog ? ((Dialog)window).getTitle() :
                   window instanceof Frame ? ((Frame)window).getTitle() : null;
    // Windows that are neither Dialog nor Frame, and untitled ones, get an empty title, so
    // contains never sees null.
    return title != null ? title : "";
  }
}
