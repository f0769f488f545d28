package oracle.jdevimpl.vcs.cvs.vop;

import java.awt.Component;
import java.net.URL;

import javax.swing.JTable;
import javax.swing.UIManager;

import oracle.ide.controls.OverlayIcon;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.vop.DisplayableCellRenderer;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

/**
 * CVS-specific subclass of the default VOP table cell renderer.
 *
 */
public class CVSDisplayableTableCellRenderer extends DisplayableCellRenderer {
  /**
   * If true, this renderer will decorate the text and icon of an incoming
   * <code>Locatable</code> object that refers to a directory.
   */
  private final boolean _folderContentsStyle;


  /**
   * Creates a new renderer.
   *
   * @param folderContentsStyle See field description.
   */
  public CVSDisplayableTableCellRenderer(boolean folderContentsStyle) {
    super();
    _folderContentsStyle = folderContentsStyle;
  }


  /**
   * Standard Swing method.
   */
  public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected,
                                                 boolean isFocused,
                                                 int row, int column) {
    // Do standard superclass-like work first
    super.getTableCellRendererComponent(table, value, isSelected, isFocused,
                                        row, column);

    // Without folder style, the superclass rendering is returned unchanged.
    if (!_folderContentsStyle) {
      return this;
    }

    // If I am displaying folder contents, I might decorate my
    // icon and text
    URL url = null;
    // Values that are not Locatable leave url null and are never decorated.
    if (value instanceof Locatable) {
      url = ((Locatable)value).getURL();
    }
    // Only directories get the closed-folder icon with the resource overlay and the formatted
    // label. Files keep the superclass icon and text.
    if ((url != null) && URLFileSystem.isDirectoryPath(url)) {
      // Change my label to reflect that this is a folder, not a file
      setIcon(new OverlayIcon(UIManager.getIcon("Tree.closedIcon"),
                              CVSArb.getIcon(478)));
      setText(CVSArb.format(477,
                            URLFileSystem.getFileName(url)));
    }

    return this;
  }
}
