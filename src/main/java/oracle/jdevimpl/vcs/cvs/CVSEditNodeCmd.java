/*
 * Maps the generic check-out command onto CVS "edit", and its undo onto "unedit". A URL can be
 * operated on only if it is open in the session and passes the CVS check, and, when the internal
 * client is in use, only if it supports "edit". The user confirms via a dialog before the
 * check-out.
 */
package oracle.jdevimpl.vcs.cvs;

import java.net.URL;

import oracle.ide.Ide;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.vcs.spi.VCSCheckOutNodeCmd;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.util.VCSBufferUtils;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSEditNodeCmd extends VCSCheckOutNodeCmd
{
  public CVSEditNodeCmd()
  {
    super(0, CVSArb.getString(78));
  }

  protected boolean isOperable(URL url)
  {
    if (CVSClient.getInstance().isUsingInternalClient())
    {
      if (!CVSInternalClientSupport.isSupportedCommand("edit"))
      {
        return false;
      }
    }
    if (!CVSUtil.isOpenSessionFile(url))
      return false;
    if (!CVSFileURLFileSystemHelper.checkForCVS())
      return false;
    return true;
  }

  protected boolean canCheckOutUI(URL url)
  {
    return MessageDialog.confirm(
      VCSWindowUtils.getCurrentWindow(),
      CVSArb.format(695, URLFileSystem.getPlatformPathName(url)),
      CVSArb.getString(696),
      null,
      false);
  }

  protected boolean undoCheckOut(URL url) throws Exception
  {
    VCSStatus status = CVSClient.getInstance().getStatusCache().get(url);
    // Unedit applies only to versioned regular files; directories and unversioned URLs return
    // false without running anything.
    if (status.isVersioned() && !URLFileSystem.isDirectory(url))
    {
      Ide.getStatusBar().setText(CVSArb.format(77, URLFileSystem.getPlatformPathName(url)));
      // Comparing modification times around the unedit shows whether the file content was
      // restored, and the editor buffer is reloaded only in that case.
      long time = URLFileSystem.lastModified(url);
      CVSFileSystemAPI.executeUneditRegularFile(url);
      if(URLFileSystem.lastModified(url) != time)
        VCSBufferUtils.reloadBuffer(url);
      clearStatusBarText();
      // Success means the file is read-only again after unedit.
      return URLFileSystem.isReadOnly(url);
    }
    return false;
  }

  private void clearStatusBarText()
  {
    Ide.getStatusBar().setText("");
  }
}
