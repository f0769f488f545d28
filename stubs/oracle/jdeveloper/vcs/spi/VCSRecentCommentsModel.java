// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSRecentCommentsModel: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import javax.swing.DefaultComboBoxModel;

/** The comments recently entered in commit dialogs, newest first. */
public class VCSRecentCommentsModel extends DefaultComboBoxModel
{
}
