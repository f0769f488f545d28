package oracle.jdevimpl.vcs.cvs.options;

import java.awt.Insets;

import javax.swing.Box;

import oracle.javatools.columnlayout.LayoutBuilder;

/**
 * Lays out the rows of an options panel.
 */
public class CVSOptionLayoutBuilder extends LayoutBuilder {
  /**
   * An empty cell that does not grow: holds the place of an option's absent value field.
   */
  public void addHFillerFixed() {
    add(Box.createHorizontalStrut(0), new Insets(0, 0, 0, 0), 1, false, false);
  }
}
