// Stands in for the IDE host's interface oracle.jdeveloper.vcs.spi.VCSStatus: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import oracle.ide.explorer.IconOverlay;

public interface VCSStatus
{
  boolean isVersioned();

  boolean isCandidate();

  IconOverlay getOverlay();
}
