// Stands in for the IDE host's class oracle.jdeveloper.JDeveloperMenuConstants: only the members this project calls.
package oracle.jdeveloper;

public class JDeveloperMenuConstants
{
}
