// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSFileEventSender: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.net.URL;

public final class VCSFileEventSender
{
  /** Tells the IDE views that files were created or removed under urls; no such views here. */
  public static void fireFileStructureChanged(URL[] urls)
  {
  }
}
