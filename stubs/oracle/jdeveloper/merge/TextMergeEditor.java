// Stands in for the IDE host's class oracle.jdeveloper.merge.TextMergeEditor: a plain three-pane merge window (first, result, second) over the model a subclass builds; Save writes the result to the file.
package oracle.jdeveloper.merge;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.net.URL;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.algorithm.text.TextCompareModel;
import oracle.javatools.compare.view.wedge.WedgeCompareView;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.compare.StreamDecoder;

/**
 * Built only by MergeUtil, which calls setContext and then openMerge: the subclass's
 * createTextMergeModel runs on the calling thread and must call setTextMergeNode, because the
 * window built later on the event thread takes its title from that node. Save copies the ANCESTOR
 * pane's text into the node's buffer under its write lock and writes it out in the encoding
 * StreamDecoder names. Closing the window deregisters the editor from MergeUtil before disposing
 * it.
 */
public abstract class TextMergeEditor extends Editor
{
  private Context _context;
  private TextMergeNode _textMergeNode;
  private TextCompareModel _model;
  private CompareView _view;
  private final JPanel _gui = new JPanel(new BorderLayout());
  private JFrame _frame;

  public Context getContext(EventObject event)
  {
    return _context;
  }

  void setContext(Context context)
  {
    _context = context;
  }

  /** The stand-in editor is its own owner. */
  public TextMergeEditor owner()
  {
    return this;
  }

  public JPanel getGUI()
  {
    return _gui;
  }

  /** Builds the merge model for the context's node and shows it in a window. */
  void openMerge() throws IOException
  {
    _model = createTextMergeModel(getContext());
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        showFrame();
      }
    });
  }

  public void close()
  {
    MergeUtil.editorClosed(this);
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        if (_frame != null)
          _frame.dispose();
      }
    });
  }

  public boolean saveMerge() throws IOException
  {
    return saveMergeImpl();
  }

  protected boolean saveMergeImpl() throws IOException
  {
    return saveTextMerge(getContext(), _model);
  }

  /** Writes the result pane's text to the merged file. */
  protected boolean saveTextMerge(Context context, TextCompareModel model) throws IOException
  {
    TextMergeNode node = getTextMergeNode();
    TextBuffer buffer = node.getTextBuffer();
    buffer.writeLock();
    try
    {
      buffer.read(new StringReader(_view.getText(ContributorKind.ANCESTOR)));
      try (Writer writer = new OutputStreamWriter(URLFileSystem.openOutputStream(node.getURL()),
                                                  StreamDecoder.getDefaultEncoding(node.getURL())))
      {
        writer.write(buffer.getString(0, buffer.getLength()));
      }
    }
    finally
    {
      buffer.writeUnlock();
    }
    return true;
  }

  /** True when the node being merged has unsaved changes. */
  protected boolean isNodeDirty()
  {
    return getContext().getNode().isDirty();
  }

  /** Called with the new view before it shows. */
  protected void initializeMergeView(CompareView mergeView)
  {
  }

  protected abstract TextCompareModel createTextMergeModel(Context context) throws IOException;

  /** Reads the node's file, conflict markers and all. */
  protected Reader createReader() throws IOException
  {
    URL url = getContext().getNode().getURL();
    return new InputStreamReader(URLFileSystem.openInputStream(url), StreamDecoder.getDefaultEncoding(url));
  }

  protected TextMergeNode getTextMergeNode()
  {
    return _textMergeNode;
  }

  protected void setTextMergeNode(TextMergeNode node)
  {
    _textMergeNode = node;
  }

  private void showFrame()
  {
    _view = new WedgeCompareView(_model);
    initializeMergeView(_view);
    JButton save = new JButton("Save");
    save.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        try
        {
          saveMerge();
        }
        catch (IOException ioe)
        {
          MessageDialog.error(_gui, ioe.getMessage(), "Save", null);
        }
      }
    });
    JPanel buttons = new JPanel();
    buttons.add(save);
    _gui.add(_view, BorderLayout.CENTER);
    _gui.add(buttons, BorderLayout.SOUTH);
    _frame = new JFrame(getTextMergeNode().getURL().getPath());
    _frame.setContentPane(_gui);
    _frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    _frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        close();
      }
    });
    _frame.setSize(1000, 650);
    _frame.setLocationRelativeTo(null);
    _frame.setVisible(true);
  }
}
