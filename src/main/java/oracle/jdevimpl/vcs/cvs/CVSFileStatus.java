/*
 * Defines a fixed set of CVS file statuses, each a LazyStatus that pairs a versioned flag with a
 * resource label key, plus two unrecognized statuses created by VCSDefaultUtils. setScheme writes
 * an icon key into every LazyStatus constant at once. getOverlay builds an IconOverlay from that
 * key and the label, then caches it. If no scheme has been set when an overlay is first requested,
 * the JDeveloper scheme is applied. A later scheme change drops each cached overlay, so the next
 * request rebuilds it.
 */
package oracle.jdevimpl.vcs.cvs;

import oracle.ide.explorer.IconOverlay;
import oracle.jdeveloper.vcs.changelist.MultiChangeListStatus;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.util.VCSDefaultUtils;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

/**
 * Enumeration of CVS file statuses.
 */
public abstract class CVSFileStatus implements MultiChangeListStatus, VCSStatus {
/*--------------------------------------------------------------------------------*
 * Construction                                                                   *
 *--------------------------------------------------------------------------------*/

    private CVSFileStatus() {
      //Prevents others to subtype it.
    }


/*--------------------------------------------------------------------------------*
 * Virtual methods                                                                *
 *--------------------------------------------------------------------------------*/
    public abstract String getLabel();



/*--------------------------------------------------------------------------------*
 * Statuses                                                                       *
 *--------------------------------------------------------------------------------*/
/**
 * Some part of the file is modified.
 */
    public static final CVSFileStatus STATUS_LOCALLY_CHANGED = new LazyStatus(true, 463);

/**
 * File scheduled for removal.
 */
    public static final CVSFileStatus STATUS_REMOVED = new LazyStatus(false, 464);

/**
 * File scheduled for addition.
 */
    public static final CVSFileStatus STATUS_ADDED = new LazyStatus(true, 461);

/**
 * Unmodified file with write permission.
 */
    public static final CVSFileStatus STATUS_UNMODIFIED_READWRITE = new LazyStatus(true, 466);

/**
 * Unmodified file with read-only permission.
 */
    public static final CVSFileStatus STATUS_UNMODIFIED_READONLY = new LazyStatus(true, 467);

/**
 * File has conflicts.
 */
    public static final CVSFileStatus STATUS_CONFLICTS = new LazyStatus(true, 462);

/**
 * File not yet added to CVS.
 */
    public static final CVSFileStatus STATUS_UNADDED = new LazyStatus(false, 465);

    /**
     * Versioned status whose overlay has an icon only under the JDeveloper scheme; the other two
     * schemes give it NULL_ICON_KEY.
     */
    public static final CVSFileStatus STATUS_SANDBOX = new LazyStatus(true, 468);

/**
 * File not under CVS control.
 */
    public static final VCSStatus STATUS_NOT_UNDER_CVS = VCSDefaultUtils.createUnrecognizedStatus();

/**
 * CVS administrative file.
 */
    public static final VCSStatus STATUS_ADMINISTRATIVE = VCSDefaultUtils.createUnrecognizedStatus();

/*--------------------------------------------------------------------------------*
 * JDeveloper color scheme icons                                                  *
 *--------------------------------------------------------------------------------*/
    /**
     * Changes the status icons to the given scheme.
     */
    static void setScheme(final Scheme scheme) {
      // Each branch sets the key of every LazyStatus constant, so no status keeps an icon from an
      // earlier scheme.
      if (scheme == Scheme.TORTOISE) {
        ((LazyStatus)STATUS_LOCALLY_CHANGED).initializeIconKey(662);
        ((LazyStatus)STATUS_REMOVED).initializeIconKey(LazyStatus.NULL_ICON_KEY);
        ((LazyStatus)STATUS_ADDED).initializeIconKey(663);
        ((LazyStatus)STATUS_UNMODIFIED_READWRITE).initializeIconKey(664);
        ((LazyStatus)STATUS_UNMODIFIED_READONLY).initializeIconKey(665);
        ((LazyStatus)STATUS_CONFLICTS).initializeIconKey(666);
        ((LazyStatus)STATUS_UNADDED).initializeIconKey(667);
        ((LazyStatus)STATUS_SANDBOX).initializeIconKey(LazyStatus.NULL_ICON_KEY);
        return;
      }
      // Under this scheme both unmodified statuses share the same icon key, so read-write and
      // read-only files look alike.
      if (scheme == Scheme.WINDOWS) {
        ((LazyStatus)STATUS_LOCALLY_CHANGED).initializeIconKey(668);
        ((LazyStatus)STATUS_REMOVED).initializeIconKey(669);
        ((LazyStatus)STATUS_ADDED).initializeIconKey(670);
        ((LazyStatus)STATUS_UNMODIFIED_READWRITE).initializeIconKey(671);
        ((LazyStatus)STATUS_UNMODIFIED_READONLY).initializeIconKey(671);
        ((LazyStatus)STATUS_CONFLICTS).initializeIconKey(672);
        ((LazyStatus)STATUS_UNADDED).initializeIconKey(673);
        ((LazyStatus)STATUS_SANDBOX).initializeIconKey(LazyStatus.NULL_ICON_KEY);
        return;
      }
      if (scheme == Scheme.JDEVELOPER) {
        ((LazyStatus)STATUS_LOCALLY_CHANGED).initializeIconKey(447);
        ((LazyStatus)STATUS_REMOVED).initializeIconKey(448);
        ((LazyStatus)STATUS_ADDED).initializeIconKey(445);
        ((LazyStatus)STATUS_UNMODIFIED_READWRITE).initializeIconKey(450);
        ((LazyStatus)STATUS_UNMODIFIED_READONLY).initializeIconKey(451);
        ((LazyStatus)STATUS_CONFLICTS).initializeIconKey(446);
        ((LazyStatus)STATUS_UNADDED).initializeIconKey(449);
        ((LazyStatus)STATUS_SANDBOX).initializeIconKey(452);
        return;
      }
      // Any other value, including null, fails all three identity checks and ends here.
      throw new IllegalArgumentException();
    }

