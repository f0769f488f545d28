/*
 * Supplies CVS revision history to the IDE's history framework. It declares the seven columns a
 * CVS log entry can carry, and the first getProperties call sets their weights and default
 * visibility once per JVM. It decides whether a URL is covered by checking the CVS status cache.
 * Entries come from running and parsing cvs log through CVSLogReadWorker, and each instance holds
 * a type filter that keeps only entries with an author value.
 */
package oracle.jdevimpl.vcs.cvs.util.log;

import java.net.URL;

import javax.swing.table.DefaultTableCellRenderer;

import oracle.javatools.compare.CompareContributor;
import oracle.javatools.history.HistoryEntry;
import oracle.javatools.history.HistoryProperty;
import oracle.jdeveloper.history.DefaultHistoryProperty;
import oracle.jdeveloper.history.HistoryFilter;
import oracle.jdeveloper.history.HistoryProvider;
import oracle.jdeveloper.history.SharedProperties;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

/*
 *  The CVS history provider
 */
public final class CVSLogModel extends HistoryProvider
{
  /**
   * Indexes into PROPERTIES; each value must match the position of its property in the array
   * initializer below, since both this class and the log parser look properties up by these
   * indexes.
   */
  static final int PROPERTY_DATE        = 0;
  static final int PROPERTY_REVISION    = 1;
  static final int PROPERTY_TAGS        = 2;
  static final int PROPERTY_AUTHOR      = 3;
  static final int PROPERTY_STATE       = 4;
  static final int PROPERTY_LINES       = 5;
  static final int PROPERTY_MESSAGE     = 6;

  /**
   * Only its rendered width matters: it sets the widest the description column may auto-size to.
   */
  private static final String MESSAGE_PROTOTYPE = "mmmmmmmmmmmmmmmmmmmmmmmm";   // NOTRANS

  /**
   * Shared by every instance, so the one-time column setup in initializeProperties runs once per
   * class load.
   */
  private static boolean _initialized = false;
  static final HistoryProperty[] PROPERTIES =
    {
    SharedProperties.getDateProperty(),                     // {@index PROPERTY_DATE}
    SharedProperties.getRevisionProperty(),                 // {@index PROPERTY_REVISION}
    new DefaultHistoryProperty("TAGS",                      // NOTRANS
                               CVSArb.getString(481),
                               CVSArb.getString(482),
                               String.class,
                               "start,release1"),         // NOTRANS
    new DefaultHistoryProperty("AUTHOR",                    // NOTRANS
                               CVSArb.getString(485),
                               CVSArb.getString(486),
                               String.class,
                               "sampleauthorname"),         // NOTRANS
    new DefaultHistoryProperty("STATE",                     // NOTRANS
                               CVSArb.getString(487),
                               CVSArb.getString(488),
                               String.class,
                               "TODO"),                   // NOTRANS        
    new DefaultHistoryProperty("LINES",                     // NOTRANS
                               CVSArb.getString(489),
                               CVSArb.getString(490),
                               String.class,
                               "+123 -431"),              // NOTRANS
    SharedProperties.getDescriptionProperty()               // {@index PROPERTY_MESSAGE}
    };

  private void initializeProperties()
  {
    // The flag is tested and set under the class lock, so only the first caller goes on to
    // configure the shared properties.
    synchronized (CVSLogModel.class)
    {
      if (_initialized)
        return;
      _initialized = true;
    }
    // Tags, author, state and lines get weights 0.1 apart just above the date's; with a date
    // weight of 1.0 they become 1.1, 1.2, 1.3 and 1.4.
    float weight = SharedProperties.getDateProperty().getWeight();
    PROPERTIES[PROPERTY_TAGS].setWeight(weight + .1f);
    PROPERTIES[PROPERTY_AUTHOR].setWeight(weight + .2f);
    PROPERTIES[PROPERTY_STATE].setWeight(weight + .3f);
    PROPERTIES[PROPERTY_LINES].setWeight(weight + .4f);

    /*
     *  The tags, state and lines properties are hidden by default.
     */
    PROPERTIES[PROPERTY_TAGS].setDefault(false);
    PROPERTIES[PROPERTY_STATE].setDefault(false);
    PROPERTIES[PROPERTY_LINES].setDefault(false);
    PROPERTIES[PROPERTY_AUTHOR].setDefault(true);

    /*
     *  Configure the description property.
     */
    DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
    // The width a default table cell renderer prefers for the prototype text becomes the
    // description column's auto-size maximum.
    renderer.setText(MESSAGE_PROTOTYPE);
    SharedProperties.getDescriptionProperty().setAutoSizeMaximum(
                                renderer.getPreferredSize().width);
  }

  private HistoryFilter[] _predefinedFilters;
  private HistoryFilter _typeFilter;

  private void initFilters()
  {
    _predefinedFilters = new HistoryFilter[0];
    _typeFilter = new HistoryFilter()
    {
      public boolean accept(HistoryEntry entry)
      {
        // Entries without an author value are rejected.
        return entry.getValue(PROPERTIES[PROPERTY_AUTHOR]) != null;
      }

      public String getShortLabel()
      {
        return CVSArb.getString(495);
      }
    };
  }

  public HistoryProperty[] getProperties()
  {
    // Configuration of the shared properties happens here lazily rather than in the constructor.
    initializeProperties();
    return PROPERTIES;
  }

  
  public boolean isProviderFor(URL url)
  {
    try
    {
      // Any exception during the status lookup yields false rather than propagating.
      return CVSClient.getInstance().getStatusCache().get(url).isVersioned();
    }
    catch (Exception ex)
    {
      return false;
    }
  }

  
  public HistoryEntry[] getEntries(URL url, HistoryFilter filter)
  {
    try
    {
      // The filter argument is not consulted; every parsed revision is returned. Failures go to
      // the client's exception handler and the caller gets an empty array.
      return (new CVSLogReadWorker(url)).getEntries();
    }
    catch (Exception ex)
    {
      CVSClient.getInstance().getExceptionHandler().handleException(ex);
    }
    return new HistoryEntry[0];
  }

  
  public CompareContributor getCompareContributor(HistoryEntry entry)
  {
    return null;
  }

  
  public HistoryFilter getTypeFilter()
  {
    return _typeFilter;
  }

  
  public HistoryFilter[] getPredefinedFilters()
  {
    return _predefinedFilters;
  }

  public CVSLogModel()
  {
    super();
    initFilters();    
  }
}
