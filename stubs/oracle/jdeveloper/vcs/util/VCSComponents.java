// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSComponents: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.model.Node;
import oracle.jdeveloper.vcs.vop.DisplayProperty;
import oracle.jdeveloper.vcs.vop.MutableVersionOperationModel;

public class VCSComponents
{
  /** The width a dialog's prompt wraps at, unless the content below it is wider. */
  private static final int PROMPT_WIDTH = 500;

  public static JEWTDialog createOperationDialog(Component parent, String title, String prompt,
                                                 Component fileList, Component options,
                                                 String helpId)
  {
    return createOperationDialog(parent, title, prompt, fileList, options, helpId, null);
  }

  /**
   * A modal OK/Cancel dialog (the stand-in host has no help to offer): the prompt on top, wrapped,
   * the file list in the middle and the options panel, if any, below it.
   */
  public static JEWTDialog createOperationDialog(Component parent, String title, String prompt,
                                                 Component fileList, Component options,
                                                 String helpId, Component initialFocus)
  {
    JPanel content = new JPanel(new BorderLayout(0, 8));
    content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    if (prompt != null)
    {
      JWrappedLabel label = new JWrappedLabel(prompt);
      // Laid out at this width, its preferred size is the wrapped text's.
      label.setSize(PROMPT_WIDTH, Short.MAX_VALUE);
      content.add(label, BorderLayout.NORTH);
    }
    if (fileList != null)
      content.add(fileList, BorderLayout.CENTER);
    if (options != null)
      content.add(options, BorderLayout.SOUTH);
    JEWTDialog dialog = JEWTDialog.createDialog(parent, title, 3);
    dialog.setContent(content);
    dialog.setInitialFocus(initialFocus);
    dialog.setResizable(true);
    return dialog;
  }

  /** A table model listing the nodes, with an empty column for each property. */
  public static MutableVersionOperationModel createFileListerModel(Collection nodes,
                                                                   DisplayProperty[] properties)
  {
    return new MutableVersionOperationModel(nodes, properties);
  }

  public static CheckBoxListModel createCheckBoxListModel(Node[] nodes, boolean checked)
  {
    return new CheckBoxListModel(nodes, checked);
  }
}
