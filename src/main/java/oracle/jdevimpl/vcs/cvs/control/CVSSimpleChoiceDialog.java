package oracle.jdevimpl.vcs.cvs.control;

import oracle.jdevimpl.vcs.util.SimpleChoiceDialog;

/**
 * The host's choice dialog: one button per choice; show() is false when cancelled.
 */
public class CVSSimpleChoiceDialog extends SimpleChoiceDialog
{
  public CVSSimpleChoiceDialog(String title, String message, String[] choices, String helpTopic)
  {
    super(title, message, choices, helpTopic);
  }
}
