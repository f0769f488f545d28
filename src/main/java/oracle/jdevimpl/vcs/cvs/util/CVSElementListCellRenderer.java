/*
 * Draws list cells so that values which are both an Element and a Displayable show their short
 * label, tooltip and icon. Any other value keeps the default rendering. Overlay mode throws in the
 * constructor, so the renderer always runs without overlays.
 */
package oracle.jdevimpl.vcs.cvs.util;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import oracle.ide.model.Displayable;
import oracle.ide.model.Element;

public class CVSElementListCellRenderer extends DefaultListCellRenderer
{

  private final boolean _useOverlays;

  public CVSElementListCellRenderer()
  {
    this(false);
  }

  public CVSElementListCellRenderer(boolean useOverlays)
  {
    _useOverlays = useOverlays;
    if (useOverlays)
    {
        // Overlays are not supported.
        throw new UnsupportedOperationException();
    }
  }


  @Override
  public Component getListCellRendererComponent(JList list, Object value,
                                                int index,
                                                boolean isSelected,
                                                boolean cellHasFocus)
  {
    // One component is reused for every cell, so clearing these first stops a tooltip or icon from
    // the previous cell carrying over.
    setText(null);
    setToolTipText(null);
    setIcon(null);

    super.getListCellRendererComponent(list, value, index,
                      isSelected, cellHasFocus);


    // Values that fail either type check keep the plain toString text set by the superclass.
    if ((value instanceof Element) && (value instanceof Displayable))
    {
      Displayable displayable = (Displayable)value;
      if (!_useOverlays)
      {
        setText(displayable.getShortLabel());
        setToolTipText(displayable.getToolTipText());
        setIcon(displayable.getIcon());
      }
    }

    return this;
  }
}
