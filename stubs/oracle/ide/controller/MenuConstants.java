// Stands in for the IDE host's class oracle.ide.controller.MenuConstants: only the members this project calls.
package oracle.ide.controller;

/** Sections and weights order menu items: sections apart by separators, weights within one. */
public class MenuConstants
{
  public static final float SECTION_VIEW_NAVIGATOR = 1.0f;
  public static final float WEIGHT_VIEW_SYSTEM_NAVIGATOR = 1.0f;
  public static final float WEIGHT_VIEW_REFRESH = 2.0f;
  public static final float WEIGHT_EDIT_DELETE = 3.0f;
  public static final float WEIGHT_EDIT_PROPERTIES = 4.0f;
  public static final float SECTION_ADDITIONAL_CTXT_MENU = 9.0f;

  /** The next weight after the given one. */
  public static float increment(float weight)
  {
    return Math.nextUp(weight);
  }
}
