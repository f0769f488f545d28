// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSCheckOutNodeCmd: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.net.URL;

import oracle.ide.controller.Command;

/** Makes the context's read-only node editable through the active version control system, after the user agrees. */
public abstract class VCSCheckOutNodeCmd extends Command
{
  protected VCSCheckOutNodeCmd(int id, String name)
  {
    super(id);
  }

  /** Whether the version control system can check out url at all. */
  protected abstract boolean isOperable(URL url);

  /** Asks the user; false declines. */
  protected abstract boolean canCheckOutUI(URL url);

  public int doit() throws Exception
  {
    URL url = getContext().getNode().getURL();
    if (!isOperable(url) || !canCheckOutUI(url))
      return 1;
    return VCSExtension.getActive().setReadWrite(url) ? 0 : -1;
  }
}
