// Stands in for the IDE host's interface oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.awt.Component;

import java.util.Map;

public interface VCSOptionsCustomizer
{
  Component getComponent();

  Component getInitialFocusComponent();

  Map getOptions();

  void setOptions(Map options);

  void validateOptions() throws VCSException;

  void dispose();
}
