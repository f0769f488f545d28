// Stands in for the IDE host's class oracle.bali.ewt.wizard.Wizard: only the members this project calls.
package oracle.bali.ewt.wizard;

/** A wizard stepped through in order: while it must finish, Finish needs the last page. */
public class Wizard extends BaseWizard
{
  private boolean _mustFinish;

  public void setMustFinish(boolean mustFinish)
  {
    _mustFinish = mustFinish;
    updateButtons();
  }

  boolean canFinish()
  {
    return !_mustFinish || getCurrentPageIndex() == getPageCount() - 1;
  }
}
