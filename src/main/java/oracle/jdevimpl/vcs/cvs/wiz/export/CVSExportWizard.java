/*
 * Reuses the checkout wizard's pages and committer to run a CVS export. A static initializer
 * registers a resource proxy for this package that translates the resource ids the checkout pages
 * ask for into export ids before lookup. getWizardPages returns the checkout module, target and
 * options pages with export help topics. The options page drops join and prune, requires a
 * revision or date, turns the revision-or-date-and-force option on by default, and swaps that
 * option's builder prototype for one whose component is only a label. getCommitter returns a
 * checkout committer whose command string is export.
 */
package oracle.jdevimpl.vcs.cvs.wiz.export;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JLabel;

import oracle.ide.util.ResourceUtils;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionDirector;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionResources;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSCommonUseRevisionOrDateBuilder2;
import oracle.jdevimpl.vcs.cvs.util.CVSResourceProxy;
import oracle.jdevimpl.vcs.cvs.wiz.checkout.CVSCheckoutCommitter;
import oracle.jdevimpl.vcs.cvs.wiz.checkout.CVSCheckoutModelKey;
import oracle.jdevimpl.vcs.cvs.wiz.checkout.CVSCheckoutModulePage;
import oracle.jdevimpl.vcs.cvs.wiz.checkout.CVSCheckoutOptionsPage;
import oracle.jdevimpl.vcs.cvs.wiz.checkout.CVSCheckoutTargetPage;
import oracle.jdevimpl.vcs.cvs.wiz.checkout.CVSCheckoutWizard;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCommitter;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardPage;

/**
 * Wizard for exporting modules, built on the checkout wizard.
 */
