// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSCompositeOptionsCustomizer: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.awt.Component;

import java.util.HashMap;
import java.util.Map;

/** Shows several customizers as one; the options of all are merged. */
public abstract class VCSCompositeOptionsCustomizer implements VCSOptionsCustomizer
{
  private final VCSOptionsCustomizer[] _customizers;
  private Component _component;

  public VCSCompositeOptionsCustomizer(VCSOptionsCustomizer[] customizers)
  {
    _customizers = customizers;
  }

  /** Arranges the components of the customizers, given in their order. */
  protected abstract Component layoutComponents(Component[] components);

  public Component getComponent()
  {
    if (_component == null)
    {
      Component[] components = new Component[_customizers.length];
      for (int i = 0; i < components.length; i++)
        components[i] = _customizers[i].getComponent();
      _component = layoutComponents(components);
    }
    return _component;
  }

  public Component getInitialFocusComponent()
  {
    for (int i = 0; i < _customizers.length; i++)
      if (_customizers[i].getInitialFocusComponent() != null)
        return _customizers[i].getInitialFocusComponent();
    return null;
  }

  public Map getOptions()
  {
    Map options = new HashMap();
    for (int i = 0; i < _customizers.length; i++)
      options.putAll(_customizers[i].getOptions());
    return options;
  }

  public void setOptions(Map options)
  {
    for (int i = 0; i < _customizers.length; i++)
      _customizers[i].setOptions(options);
  }

  public void validateOptions() throws VCSException
  {
    for (int i = 0; i < _customizers.length; i++)
      _customizers[i].validateOptions();
  }

  public void dispose()
  {
    for (int i = 0; i < _customizers.length; i++)
      _customizers[i].dispose();
  }
}
