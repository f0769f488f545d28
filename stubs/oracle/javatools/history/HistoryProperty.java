// Stands in for the IDE host's class oracle.javatools.history.HistoryProperty: only the members this project calls.
package oracle.javatools.history;

/**
 * A column of a history, headed by its toString(). It is shown when its default flag is set;
 * columns go in order of weight.
 */
public class HistoryProperty
{
  private float _weight;
  private boolean _default = true;
  private int _autoSizeMaximum = Integer.MAX_VALUE;

  public float getWeight()
  {
    return _weight;
  }

  public void setWeight(float weight)
  {
    _weight = weight;
  }

  public boolean isDefault()
  {
    return _default;
  }

  public void setDefault(boolean isDefault)
  {
    _default = isDefault;
  }

  /** The widest the column may size itself, in pixels. */
  public int getAutoSizeMaximum()
  {
    return _autoSizeMaximum;
  }

  public void setAutoSizeMaximum(int width)
  {
    _autoSizeMaximum = width;
  }
}
