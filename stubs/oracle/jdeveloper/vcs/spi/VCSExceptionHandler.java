// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSExceptionHandler: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

/** Reports failed versioning operations to the user; a cancelled one is not reported. */
public class VCSExceptionHandler
{
  public void handleException(Exception e)
  {
    handleException(e, null);
  }

  public void handleException(Exception e, Component parent)
  {
    if (!(e instanceof VCSCancelException))
      handleExceptionImpl(e, parent);
  }

  protected void handleExceptionImpl(final Exception e, final Component parent)
  {
    if (!(e instanceof VCSException))
      e.printStackTrace();
    if (GraphicsEnvironment.isHeadless())
    {
      System.err.println(e.getMessage());
      return;
    }
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        JOptionPane.showMessageDialog(parent, e.getMessage() != null ? e.getMessage() : e.toString(),
                                      "Error", JOptionPane.ERROR_MESSAGE);
      }
    });
  }
}
