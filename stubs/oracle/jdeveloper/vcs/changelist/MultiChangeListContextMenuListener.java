// Stands in for the IDE host's class oracle.jdeveloper.vcs.changelist.MultiChangeListContextMenuListener: only the members this project calls.
package oracle.jdeveloper.vcs.changelist;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;

/** The base of the listeners of a multi change list's modes. */
public class MultiChangeListContextMenuListener
  extends ChangeListContextMenuListener
{
  public MultiChangeListContextMenuListener(ChangeList changeList)
  {
    super(changeList);
  }

  /** Copies the paths of the selected files, one per line. */
  protected void addMenuItemCopyFileList(ContextMenu popup)
  {
    final Element[] selection = popup.getContext().getSelection();
    JMenuItem item = new JMenuItem("Copy File List");
    item.setEnabled(selection.length > 0);
    item.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < selection.length; i++)
          if (selection[i] instanceof Locatable)
            list.append(URLFileSystem.getPlatformPathName(((Locatable) selection[i]).getURL()))
                .append('\n');
        StringSelection contents = new StringSelection(list.toString());
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(contents, contents);
      }
    });
    popup.add(item, 9.8f);
  }

  /** The stand-in host has no application navigator to select the file in. */
  protected void addMenuItemSelectInNavigator(ContextMenu popup)
  {
  }
}
