// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSDialogCommitter: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import java.util.Map;

import oracle.bali.ewt.dialog.JEWTDialog;

/**
 * Runs the operation when the dialog's OK is pressed, and keeps the dialog open when the options
 * are invalid or the operation fails or declines.
 */
public abstract class VCSDialogCommitter implements VetoableChangeListener
{
  private final VCSOptionsCustomizer _customizer;

  public VCSDialogCommitter()
  {
    this(null);
  }

  public VCSDialogCommitter(VCSOptionsCustomizer customizer)
  {
    _customizer = customizer;
  }

  public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException
  {
    if (!JEWTDialog.isDialogClosingEvent(e))
      return;
    boolean done;
    try
    {
      done = doCommitOperation();
    }
    catch (Exception ex)
    {
      getExceptionHandler().handleException(ex);
      done = false;
    }
    if (!done)
      throw new PropertyVetoException("", e);
  }

  protected boolean doCommitOperation() throws Exception
  {
    if (_customizer == null)
      return doCommitOperation(null);
    _customizer.validateOptions();
    return doCommitOperation(_customizer.getOptions());
  }

  protected boolean doCommitOperation(Map options) throws Exception
  {
    return true;
  }

  protected VCSExceptionHandler getExceptionHandler()
  {
    return new VCSExceptionHandler();
  }
}
