// Stands in for the IDE host's interface oracle.jdeveloper.vcs.spi.VCSUserFilterSubstitution: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.net.URL;

import oracle.javatools.history.HistoryModel;

public interface VCSUserFilterSubstitution
{
  /** The value that stands for the current user when the history of url is filtered. */
  Object evaluate(HistoryModel model, URL url);
}
