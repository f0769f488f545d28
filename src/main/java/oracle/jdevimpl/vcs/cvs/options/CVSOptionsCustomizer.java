package oracle.jdevimpl.vcs.cvs.options;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;

/**
 * Customizer used to abstract UI layout information and its creation. Facilitate the
 * editing of CVS commands by adding, manipulating and removing options from their
 * intended command. An option is typically a command switch and arguments.
 */
public class CVSOptionsCustomizer implements VCSOptionsCustomizer {
  private final CVSOptionStructure _structure;

  private Component _component;
  private int _layoutColumns;
  private Map _defaultOptionValues;
  
  /**
   * Two columns unless setLayoutColumns changes it before the component is first built.
   */
  private void initialize() {
    _layoutColumns = 2;
  }
  
  /**
   * Creates a new instance of CVSOptionsCustomizer, which uses components within the
   * given CVSOptionStructure.
   * 
   * @param structure The optional components to be included in this instance.
   */
  public CVSOptionsCustomizer( CVSOptionStructure structure ) {
    super();

    initialize();
    
    _structure = structure;
  }

  public void dispose() {
    CVSOptionId[] ids = _structure.getOptionIds();

    for (int i = 0; i < ids.length; i++) {
      // Disposes only the builders. The cached component is kept and is not rebuilt.
      _structure.getBuilder(ids[i]).dispose();
    }
  }

  /**
   * Defines the number of columns to be used for the "Options" panel.
   * @param layoutColumns How many columns to be used for the panel.
   */  
  public void setLayoutColumns( int layoutColumns ) {
    _layoutColumns = layoutColumns;
  }

  /**
   * Retrieves the number of columns to be used for the "Options" panel.
   */
  public int getLayoutColumns() {
    return _layoutColumns;
  }

  /**
   * Establishes the default values for this customizer.
   * @param defaultOptionValues The maping that represents keys to option values.
   */
  public void setDefaultOptionValues(Map defaultOptionValues) {
    // Applied to the builders only on the first getComponent call. Setting defaults after that
    // point affects only getOptions.
    _defaultOptionValues = defaultOptionValues;
  }
  
  /**
   * Retrieves the default values for this customizer.
   */
  public Map getDefaultOptionValues() {
    return _defaultOptionValues;
  }

  /**
   * Lets the option with the given id disable those of its components that
   * are not supported by the specified CVS command.
   * 
   * @param command
   *          The CVS command used to imply which options are active/inactive.
   * @param id
   *          The option to be affected.
   */
  public void disableUnsupportedComponents( String command, CVSOptionId id ) {
    CVSOptionId[] ids = _structure.getOptionIds();

    for (int i = 0; i < ids.length; i++) {
      CVSOptionBuilder opt = _structure.getBuilder(ids[i]);

      //If the option ID is the one to be affected
      if (id == opt.getId())
        opt.disableUnsupportedComponents(command);
    }
  }

  public Component getComponent() {
    // Built once and cached, so layout column changes made afterwards have no effect.
    if (_component == null) {
      _component = createComponent();

      if (_defaultOptionValues != null) {
        setOptions(_defaultOptionValues);
      }
    }

    return _component;
  }

  public void setOptions( Map options ) {
    CVSOptionId[] ids = _structure.getOptionIds();

    for (int i = 0; i < ids.length; i++) {
      _structure.getBuilder(ids[i]).setValues(options);
    }
  }

  public Map getOptions() {
    Map options;

    if(_defaultOptionValues != null) {
      // Starts from a copy of the defaults, so keys no builder writes are kept and the default map
      // is never modified.
      options = new HashMap(_defaultOptionValues);
    } else {
      options = new HashMap();
    }
    
    CVSOptionId[] ids = _structure.getOptionIds();

    for (int i = 0; i < ids.length; i++) {
      _structure.getBuilder(ids[i]).commitValues(options);
    }

    return options;
  }

