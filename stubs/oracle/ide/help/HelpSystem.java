// Stands in for the IDE host's class oracle.ide.help.HelpSystem: only the members this project calls.
package oracle.ide.help;

import javax.swing.JComponent;

/** Help topics of components; the stand-in host has no help content to show for them. */
public class HelpSystem
{
  private static final HelpSystem _helpSystem = new HelpSystem();

  public static HelpSystem getHelpSystem()
  {
    return _helpSystem;
  }

  public void registerTopic(JComponent component, String topicId)
  {
  }
}