    /**
     * Icon schemes as instances of the IDE's Enum type, compared by identity in setScheme.
     */
    static class Scheme extends oracle.ide.util.Enum {
    /**
     * JDeveloper color style.
     */
      public static final Scheme JDEVELOPER = new Scheme("JDEVELOPER");

    /**
     * TortoiseCVS color style.
     */
      public static final Scheme TORTOISE = new Scheme("TORTOISE");

    /**
     * Windows color style.
     */
      public static final Scheme WINDOWS = new Scheme("WINDOWS");

      private Scheme(final String name) {
        // The three constants are built in declaration order and get ordinals 0, 1 and 2.
        super(name, _nextOrdinal++);
      }

      public static final Scheme valueOf(final String name) {
        // Looks the name up among PRIVATE_VALUES through the IDE Enum helper and narrows the
        // result to Scheme.
        return (CVSFileStatus.Scheme)oracle.ide.util.Enum.valueOf(PRIVATE_VALUES,
                                                                  name);
      }

      public static final Scheme[] values() {
        // Returns a copy, so callers cannot reorder or replace the shared array.
        return (Scheme[])PRIVATE_VALUES.clone();
      }

      /**
       * Its order is the order values() reports.
       */
      private static final Scheme[] PRIVATE_VALUES = { JDEVELOPER, TORTOISE, WINDOWS };
      private static int _nextOrdinal = 0;
    }



/*--------------------------------------------------------------------------------*
 * LazyStatus                                                                     *
 *--------------------------------------------------------------------------------*/
    private static class LazyStatus extends CVSFileStatus {
    /**
     * The file is not managed by CVS.
     */
      public static final int STATE_UNVERSIONED = 1;

    /**
     * The file is managed by CVS.
     */
      public static final int STATE_VERSIONED = 2;

    /**
     * Any other state.
     */
      public static final int STATE_OTHER = 3;

      /**
       * Sentinel for a scheme that shows no icon for a status, kept apart from -1, which means no
       * scheme has been applied yet.
       */
      private static final int NULL_ICON_KEY = Integer.MIN_VALUE;

      private final int _state;
      private final int _labelKey;
      /**
       * Stays -1 until setScheme runs; getOverlay checks for this value to apply a default scheme.
       */
      private int _iconKey = -1;
      /**
       * Cached overlay, null until first built or after a scheme change.
       */
      private IconOverlay _overlay;

/**
 * @param versioned If the file is under version control.
 * @param labelKey Key of the descriptive label.
 */
      public LazyStatus(final boolean versioned,
                        final int labelKey) {
        // Only two of the three states are ever assigned here, so isVersioned and isCandidate are
        // always opposites.
        _state = versioned ? STATE_VERSIONED : STATE_UNVERSIONED;
        _labelKey = labelKey;
      }

      public void initializeIconKey(final int iconKey) {
        _iconKey = iconKey;
        // Dropping the cache makes the next getOverlay call build an overlay with the new icon.
        _overlay = null;
      }

      public String getChangeListLabel() {
        return getLabel();
      }

      public boolean isChangeListCellHighlighted() {
        // Neither this class nor CVSFileStatus overrides equals, so only the STATUS_CONFLICTS
        // instance itself is highlighted.
        return equals(STATUS_CONFLICTS);
      }

      public String getLabel() {
        // The label is read from the resource bundle on every call rather than stored.
        return CVSArb.getString(_labelKey);
      }

      public boolean isVersioned() {
        return _state == STATE_VERSIONED;
      }
      
      public boolean isCandidate() {
        // True for the unversioned statuses, STATUS_REMOVED and STATUS_UNADDED.
        return _state == STATE_UNVERSIONED;
    }

      public IconOverlay getOverlay() {
        // On a first call for STATUS_ADDED with no scheme set, every status gets its JDeveloper
        // key here, and this one gets 445.
        if (_iconKey == -1)
          setScheme(Scheme.JDEVELOPER);
        if (_overlay != null)
          return _overlay;
        // A NULL_ICON_KEY yields a null icon, as for STATUS_REMOVED under the Tortoise scheme. The
        // label is still passed as the overlay's text.
        _overlay = new IconOverlay((_iconKey == NULL_ICON_KEY) ? null : CVSArb.getIcon(_iconKey),
                                   null,
                                   getLabel());
        return _overlay;
      }
    }
}
