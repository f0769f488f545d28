// Stands in for the IDE host's class oracle.ide.help.HelpInfo: only the members this project calls.
package oracle.ide.help;

/** Names a help topic; the stand-in host has no help content. */
public class HelpInfo
{
  public HelpInfo(String topicId)
  {
  }
}
