// Stands in for the IDE host's class oracle.jdevimpl.vcs.util.browser.VersionBrowsableViewerAddin: only the members this project calls.
package oracle.jdevimpl.vcs.util.browser;

/** The editor addin that views nodes of a browsable class (registered with the editor manager). */
public class VersionBrowsableViewerAddin
{
  private final Class _browsableClass;

  public VersionBrowsableViewerAddin(Class browsableClass)
  {
    _browsableClass = browsableClass;
  }

  /** The class of the nodes this addin views. */
  public Class getBrowsableClass()
  {
    return _browsableClass;
  }
}
