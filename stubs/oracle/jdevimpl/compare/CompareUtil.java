// Stands in for the IDE host's class oracle.jdevimpl.compare.CompareUtil: only the members this project calls.
package oracle.jdevimpl.compare;

import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.algorithm.text.TextCompareModel;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;

public class CompareUtil
{
  /** The line differences between the two texts. */
  public static CompareModel createCompareModel(CompareContributor first, CompareContributor second)
    throws Exception
  {
    return new TextCompareModel(first, second);
  }

  /** Tells the user the two are identical; true when the user still wants to see them. */
  public static boolean confirmIdenticalCompare()
  {
    return MessageDialog.confirm(VCSWindowUtils.getCurrentWindow(),
                                 "The files are identical. Compare them anyway?", "Compare",
                                 null, false);
  }
}
