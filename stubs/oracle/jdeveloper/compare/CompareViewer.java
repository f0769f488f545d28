// Stands in for the IDE host's class oracle.jdeveloper.compare.CompareViewer: shows a compare of two texts in a plain window.
package oracle.jdeveloper.compare;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JMenu;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.algorithm.text.TextCompareModel;

public class CompareViewer
{
  private static final CompareViewer INSTANCE = new CompareViewer();

  private JMenu _contextCompareMenu;

  public static CompareViewer get()
  {
    return INSTANCE;
  }

  /** True for a readable file with no NUL byte in its first 8 KB. */
  public static boolean isContentComparable(URL url)
  {
    if (url.getPath().endsWith("/"))
      return false;
    try (InputStream in = URLFileSystem.openInputStream(url))
    {
      byte[] head = in.readNBytes(8192);
      for (int i = 0; i < head.length; i++)
        if (head[i] == 0)
          return false;
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  /** The "Compare With" submenu of context menus; the compare actions are added to it. */
  public synchronized JMenu getContextCompareMenu()
  {
    if (_contextCompareMenu == null)
      _contextCompareMenu = new JMenu("Compare With");
    return _contextCompareMenu;
  }

  public void show(CompareContributor left, CompareContributor right)
  {
    JFrame frame = new JFrame(left.getShortLabel() + " - " + right.getShortLabel());
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.setContentPane(new CompareView(new TextCompareModel(left, right)));
    frame.setSize(900, 600);
    frame.setLocationRelativeTo(null);
    frame.setVisible(true);
  }
}
