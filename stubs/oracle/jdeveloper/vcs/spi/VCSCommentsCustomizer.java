// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSCommentsCustomizer: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A comments field, with the recent comments to pick from, above another customizer; the
 * comment is the option "setting_comments".
 */
public class VCSCommentsCustomizer implements VCSOptionsCustomizer
{
  private static final String COMMENTS = "setting_comments";

  private final VCSOptionsCustomizer _customizer;
  private final JTextArea _comments = new JTextArea(5, 40);
  private final JComboBox _recent = new JComboBox();
  private JPanel _component;

  public VCSCommentsCustomizer(VCSOptionsCustomizer customizer)
  {
    _customizer = customizer;
    _recent.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (_recent.getSelectedItem() != null)
          _comments.setText(_recent.getSelectedItem().toString());
      }
    });
  }

  public void setRecentCommentsModel(VCSRecentCommentsModel model)
  {
    _recent.setModel(model);
    _recent.setSelectedItem(null);
  }

  public Component getComponent()
  {
    if (_component == null)
    {
      _component = new JPanel(new BorderLayout());
      _component.add(_recent, BorderLayout.NORTH);
      _component.add(new JScrollPane(_comments), BorderLayout.CENTER);
      _component.add(_customizer.getComponent(), BorderLayout.SOUTH);
    }
    return _component;
  }

  public Component getInitialFocusComponent()
  {
    return _comments;
  }

  /** Also puts a new comment first in the recent comments. */
  public Map getOptions()
  {
    Map options = new HashMap(_customizer.getOptions());
    String comment = _comments.getText();
    options.put(COMMENTS, comment);
    if (comment.length() > 0 && _recent.getModel() instanceof VCSRecentCommentsModel &&
        ((VCSRecentCommentsModel)_recent.getModel()).getIndexOf(comment) < 0)
      ((VCSRecentCommentsModel)_recent.getModel()).insertElementAt(comment, 0);
    return options;
  }

  public void setOptions(Map options)
  {
    _customizer.setOptions(options);
    if (options.get(COMMENTS) != null)
      _comments.setText(options.get(COMMENTS).toString());
  }

  public void validateOptions() throws VCSException
  {
    _customizer.validateOptions();
  }

  public void dispose()
  {
    _customizer.dispose();
  }
}
