// Stands in for the IDE host's class oracle.javatools.controls.completionfield.CompletionPopupHandler: the popup list of completions a text field's providers offer as the user types (Up/Down pick, Enter or a click completes, Escape closes), as wide as the field and under its left edge.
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

public class CompletionPopupHandler
{
  private final JTextField _field;
  private final List _providers = new ArrayList();
  private final JList _list = new JList();
  private final JScrollPane _scrollPane = new JScrollPane(_list);
  private final JPopupMenu _popup = new JPopupMenu();
  private FieldInsightProvider _activeProvider;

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

  /** The project sets these three on (the popup's only layout here). */
  public void setWidthOfField(boolean widthOfField)
  {
  }

  public void setWidthConstrained(boolean widthConstrained)
  {
  }

  public void setAlignWithField(boolean alignWithField)
  {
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
        show(provider, provider.getInsightData(_field.getDocument(), pos));
        return;
      }
    }
    _popup.setVisible(false);
  }

  private void show(FieldInsightProvider provider, Object[] data)
  {
    _activeProvider = provider;
    _list.setCellRenderer(provider.getCellRenderer());
    _list.setListData(data);
    _list.setSelectedIndex(0);
    _scrollPane.setPreferredSize(null);
    Dimension size = _scrollPane.getPreferredSize();
    size.width = _field.getWidth();
    _scrollPane.setPreferredSize(size);
    _popup.pack();
    _popup.show(_field, 0, _field.getHeight());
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
