/*
 * Maps each CVS option id to an index into the CVSArb strings, so that option labels and the two
 * category titles are looked up as localized text. CVSOptionDirector uses the shared default
 * instance unless it is given another one. A copy made with the copying constructor can change its
 * indices through setResourceIndex without touching the default. getLabel goes through
 * getResourceIndex, so every id passed to it must have an entry.
 */
package oracle.jdevimpl.vcs.cvs.options;

import java.util.HashMap;
import java.util.Map;

import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSOptionResources {
  /**
   * Shared default instance; calling setResourceIndex on it changes the labels for every director
   * that uses getInstance.
   */
  private static final CVSOptionResources _instance = new CVSOptionResources();

  private final Map _resourceIndices;

  public CVSOptionResources() {
    super();

    _resourceIndices = new HashMap();

    _resourceIndices.put(
        CVSOptionId.COMMON_USE_REVISION,
        new Integer(14));
    _resourceIndices.put(
        CVSOptionId.COMMON_USE_REVISION_OR_DATE,
        new Integer(15));
    // Uses the same index, 15, as the plain revision-or-date option, so both options show the same
    // label.
    _resourceIndices.put(
        CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE,
        new Integer(15));
    _resourceIndices.put(
        CVSOptionId.COMMON_LOCAL_FOLDER_ONLY,
        new Integer(16));
    _resourceIndices.put(
        CVSOptionId.COMMON_NO_MODULE_PROGRAMS,
        new Integer(17));
        
    _resourceIndices.put(
        CVSOptionId.TAG_TAG_NAME_CHOICE,
        new Integer(18));
    // Uses the same index, 18, as the tag name choice option, so both options get one label.
    _resourceIndices.put(
        CVSOptionId.TAG_TAG_NAME,
        new Integer(18));
    _resourceIndices.put(
        CVSOptionId.TAG_CHECK_FOR_CHANGES,
        new Integer(19));
    _resourceIndices.put(
        CVSOptionId.TAG_FORCE_TAG_MOVE,
        new Integer(20));
    
    _resourceIndices.put(
        CVSOptionId.UPDATE_CLEAN_UPDATE,
        new Integer(21));
    _resourceIndices.put(
        CVSOptionId.UPDATE_RESET_TAGS,
        new Integer(22));
    _resourceIndices.put(
        CVSOptionId.UPDATE_CREATE_FOLDERS,
        new Integer(23));
    _resourceIndices.put(
        CVSOptionId.UPDATE_PRUNE_FOLDERS,
        new Integer(24));
  
    _resourceIndices.put(
        CVSOptionId.WATCH_COMMAND_TYPE,
        new Integer(25));
    _resourceIndices.put(
        CVSOptionId.WATCH_SET_WATCH_ACTIONS,
        new Integer(26));
    
    _resourceIndices.put(
        CVSOptionId.COMMIT_FORCE_COMMIT,
        new Integer(27));
  }

  /**
   * Clones the given CVSOptionResources instance, preserving all of its
   * resources.
   */
  public CVSOptionResources(
    CVSOptionResources resources) {
    super();

    // Copies the map, so later setResourceIndex calls on either instance do not affect the other;
    // the Integer values are immutable.
    _resourceIndices = new HashMap(resources._resourceIndices);
  }

  /**
   * Retrieves the default instance of CVSOptionResources that is used when a
   * localization is not explicitly specified.
   */
  public static final CVSOptionResources getInstance() {
    return _instance;
  }

  /**
   * Retrieves the resource index configured for the given option identifier.
   */
  public int getResourceIndex( CVSOptionId id ) {
    // For an id with no entry, get returns null and unboxing it throws a NullPointerException.
    return ((Integer)_resourceIndices.get(id)).intValue();
  }

  /**
   * Configures the resource index to be used for the given option identifier,
   * such that its label will be requested from CVSArb.
   */
  public void setResourceIndex( CVSOptionId id, int index ) {
    _resourceIndices.put(id, new Integer(index));
  }

  public String getCategoryTitle( CVSOptionCategory category ) {
    // Categories are compared by identity; any category other than BASIC or ADVANCED gets null.
    if (category == CVSOptionCategory.BASIC) {
      return CVSArb.getString(0);
    } else if (category == CVSOptionCategory.ADVANCED) {
      return CVSArb.getString(1);
    }

    return null;
  }

  public String getLabel( CVSOptionId id ) {
    return CVSArb.getString(getResourceIndex(id));
  }
}
