// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSOptionsCustomizerAdapter: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.awt.Component;

public abstract class VCSOptionsCustomizerAdapter implements VCSOptionsCustomizer
{
  protected Component _component;

  public void dispose()
  {
  }
}
