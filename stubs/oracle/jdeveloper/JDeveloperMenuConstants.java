// Stands in for the IDE host's class oracle.jdeveloper.JDeveloperMenuConstants: section weights of context menus (lower sections come first).
package oracle.jdeveloper;

public class JDeveloperMenuConstants
{
  public static final float SECTION_CONNECTION_WINDOW_CNXN_CTXT = 1.0f;
  public static final float SECTION_CONNECTION_WINDOW_FILTER_CTXT = 2.0f;
  public static final float SECTION_EDIT_PROPERTIES_CTXT_MENU = 9.0f;
}
