// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSPropertyTraversable: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.awt.BorderLayout;
import java.awt.Component;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

/**
 * A preferences page showing the VCSPropertyMap the context holds under getDataKey(): the page
 * is filled on entry and its values are stored back on exit.
 */
public abstract class VCSPropertyTraversable
  implements Traversable
{
  private Component _component;

  /** The help topic of the page; no help system is shown here. */
  protected void setHelpID(String helpID)
  {
  }

  protected abstract String getDataKey();

  protected abstract Component getPropertyPage();

  protected abstract void setProperties(Map properties);

  protected abstract Map getProperties();

  protected abstract void validateProperties() throws TraversalException;

  /** Keeps the page at its preferred height at the top. */
  protected Component layoutPropertyPage(Component propertyPage)
  {
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(propertyPage, BorderLayout.NORTH);
    return panel;
  }

  public Component getComponent()
  {
    if (_component == null)
      _component = layoutPropertyPage(getPropertyPage());
    return _component;
  }

  public void onEntry(TraversableContext context)
  {
    VCSPropertyMap properties = (VCSPropertyMap)context.get(getDataKey());
    setProperties(properties != null ? new HashMap(properties.getMap()) : new HashMap());
  }

  public void onExit(TraversableContext context) throws TraversalException
  {
    validateProperties();
    VCSPropertyMap properties = (VCSPropertyMap)context.get(getDataKey());
    if (properties == null)
      return;
    Map map = new HashMap(properties.getMap());
    map.putAll(getProperties());
    properties.setMap(map);
  }
}
