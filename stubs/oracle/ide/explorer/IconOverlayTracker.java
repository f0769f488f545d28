// Stands in for the IDE host's abstract class oracle.ide.explorer.IconOverlayTracker: only the members this project calls.
package oracle.ide.explorer;

/**
 * Base of the trackers that give the nodes shown in node views their overlays. The stand-in host
 * has no node views for a tracker to follow, so stopping ends nothing.
 */
public abstract class IconOverlayTracker
{
  public void stopTracking()
  {
  }
}