  public void validateOptions() throws CVSOptionException {
    CVSOptionId[] ids = _structure.getOptionIds();

    for (int i = 0; i < ids.length; i++) {
      _structure.getBuilder(ids[i]).validateValues();
    }
  }

  /**
   * Gets the Component of this instance that is intended to receive focus
   * first.
   */
  public Component getInitialFocusComponent() {
    CVSOptionId[] ids = _structure.getOptionIds();

    for (int i = 0; i < ids.length; i++) {
      CVSOptionBuilder opt = _structure.getBuilder(ids[i]);

      // Returns the first enabled focus component in structure order, or null if none is enabled.
      if (opt.getFocusComponent().isEnabled()) {
        return opt.getFocusComponent();
      }
    }

    return null;
  }

  // Creates and returns a Component that arranges all optional components into
  // appropriate columns of layout style.
  private Component createComponent() {
    final CVSOptionId[] ids = _structure.getOptionIds();
    JPanel panel;

    // An empty structure yields a hidden zero-size area instead of an empty panel.
    if (ids.length <= 0) {
      // Nothing to display.
      Component comp = Box.createRigidArea(new Dimension(0, 0));

      comp.setVisible(false);

      return comp;
    }

    // Preserve the size of each column, arranging the layout as a wrapped set
    // of column panels. Every column panel is preserved in a
    // guarantee order.
    final Collection columnPanels = new ArrayList();
    int rowCount = 0;

    // Determine the size of the layout construct.
    for (int i = 0; i < ids.length; i++) {
      rowCount += _structure.getBuilder(ids[i]).getLayoutRowCount();
    }

    // Determine the number of rows that should be placed into a column before
    // wrapping the remaining rows into the next column.
    final float wrapRowValue = Math.max(1.0F, (float) rowCount / _layoutColumns);

    CVSOptionLayoutBuilder layoutBuilder = null;
    final Insets insets = new Insets(2, 2, 2, 2);

    rowCount = 0;

    // Iterate through the ids of all optional components while preserving a
    // certain number of possible rows in a given column's size.
    for (int i = 0; i <= ids.length; i++) {
      CVSOptionBuilder opt = null;

      if (i < ids.length) {
        opt = _structure.getBuilder(ids[i]);
      }

      // The column is closed before the current option is added, so the option that crosses the
      // limit stays in the earlier column.
      if (layoutBuilder != null && (rowCount >= wrapRowValue || i >= ids.length)) {
        rowCount = 0;

        // Hit the end of the current column; store it off, prepare for the
        // next column and continue until all optional components are
        // processed.
        JPanel layoutPanel = new JPanel();
        layoutBuilder.addToPanel(layoutPanel);

        layoutBuilder = null;

        JPanel colPanel = new JPanel(new BorderLayout());
        colPanel.add(layoutPanel, BorderLayout.NORTH);
        // Glue takes the extra height so options stay at the top of shorter columns.
        colPanel.add(Box.createGlue(), BorderLayout.CENTER);

        columnPanels.add(colPanel);
      }

      if (i >= ids.length) {
        // Ended the loop because all optional components were processed.
        break;
      }

      if (layoutBuilder == null) {
        layoutBuilder = new CVSOptionLayoutBuilder();
      }

      opt.buildLayout(layoutBuilder, insets);

      // Increment the number of known rows for the current column.
      rowCount += opt.getLayoutRowCount();
    }

    // Bring all of the column panels together into a single panel.
    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.X_AXIS));

    for (Iterator itr = columnPanels.iterator(); itr.hasNext();) {
      mainPanel.add((Component)itr.next());

      // Separate columns from one another.
      if (itr.hasNext()) {
        mainPanel.add(Box.createHorizontalStrut(10));
      }
    }

    panel = new JPanel(new BorderLayout());
    // WEST with glue in the center keeps the columns at their preferred width, aligned left.
    panel.add(mainPanel, BorderLayout.WEST);
    panel.add(Box.createGlue(), BorderLayout.CENTER);

    return panel;
  }
}