public class CVSExportWizard
extends CVSCheckoutWizard
implements CVSCheckoutModelKey
{

  static
  {
    // Register a resource proxy for this package that maps the resource
    // ids used by the checkout wizard pages to the export wizard's own
    // resources, since this wizard reuses the checkout wizard's pages.
    // ------------------------------------------------------------------
    final Class c = loadClass("oracle.jdevimpl.vcs.cvs.wiz.export.CVSExportWizard");
    CVSResourceProxy.register(c.getPackage(), new CVSResourceProxy()
    {
      public String getString(final int id)
      {
        // Both lookups translate the id first and then delegate to the base proxy, so strings and
        // icons go through the same table.
        return(super.getString(getId(id)));
      }


      public Icon getIcon(final int id)
      {
        return(super.getIcon(getId(id)));
      }


      private int getId(final int id)
      {
        // Ids 497 to 522 each map to a distinct export id, and the targets are not consecutive:
        // for example, 502 maps to 584 but 503 maps to 586.
        switch(id)
        {
        case 497:
          return(579);
        case 498:
          return(580);
        case 499:
          return(581);
        case 500:
          return(582);
        case 501:
          return(583);
        case 502:
          return(584);
        case 503:
          return(586);
        case 504:
          return(587);
        case 505:
          return(588);
        case 506:
          return(590);
        case 507:
          return(591);
        case 508:
          return(592);
        case 509:
          return(593);
        case 510:
          return(594);
        case 511:
          return(595);
        case 512:
          return(598);
        case 513:
          return(599);
        case 514:
          return(600);
        case 515:
          return(601);
        case 516:
          return(602);
        case 517:
          return(603);
        case 518:
          return(606);
        case 519:
          return(607);
        case 520:
          return(608);
        case 521:
          return(609);
        case 522:
          return(610);

        // An id outside the table is not passed through unchanged; it becomes -1 before the base
        // lookup.
        default:
          return(-1);
        }
      }

    });
  }


  // -----------------------------------------------------------------------------------
  // CVSWizard support.


  public String getWelcomeHelpTopic()
  {
    return("f1_cvsexpwwelcome_html");
  }


  public String getSummaryHelpTopic()
  {
    return("f1_cvsexpwsummary_html");
  }


  // -----------------------------------------------------------------------------------
  // CVSCheckoutWizard support.


  public Map getDefaultProperties()
  {
    // A fresh map is made on each call and filled from the current context under the checkout
    // connection-name and module-name keys, using the same static helper as the checkout wizard.
    final Map props = new HashMap();

    CVSCheckoutWizard.populatePropertiesFromContext(
        props,
        getContext(),
        KEY_CHECKOUT_CONNECTION_NAME,
        KEY_CHECKOUT_MODULE_NAME);

    return(props);
  }


  // -----------------------------------------------------------------------------------
  // CVSWizard support.


  public CVSWizardPage[] getWizardPages()
  {
    // A new page array is built on each call, and each page is an anonymous subclass so that its
    // help topic points to an export-specific entry.
    return(new CVSWizardPage[] {
        new CVSCheckoutModulePage()
        {
          public String getHelpTopic()
          {
            return("f1_cvsexpwmodule_html");
          }
        },
        new CVSCheckoutTargetPage()
        {
          public String getHelpTopic()
          {
            return("f1_cvsexpwtarget_html");
          }
        },
        new CVSCheckoutOptionsPage()
        {
          public String getHelpTopic()
          {
            return("f1_cvsexpwoptions_html");
          }


          protected CVSOptionDirector createOptionDirector()
          {
            // Starts from the checkout director and replaces only the prototype for the
            // revision-or-date-and-force option, so every other option is built as in checkout.
            final CVSOptionDirector optionDirector = super.createOptionDirector();
            optionDirector.registerBuilderPrototype(
                CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE,
                new ExportUseRevisionOrDateBuilder());

            return(optionDirector);
          }


          /**
           * Export has no join option, so this option is not rendered
           * nor is it captured.
           */
          protected final boolean hasJoinOption()
          {
            return(false);
          }


          /**
           * Export has no prune option, so this option is not rendered
           * nor is it captured.
           */
          protected final boolean hasPruneOption()
          {
            return(false);
          }


          /**
           * Indicates that a revision or date must be specified for
           * this wizard.
           */
          protected boolean isDateOrTagRequired()
          {
            return(true);
          }


          /**
           * In export mode the revision-or-date-and-force option is
           * selected by default.
           */
          protected Map createDefaultOptionsValues()
          {
            final Map defaultOptionsValues = super.createDefaultOptionsValues();
            defaultOptionsValues.put(CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE, Boolean.TRUE);

            return(defaultOptionsValues);
          }
        },
    });
  }


  public CVSWizardCommitter getCommitter()
  {
    // A new committer is created on each call; it overrides only the command string, so the rest
    // of the checkout commit path is reused.
    return(new CVSCheckoutCommitter()
    {
      protected final String getCommandString()
      {
        return("export");
      }
    });
  }


  // ---------------------------------------------------------------------------------
  // Helpers
  // ---------------------------------------------------------------------------------


  static Class loadClass(String className)
  {
    try
    {
      // A missing class becomes NoClassDefFoundError, an unchecked Error, because the caller is a
      // static initializer that cannot throw the checked ClassNotFoundException.
      return(Class.forName(className));
    }
    catch(ClassNotFoundException e)
    {
      throw(new NoClassDefFoundError(e.getMessage()));
    }
  }


  // ---------------------------------------------------------------------------------
  // Private Inner Classes
  // ---------------------------------------------------------------------------------


  /**
   * Builder for the revision-or-date option of the export wizard; its
   * option component is a plain label.
   */
  private class ExportUseRevisionOrDateBuilder
  extends CVSCommonUseRevisionOrDateBuilder2
  {

    public Object clone()
    {
      // Builders are copied from the registered prototype; the copy is a fresh instance with no
      // label, so its getOptionComponent returns null until createOptionComponent has run on it.
      return(new ExportUseRevisionOrDateBuilder());
    }


    public Component getOptionComponent()
    {
      return(_optionLabel);
    }


    protected void createOptionComponent(CVSOptionResources resources)
    {
      // The same label is passed as both the component and its label to resLabel, so the option
      // shows only its resource text, with no separate input control.
      _optionLabel = new JLabel();
      ResourceUtils.resLabel(_optionLabel, _optionLabel, resources.getLabel(getId()));
    }


    // ---------------------------------------------------------------------------------
    // Private Members
    // ---------------------------------------------------------------------------------


    private JLabel _optionLabel;

  }

}
