// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSPropertyCustomizer: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.awt.Component;
import java.awt.GridLayout;

import java.text.ParseException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.ide.panels.TraversalException;

/** The page of the generic versioning properties an extension names. */
public abstract class VCSPropertyCustomizer extends VCSPropertyTraversable
{
  /** The generic properties known here; the label of KEYS[i] is resource FIRST_LABEL + i. */
  private static final String[] KEYS =
    { "useOverlays", "useLabelDecorations", "autoCheckouts", "property_operation_timeout" };
  private static final Object[] DEFAULTS =
    { Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, VCSPropertyKey.DEFAULT_OPERATION_TIMEOUT };
  private static final int FIRST_LABEL = 60;

  /** Gives the page's texts by resource key; subclasses may replace some. */
  public static class ResourceProxy
  {
    private static final String[] LABELS =
      { "Show Overlay Icons", "Show Label Decorations", "Automatically Check Out Files",
        "Operation Timeout (seconds):" };

    protected String getString(int key)
    {
      return LABELS[key - FIRST_LABEL];
    }
  }

  private final String[] _keys;
  private final ResourceProxy _resources;
  private final Map _fields = new LinkedHashMap();
  private JPanel _page;

  public VCSPropertyCustomizer(String[] keys, ResourceProxy resources)
  {
    _keys = keys;
    _resources = resources;
  }

  public static Map createDefaultProperties(String[] keys)
  {
    Map properties = new HashMap();
    for (int i = 0; i < keys.length; i++)
    {
      int index = Arrays.asList(KEYS).indexOf(keys[i]);
      if (index >= 0)
        properties.put(keys[i], DEFAULTS[index]);
    }
    return properties;
  }

  protected Component getPropertyPage()
  {
    if (_page == null)
    {
      _page = new JPanel(new GridLayout(0, 1));
      for (int i = 0; i < _keys.length; i++)
      {
        int index = Arrays.asList(KEYS).indexOf(_keys[i]);
        if (index < 0)
          continue;
        String label = _resources.getString(FIRST_LABEL + index);
        JComponent field;
        if (DEFAULTS[index] instanceof Boolean)
          field = new JCheckBox(label);
        else
        {
          _page.add(new JLabel(label));
          field = new JSpinner(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
        }
        _page.add(field);
        _fields.put(_keys[i], field);
      }
    }
    return _page;
  }

  protected void setProperties(Map properties)
  {
    getPropertyPage();
    Map values = createDefaultProperties(_keys);
    values.putAll(properties);
    for (Iterator itr = _fields.entrySet().iterator(); itr.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)itr.next();
      Object value = values.get(entry.getKey());
      if (entry.getValue() instanceof JCheckBox)
        ((JCheckBox)entry.getValue()).setSelected(Boolean.TRUE.equals(value));
      else if (value != null)
        ((JSpinner)entry.getValue()).setValue(value);
    }
  }

  protected Map getProperties()
  {
    getPropertyPage();
    Map properties = new HashMap();
    for (Iterator itr = _fields.entrySet().iterator(); itr.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)itr.next();
      if (entry.getValue() instanceof JSpinner)
        commitEdit((JSpinner)entry.getValue());
      properties.put(entry.getKey(), entry.getValue() instanceof JCheckBox ?
                     (Object)Boolean.valueOf(((JCheckBox)entry.getValue()).isSelected()) :
                     ((JSpinner)entry.getValue()).getValue());
    }
    return properties;
  }

  /** Keeps a number still being typed into the spinner; one it cannot take is dropped. */
  private static void commitEdit(JSpinner spinner)
  {
    try
    {
      spinner.commitEdit();
    }
    catch (ParseException e)
    {
    }
  }

  /** The fields admit only valid values. */
  protected void validateProperties() throws TraversalException
  {
  }
}
