// Stands in for the IDE host's class oracle.javatools.controls.completionfield.CompletionPopupHandler: the popup list of completions a text field's providers offer as the user types (Up/Down pick, Enter or a click completes, Escape closes).
package oracle.javatools.controls.completionfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

public class CompletionPopupHandler
{
  private final JTextField _field;
  private final List _providers = new ArrayList();
  private final JList _list = new JList();
  private final JScrollPane _scrollPane = new JScrollPane(_list);
  private final JPopupMenu _popup = new JPopupMenu();
  private FieldInsightProvider _activeProvider;
  private boolean _widthOfField;
  private boolean _widthConstrained;
  private boolean _alignWithField;

  CompletionPopupHandler(JTextField field)
  {
    _field = field;
    _popup.setFocusable(false);
    _popup.add(_scrollPane);
    _list.setFocusable(false);
    _list.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        complete();
      }
    });
    field.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (!_popup.isVisible())
          return;
        int index = _list.getSelectedIndex();
        if (e.getKeyCode() == KeyEvent.VK_DOWN)
          select(Math.min(index + 1, _list.getModel().getSize() - 1));
        else if (e.getKeyCode() == KeyEvent.VK_UP)
          select(Math.max(index - 1, 0));
        else if (e.getKeyCode() == KeyEvent.VK_ENTER)
          complete();
        else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
          _popup.setVisible(false);
        else
          return;
        e.consume();
      }

      public void keyTyped(final KeyEvent e)
      {
        // The field inserts the character after the listeners ran.
        if (!Character.isISOControl(e.getKeyChar()) || e.getKeyChar() == '\b')
          EventQueue.invokeLater(new Runnable()
          {
            public void run()
            {
              update(e.getKeyChar());
            }
          });
      }
    });
    field.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        _popup.setVisible(false);
      }
    });
  }

  public void setCompletionBackground(Color color)
  {
    _list.setBackground(color);
  }

  /** The popup is as wide as the field. */
  public void setWidthOfField(boolean widthOfField)
  {
    _widthOfField = widthOfField;
  }

  /** The popup is no wider than the field. */
  public void setWidthConstrained(boolean widthConstrained)
  {
    _widthConstrained = widthConstrained;
  }

  /** The popup starts at the field's left edge instead of at the caret. */
  public void setAlignWithField(boolean alignWithField)
  {
    _alignWithField = alignWithField;
  }

  public void setVisibleRowCount(int rows)
  {
    _list.setVisibleRowCount(rows);
  }

  public void registerInsightProvider(FieldInsightProvider provider)
  {
    _providers.add(provider);
  }

  private void update(char typed)
  {
    int pos = _field.getCaretPosition();
    for (Iterator i = _providers.iterator(); i.hasNext(); )
    {
      FieldInsightProvider provider = (FieldInsightProvider)i.next();
      if (provider.isAutoPopupChar(typed) && provider.handlesInsight(_field.getDocument(), pos))
      {
        show(provider, provider.getInsightData(_field.getDocument(), pos), pos);
        return;
      }
    }
    _popup.setVisible(false);
  }

  private void show(FieldInsightProvider provider, Object[] data, int pos)
  {
    _activeProvider = provider;
    _list.setCellRenderer(provider.getCellRenderer());
    _list.setListData(data);
    _list.setSelectedIndex(0);
    _scrollPane.setPreferredSize(null);
    Dimension size = _scrollPane.getPreferredSize();
    if (_widthOfField || (_widthConstrained && size.width > _field.getWidth()))
      size.width = _field.getWidth();
    _scrollPane.setPreferredSize(size);
    int x = 0;
    if (!_alignWithField)
    {
      try
      {
        x = (int)_field.modelToView2D(pos).getX();
      }
      catch (BadLocationException e)
      {
        throw new IllegalStateException(e);
      }
    }
    _popup.pack();
    _popup.show(_field, x, _field.getHeight());
  }

  private void select(int index)
  {
    _list.setSelectedIndex(index);
    _list.ensureIndexIsVisible(index);
  }

  private void complete()
  {
    Object value = _list.getSelectedValue();
    _popup.setVisible(false);
    if (value != null)
      _activeProvider.completeInsight(_field.getDocument(), _field.getCaretPosition(), value);
  }
}
