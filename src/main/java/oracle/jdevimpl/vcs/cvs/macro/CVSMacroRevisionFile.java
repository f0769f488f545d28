package oracle.jdevimpl.vcs.cvs.macro;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.externaltools.macro.MacroExpander;
import oracle.jdevimpl.history.HistoryViewer;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionFileNode;
import oracle.jdevimpl.vcs.cvs.op.CVSOperationOpenRevision;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSMacroRevisionFile
  extends MacroExpander
{
  public CVSMacroRevisionFile()
  {
    super();
  }


  public String getMacro()
  {
    return "cvs.revision.file";
  }


  /**
   * The sample is an empty string, so showing it downloads nothing.
   */
  public String getSampleExpansion(Context context)
  {
    return "";
  }


  /**
   * With a history viewer active, the path of a temporary file holding its selected revision;
   * otherwise null.
   */
  public String expand(Context context)
  {
    if (context.getView() instanceof HistoryViewer)
      return getRevisionFile(context, ((HistoryViewer)context.getView()).getSelectionLHS());

    return null;
  }


  /**
   * Downloads the selected revision of the history viewer's file as the open-revision operation
   * does. Null when nothing is selected or the download fails.
   */
  static String getRevisionFile(Context context, Element[] selection)
  {
    String revision = CVSMacroRevision.getRevision(selection);
    if (revision == null)
      return null;

    try
    {
      ByteArrayOutputStream contents = new ByteArrayOutputStream();
      ((CVSConnectionFileNode)CVSOperationOpenRevision.createRevisionNode(context, revision)).
        writeFileContents(contents);
      URL file = URLFactory.newFileURL(File.createTempFile("cvs", null));
      CVSUtil.writeFileBytes(file, contents.toByteArray());
      return URLFileSystem.getPlatformPathName(file);
    }
    catch (Exception e)
    {
      return null;
    }
  }


  public String getShortLabel()
  {
    return CVSArb.getString(272);
  }


  public String getLongLabel()
  {
    return CVSArb.getString(273);
  }

}
