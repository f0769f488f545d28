package oracle.jdevimpl.vcs.cvs.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The environment of the IDE process.
 */
public final class CVSEnvironmentVars
{
  private static final CVSEnvironmentVars _instance = new CVSEnvironmentVars();

  private CVSEnvironmentVars()
  {
  }

  public static CVSEnvironmentVars getInstance()
  {
    return _instance;
  }

  /**
   * A copy each time, so callers may add to it.
   */
  public Map getVariables()
  {
    return new HashMap(System.getenv());
  }

  public String getVariable(String name)
  {
    return System.getenv(name);
  }
}
