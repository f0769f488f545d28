// Stands in for the IDE host's class oracle.ide.StatusBar: the status bar (Ide.getStatusBar()), a label along the main window's foot.
package oracle.ide;

import javax.swing.JLabel;

public class StatusBar extends JLabel
{
  StatusBar()
  {
    super(" ");
  }
}
