// Stands in for the IDE host's class oracle.javatools.columnlayout.LayoutBuilder: lays components out row by row in a GridBagLayout.
package oracle.javatools.columnlayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;

public class LayoutBuilder
{
  public static final Dimension VERTICAL_GAP = new Dimension(0, 8);

  private static final int HORIZONTAL_GAP = 12;
  private static final Insets NO_INSETS = new Insets(0, 0, 0, 0);

  private final List _components = new ArrayList();
  private final List _constraints = new ArrayList();
  private int _column;
  private int _row;
  private int _anchor = GridBagConstraints.WEST;

  public void setDefaultAnchor(int anchor)
  {
    _anchor = anchor;
  }

  /**
   * Puts the component in the next span cells of the current row. growY and growX let it fill,
   * and take, the extra height and width. Null insets are none.
   */
  public void add(Component c, Insets insets, int span, boolean growY, boolean growX)
  {
    int fill = growX ? (growY ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL)
                     : (growY ? GridBagConstraints.VERTICAL : GridBagConstraints.NONE);
    _components.add(c);
    _constraints.add(new GridBagConstraints(_column, _row, span, 1, growX ? 1.0 : 0.0,
                                            growY ? 1.0 : 0.0, _anchor, fill,
                                            insets != null ? insets : NO_INSETS, 0, 0));
    _column += span;
  }

  /** A fixed-width empty cell, e.g. to indent the rest of the row. */
  public void addHGap()
  {
    add(Box.createHorizontalStrut(HORIZONTAL_GAP), NO_INSETS, 1, false, false);
  }

  public void addVGap()
  {
    addVGap(VERTICAL_GAP.height);
  }

  public void addVGap(int height)
  {
    add(Box.createVerticalStrut(height), NO_INSETS, 1, false, false);
  }

  /** An empty cell that takes the extra width of its row. */
  public void addHFiller()
  {
    add(Box.createHorizontalGlue(), NO_INSETS, 1, false, true);
  }

  /** An empty cell that takes the extra height. */
  public void addVFiller()
  {
    add(Box.createVerticalGlue(), NO_INSETS, 1, true, false);
  }

  /** Ends the current row. */
  public void nl()
  {
    _column = 0;
    _row++;
  }

  public void addToPanel(Container panel)
  {
    panel.setLayout(new GridBagLayout());
    for (int i = 0; i < _components.size(); i++)
      panel.add((Component)_components.get(i), _constraints.get(i));
  }
}
