/*
 * Defines the CVS import wizard. It lists five pages in a fixed order and supplies the welcome and
 * summary texts, the help topics, and a summary template for each property key.
 * getDefaultProperties seeds a fresh map with the connection and module names taken from the
 * current context, through the checkout wizard's helper. Each page then reads and writes its own
 * keys in that shared map, and getCommitter supplies a new CVSImportCommitter.
 */
package oracle.jdevimpl.vcs.cvs.wiz.import_;

import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

import oracle.jdevimpl.vcs.cvs.options.CVSOptionArgument;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.wiz.checkout.CVSCheckoutWizard;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSGalleryWizard;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizard;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCommitter;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardPage;

final public class CVSImportWizard
  extends CVSWizard
  implements CVSImportModelKey, CVSGalleryWizard
{
  // -----------------------------------------------------------------------
  // implementation of CVSGalleryWizard

  public ImageIcon getGalleryIcon()
  {
    // The gallery icon is null and the name and description below are empty strings, so nothing
    // here describes the wizard for a gallery.
    return null;
  }

  public String getGalleryDescription()
  {
    return "";
  }

  public String getGalleryName()
  {
    return "";
  }

  public String getWelcomeHelpTopic()
  {
    return "f1_cvsimpwwelcome_html";
  }

  public String getSummaryHelpTopic()
  {
    return "f1_cvsimpwsummary_html";
  }

  public Map getDefaultProperties()
  {
    // A new map is built on each call, so no defaults are shared between wizard runs.
    final Map props = new HashMap();
    // The checkout wizard's helper is given the import keys, so the import wizard's connection and
    // module names are prefilled in the same way.
    CVSCheckoutWizard.populatePropertiesFromContext(props,
                                                    getContext(),
                                                    CVSImportModelKey.KEY_IMPORT_CONNECTION_NAME,
                                                    CVSImportModelKey.KEY_IMPORT_MODULE_NAME);
    return props;
  }

  // -----------------------------------------------------------------------
  // implementation of CVSWizard overrides

  public String getWizardId()
  {
    return "CVS_IMPORT_WIZARD";
  }

  public String getWizardTitle()
  {
    return CVSArb.getString(617);
  }

  public ImageIcon getWizardImage()
  {
    return (ImageIcon) CVSArb.getIcon(620);
  }

  public CVSWizardPage[] getWizardPages()
  {
    // New page instances are created on each call. The array order fixes the page indices, which
    // getFinishablePageIndex relies on.
    return new CVSWizardPage[] { new CVSImportModulePage(),
                                 new CVSImportTagsPage(),
                                 new CVSImportSourcesPage(),
                                 new CVSImportFiltersPage(),
                                 new CVSImportOptionsPage(),
                               };
  }

  public String getWelcomeTitle()
  {
    return CVSArb.getString(618);
  }

  public String getWelcomeText()
  {
    return CVSArb.getString(621);
  }

  public String getSummaryTitle()
  {
    return CVSArb.getString(619);
  }

  public String getSummaryText()
  {
    return CVSArb.getString(622);
  }

  public String getSummaryTemplate(Object key)
  {
    // Keys are compared with ==, so only the exact constant objects match, and an equal but
    // distinct key object falls through to null.
    if (key == CVSImportModelKey.KEY_IMPORT_CONNECTION_NAME)
      return CVSArb.getString(641);
    if (key == CVSImportModelKey.KEY_IMPORT_MODULE_NAME)
      return CVSArb.getString(642);

    if (key == CVSImportModelKey.KEY_IMPORT_VENDOR_TAG)
      return CVSArb.getString(643);
    if (key == CVSImportModelKey.KEY_IMPORT_RELEASE_TAG)
      return CVSArb.getString(644);
    if (key == CVSImportModelKey.KEY_IMPORT_SOURCES)
      return CVSArb.getString(645);
    if (key == CVSImportModelKey.KEY_IMPORT_USE_TIMESTAMP)
      return CVSArb.getString(646);
    if (key == CVSImportModelKey.KEY_IMPORT_DO_CHECKOUT)
      return CVSArb.getString(647);

    if (key == CVSImportModelKey.KEY_IMPORT_FILTER_PATTERNS)
      return CVSArb.getString(648);

    // The option argument and option id keys also get templates, so those entries can appear in
    // the summary alongside the import keys.
    if (key == CVSOptionArgument.REVISION_NAME)
      return CVSArb.getString(52);
    if (key == CVSOptionArgument.REVISION_DATE)
      return CVSArb.getString(53);
    if (key == CVSOptionArgument.FORCE_MATCH)
      return CVSArb.getString(54);

    if (key == CVSOptionId.COMMON_LOCAL_FOLDER_ONLY)
      return CVSArb.getString(55);
    if (key == CVSOptionId.COMMON_NO_MODULE_PROGRAMS)
      return CVSArb.getString(56);

    // null means no summary template is defined for the key.
    return null;
  }

  public CVSWizardCommitter getCommitter()
  {
    return new CVSImportCommitter();
  }

  public int getFinishablePageIndex()
  {
    // Index 2 is the CVSImportSourcesPage in the array from getWizardPages (0 module, 1 tags, 2
    // sources), so reordering that array changes which page this refers to.
    return 2;
  }
}
