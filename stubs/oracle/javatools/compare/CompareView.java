// Stands in for the IDE host's class oracle.javatools.compare.CompareView: the texts side by side with their difference blocks marked; in a merge the ancestor pane in the middle is editable.
package oracle.javatools.compare;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ToolTipManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.algorithm.sequence.DifferenceBlock;

public class CompareView extends JPanel
{
  private static final ContributorKind[] ORDER =
    { ContributorKind.FIRST, ContributorKind.ANCESTOR, ContributorKind.SECOND };

  private final CompareModel _model;
  private final Map _areas = new HashMap();

  public CompareView(CompareModel model)
  {
    super(new GridLayout(1, 0, 4, 0));
    _model = model;
    for (int i = 0; i < ORDER.length; i++)
    {
      CompareContributor contributor = model.getContributor(ORDER[i]);
      if (contributor != null)
        addPane(ORDER[i], contributor);
    }
  }

  /** The text shown for a side, with the user's edits for the ancestor. */
  public String getText(ContributorKind kind)
  {
    return ((JTextArea)_areas.get(kind)).getText();
  }

  /** The tool tip for a block; none here. */
  protected String getToolTipText(ContributorKind kind, DifferenceBlock block)
  {
    return null;
  }

  private void addPane(final ContributorKind kind, CompareContributor contributor)
  {
    TextBuffer buffer = contributor.getTextBuffer();
    final JTextArea area = new JTextArea(buffer.getString(0, buffer.getLength()))
    {
      public String getToolTipText(MouseEvent e)
      {
        DifferenceBlock block = getBlockAt(kind, this, e);
        return block != null ? CompareView.this.getToolTipText(kind, block) : null;
      }
    };
    area.setEditable(kind == ContributorKind.ANCESTOR);
    area.setFont(new Font(Font.MONOSPACED, Font.PLAIN, area.getFont().getSize()));
    ToolTipManager.sharedInstance().registerComponent(area);
    DefaultHighlighter.DefaultHighlightPainter painter = new DefaultHighlighter.DefaultHighlightPainter(
      kind == ContributorKind.FIRST ? new Color(255, 220, 220) : new Color(220, 240, 255));
    DifferenceBlock[] blocks = _model.getDifferences();
    for (int i = 0; i < blocks.length; i++)
    {
      int start = blocks[i].getStart(kind);
      int length = blocks[i].getLength(kind);
      if (length > 0)
      {
        try
        {
          area.getHighlighter().addHighlight(area.getLineStartOffset(start),
                                             area.getLineEndOffset(start + length - 1), painter);
        }
        catch (BadLocationException e)
        {
          throw new IllegalStateException(e);
        }
      }
    }
    JPanel pane = new JPanel(new BorderLayout());
    pane.add(new JLabel(contributor.getShortLabel()), BorderLayout.NORTH);
    pane.add(new JScrollPane(area), BorderLayout.CENTER);
    add(pane);
    _areas.put(kind, area);
  }

  private DifferenceBlock getBlockAt(ContributorKind kind, JTextArea area, MouseEvent e)
  {
    try
    {
      int line = area.getLineOfOffset(area.viewToModel2D(e.getPoint()));
      DifferenceBlock[] blocks = _model.getDifferences();
      for (int i = 0; i < blocks.length; i++)
        if (line >= blocks[i].getStart(kind) && line < blocks[i].getStart(kind) + blocks[i].getLength(kind))
          return blocks[i];
      return null;
    }
    catch (BadLocationException ble)
    {
      return null;
    }
  }
}
