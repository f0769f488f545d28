// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.ChangeListCommentsCustomizer: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSRecentCommentsModel;

/**
 * The comments panel of a change list. Its options are the comment text (key
 * "setting_comments") and whatever other options were set on it.
 */
public class ChangeListCommentsCustomizer
  implements VCSOptionsCustomizer
{
  private static final String COMMENTS_KEY = "setting_comments";

  private final JTextArea _comments = new JTextArea(4, 40);
  private final JPanel _component = new JPanel(new BorderLayout());
  private Map _options = new HashMap();

  public ChangeListCommentsCustomizer()
  {
    _comments.setLineWrap(true);
    _component.add(new JLabel("Comments:"), BorderLayout.NORTH);
    _component.add(new JScrollPane(_comments), BorderLayout.CENTER);
  }

  /** The plain panel offers no list of recent comments. */
  public void setRecentCommentsModel(VCSRecentCommentsModel model)
  {
  }

  public String getCommentText()
  {
    return _comments.getText();
  }

  public void setCommentText(String text)
  {
    _comments.setText(text);
  }

  public Component getComponent()
  {
    return _component;
  }

  public Component getInitialFocusComponent()
  {
    return _comments;
  }

  public Map getOptions()
  {
    Map options = new HashMap(_options);
    options.put(COMMENTS_KEY, getCommentText());
    return options;
  }

  public void setOptions(Map options)
  {
    _options = new HashMap(options);
    if (options.containsKey(COMMENTS_KEY))
      setCommentText((String) options.get(COMMENTS_KEY));
  }

  public void validateOptions()
  {
  }

  public void dispose()
  {
  }
}
