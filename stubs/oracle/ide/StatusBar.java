// Stands in for the IDE host's status bar (reached through Ide.getStatusBar()): a label along the main window's foot.
package oracle.ide;

import javax.swing.JLabel;

public class StatusBar extends JLabel
{
  StatusBar()
  {
    super(" ");
  }
}
