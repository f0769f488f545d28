// Stands in for the IDE host's class oracle.jdeveloper.model.PathsConfiguration: names the content set of a project's Java sources.
package oracle.jdeveloper.model;

public class PathsConfiguration
{
  public static final String JAVA_CONTENT_SET_KEY = "javaContentSet";
}
