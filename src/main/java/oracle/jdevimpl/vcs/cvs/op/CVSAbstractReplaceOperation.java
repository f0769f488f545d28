package oracle.jdevimpl.vcs.cvs.op;

import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;

/**
 * Superclass for commands which entirely replace a file.
 *
 */
public abstract class CVSAbstractReplaceOperation
  extends CVSAbstractCommand
{
  /**
   * @param cmdId the command id
   */
  public CVSAbstractReplaceOperation(int cmdId)
  {
    super(cmdId);
  }

  /**
   * @param cmdId the command id
   * @param cmdStyle the command style
   */
  public CVSAbstractReplaceOperation(int cmdId, VCSCommandStyle cmdStyle)
  {
    super(cmdId, cmdStyle);
  }

  // accept only files (no directories) that the general filter accepts
  protected URLFilter getURLFilter()
  {
    // The general filter is read once, when getURLFilter is called, and the returned filter keeps
    // using that instance.
    final URLFilter generalFilter = CVSClient.getInstance().getURLFilter();
    return new URLFilter()
    {
      public boolean accept(URL url)
      {
        // Directories are rejected first, so the general filter is only ever asked about
        // non-directory URLs.
        return !URLFileSystem.isDirectory(url) && generalFilter.accept(url);
      }
    };
  }
}
