/*
 * Opens the merge editor for a working file whose cached CVS status is conflicts.
 * isEditorAvailable decides availability, and doitImpl and openMergeEditor both pass the editor
 * class to MergeUtil. The class is looked up by name on first use and kept in the static
 * cvsMergeEditorClass field that both methods share.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.net.URL;

import oracle.ide.editor.Editor;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.merge.MergeUtil;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSFileStatus;
import oracle.jdevimpl.vcs.cvs.CVSUtil;

public class CVSOperationMerge extends CVSAbstractCommand
    implements CVSCommandConstants
{
  private static Class cvsMergeEditorClass;

  public CVSOperationMerge()
  {
    super(OPERATION_MERGE_CMD_ID, VCSCommandStyle.SINGLE);
  }

  public static final boolean isEditorAvailable(URL url)
    throws Exception
  {
    // Every failed condition yields false rather than an exception: no client, no status cache, a
    // URL that does not exist, or a file outside the open session. Only a cached status identical
    // to STATUS_CONFLICTS yields true.
    if ((CVSClient.getInstance() != null) &&
        (CVSClient.getInstance().getStatusCache() != null))
      if ((URLFileSystem.exists(url)) &&
          (CVSUtil.isOpenSessionFile(url)))
        return CVSClient.getInstance().getStatusCache().get(url) == CVSFileStatus.STATUS_CONFLICTS;
      else
        return false;
    else
      return false;
  }

  protected boolean isAvailableImpl(URL url) throws Exception
  {
    return isEditorAvailable(url);
  }

  protected int doitImpl() throws Exception
  {
    Node node = getContext().getNode();
    // The merge editor class is loaded lazily by name and cached.
    Class mergeEditorClass = cvsMergeEditorClass;
    if (mergeEditorClass == null)
    {
      // The class is loaded only while the cached field is still null, so later calls reuse the
      // stored Class object.
      mergeEditorClass = loadClass("oracle.jdevimpl.vcs.cvs.CVSMergeEditor");
      cvsMergeEditorClass = mergeEditorClass;
    }
    // Reopens rather than opens, for the node in the command context.
    MergeUtil.reopenMergeEditor(node, mergeEditorClass);
    return 0;
  }

  static final Editor openMergeEditor(Node node)
  {
    Class mergeEditorClass = cvsMergeEditorClass;
    if (mergeEditorClass == null)
    {
      mergeEditorClass = loadClass("oracle.jdevimpl.vcs.cvs.CVSMergeEditor");
      cvsMergeEditorClass = mergeEditorClass;
    }
    // Unlike doitImpl, this hands back the Editor that MergeUtil returns, for callers in this
    // package.
    return MergeUtil.openMergeEditor(node, mergeEditorClass);
  }
  
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      // The checked ClassNotFoundException becomes an unchecked error that keeps its message, so
      // callers need no throws clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
