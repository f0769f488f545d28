// Stands in for the IDE host's class oracle.jdevimpl.vcs.util.browser.BrowsableViewer: only the members this project calls.
package oracle.jdevimpl.vcs.util.browser;

import java.net.URL;

import oracle.ide.model.Recognizer;

/** Shows browsable contents; files of no recognized type go to the plain text viewer. */
public class BrowsableViewer
{
  public static boolean isDefaultTextViewerURL(URL url)
  {
    return Recognizer.recognizeURL(url) == null;
  }
}
