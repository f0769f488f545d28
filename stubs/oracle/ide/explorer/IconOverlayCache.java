// Stands in for the IDE host's class oracle.ide.explorer.IconOverlayCache: only the members this project calls.
package oracle.ide.explorer;

public class IconOverlayCache
{
}
