package oracle.jdevimpl.vcs.cvs.op;

import java.net.URL;

import oracle.ide.Ide;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Pair;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.util.VCSConfigUtils;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSChangeListWindow;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.util.CVSMessageDialog;

/**
 * Command for the "exclude file type" operation. Adds a global ignore filter
 * for the suffix of the associated URL. Will not exclude *.jpr or *.jws files.
 *
 */
public class CVSOperationExcludeFileType extends CVSAbstractCommand
  implements CVSCommandConstants
{
  // constructors .............................................................
  
  /**
   * Default constructor for extension registration.
   */
  public CVSOperationExcludeFileType()
  {
    // SINGLE style: doitImpl uses only the first selected locatable.
    super(OPERATION_EXCLUDE_FILE_TYPE_CMD_ID, VCSCommandStyle.SINGLE);
  }
  
  // CVSAbstractCommand ........................................................
  
  /**
   * @see CVSAbstractCommand#isAvailableImpl()
   */
  protected boolean isAvailableImpl() throws Exception {
    Object view = getContext().getView();
    // Offered only from the change-list window.
    if (!(view instanceof CVSChangeListWindow)) {
      return false;
    }
    Locatable[] selection = getContextLocatables();

    if (!isOpenSessionSelection(selection)) {
      return false;
    }
    return isAvailableImpl(selection);
  }

  /**
   * @see CVSAbstractCommand#isAvailableImpl(URL)
   */
  protected boolean isAvailableImpl(URL url) throws Exception {
    String suffix = URLFileSystem.getSuffix(url);
    if (suffix == null) {
      return false;
    }
    // The suffix includes the leading dot, as these comparisons show; project and workspace files
    // can never be excluded.
    if (suffix.equals(".jpr") || suffix.equals(".jws"))  // NOT ARBPSE
    {
      return false;
    }
    // A name with an empty suffix gives no pattern to exclude.
    return suffix.length() > 0;
  }

  // DefaultContextOperation ..................................................

  /**
   * @see CVSAbstractCommand#doitImpl()
   */
  protected int doitImpl() throws Exception {
    // don't have to check filtered selection because url already checked
    String suffix =
      URLFileSystem.getSuffix(getContextLocatables()[0].getURL());

    if (!CVSMessageDialog.confirm(Ide.getMainWindow(),
      CVSArb.format(91, suffix),
      CVSArb.getString(92),
      null,
      false)
    )
    {
      // Declining returns 1 and leaves the ignore settings unchanged.
      return 1;
    }
    Pair ignoreFilterPair = new Pair("**/*" + suffix, Boolean.TRUE);  // NOT ARBPSE

    // Removed first so that repeating the command does not add the same pattern twice.
    VCSConfigUtils.removeGlobalIgnoreFilter((String) ignoreFilterPair.getFirst());
    VCSConfigUtils.addGlobalIgnoreFilter(ignoreFilterPair);

    // Settings are saved before listeners are told of the change.
    Ide.getSettings().save();
    VCSConfigUtils.fireGlobalIgnoreSettingsChanged();

    // The whole cache is cleared because files of this type may exist in any folder.
    CVSClient.getInstance().getStatusCache().clear();

    return 0;
  }
}
