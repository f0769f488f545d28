package oracle.jdevimpl.vcs.cvs.options;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.model.Locatable;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSCommitForceCommitBuilder;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSCommonLocalFolderOnlyBuilder;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSCommonNoModuleProgramsBuilder;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSCommonUseRevisionBuilder;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSCommonUseRevisionOrDateBuilder;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSCommonUseRevisionOrDateBuilder2;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSTagCheckForChangesBuilder;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSTagForceTagMoveBuilder;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSTagTagNameBuilder;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSTagTagNameChoiceBuilder;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSUpdateCleanUpdateBuilder;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSUpdateCreateFoldersBuilder;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSUpdatePruneFoldersBuilder;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSUpdateResetTagsBuilder;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSWatchCommandTypeBuilder;
import oracle.jdevimpl.vcs.cvs.options.builder.CVSWatchSetWatchActionsBuilder;

/**
 * Builds option structures by cloning one builder prototype for each option id listed under the
 * registered categories.
 */
public class CVSOptionDirector {
  /**
   * Prototypes shared by every director. Each instance copies this map, so per-instance register
   * and deregister calls never change it.
   */
  private static final Map _builderMap = new HashMap();

  /**
   * LinkedHashMap keeps categories in registration order, and constructOptionComponents adds
   * builders in that order. Re-registering an existing category replaces its ids but keeps its
   * original position.
   */
  private Map _categoryOptions; // Map of CVSOptionCategory to CVSOptionId[]
  private Map _builderPrototypes; // Map of CVSOptionId to CVSOptionBuilder

  private final URL[] _contextUrls;
  private final CVSOptionResources _resources;

  private void initialize() {
    _categoryOptions = new LinkedHashMap();
    // Copy of the static map, so changes made through registerBuilderPrototype stay local to this
    // director.
    _builderPrototypes = new HashMap(_builderMap);
  }

  /**
   * Creates a new CVSOptionDirector instance where all context URLs are
   * considered appropriate for option generation.
   */
  public CVSOptionDirector() {
    // A null context skips the availability check, so every registered option is built.
    this((URL[])null);
  }

  /**
   * Creates a new CVSOptionDirector instance that constructs the appropriate
   * option components to be applicable in some context. The context is based
   * upon the repository-managed locations of the specified Locatables.
   * 
   * @param contextLocatables
   *          The locations to be used as context for option generation.
   */
  public CVSOptionDirector(Locatable[] contextLocatables) {
    this(VCSModelUtils.convertNodesToURLs(contextLocatables));
  }

  /**
   * Creates a new CVSOptionDirector instance that constructs the appropriate
   * option components to be applicable in some context. The context is based
   * upon the repository-managed locations of the specified URLs.
   * 
   * @param contextUrls
   *          The locations to be used as context for option generation.
   */
  public CVSOptionDirector(URL[] contextUrls) {
    this(contextUrls, CVSOptionResources.getInstance());
  }

  /**
   * Creates a new CVSOptionDirector instance that constructs the appropriate
   * option components to be applicable in some context. The context is based
   * upon the given URLs, and option resources are localized using the given
   * CVSOptionResources instance.
   * 
   * @param contextUrls
   *          The locations to be used as context for option generation.
   * @param resources
   *          The CVSOptionResources instance to be used to resolve option
   *          labels and categories.
   */
  public CVSOptionDirector(URL[] contextUrls, CVSOptionResources resources) {
    super();

    // initialize runs before the final fields are set. It does not depend on the context or the
    // resources.
    initialize();
    _contextUrls = contextUrls;
    _resources = resources;
  }

  /**
   * Registers the CVSOptionIds that are categorized by the given
   * CVSOptionCategory.
   * 
   * @param category
   *          The CVSOptionCategory representing a category.
   * @param ids
   *          The CVSOptionIds that the given category groups.
   */
  public void registerCategoryOptions( CVSOptionCategory category,
      CVSOptionId[] ids ) {
    // Every id passed here must also have a builder prototype when constructOptionComponents runs,
    // or createBuilder throws NullPointerException.
    _categoryOptions.put(category, ids);
  }

  /**
   * Removes a registered CVSOptionCategory, causing its options to be
   * disregarded.
   * 
   * @param category
   *          The CVSOptionCategory to remove.
   */
  public void deregisterCategoryOptions( CVSOptionCategory category ) {
    _categoryOptions.remove(category);
  }

  /**
   * Registers the given CVSOptionBuilder prototype to represent the option
   * given by its id.
   * 
   * @param id
   *          The option identification to associate the builder prototype to.
   * @param builderPrototype
   *          The builder prototype.
   */
  public void registerBuilderPrototype( CVSOptionId id,
      CVSOptionBuilder builderPrototype ) {
    // Replaces any prototype already registered for the id, including one copied from the static
    // map.
    _builderPrototypes.put(id, builderPrototype);
  }

  /**
   * Removes a registered CVSOptionBuilder resulting from the option's removal
   * from consideration during construction.
   * 
   * @param id
   *          The option identification to associate the builder prototype to.
   */
  public void deregisterBuilderPrototype( CVSOptionId id ) {
    _builderPrototypes.remove(id);
  }

  /**
   * Responsible for construction of the CVSOptionStructure for all registered
   * CVSOptionCategoryies, CVSOptionIds and CVSOptionBuilders. This method uses
   * the specified context URLs to generate only the CVSOptionComponent objects
   * and layouts that are appropriate in the given context.
   * 
   * @return The generated CVSOptionStructure instance.
   */
  public CVSOptionStructure constructOptionComponents() {
    CVSOptionStructure opt = new CVSOptionStructure();

    // Scan each category's options and assemble builder instances to
    // represent each.
    for (Iterator itr = _categoryOptions.entrySet().iterator(); itr.hasNext();) {
      Map.Entry entry = (Map.Entry)itr.next();

      createStructure(
          (CVSOptionId[])entry.getValue(),
          opt,
          (CVSOptionCategory)entry.getKey());
    }

    // Allow builders to declare listener relationships.
    attachListeners(opt);

    return opt;
  }

  private void createStructure( CVSOptionId[] ids,
      CVSOptionStructure structure,
      CVSOptionCategory category ) {
    for (int i = 0; i < ids.length; i++) {
      CVSOptionBuilder opt = createBuilder(ids[i]);

      // Include only those options that are applicable in the current
      // context.
      if (_contextUrls == null || opt.isAvailable(_contextUrls)) {
        opt.setCategory(category);
        // Components are created before populate is called with the same context URLs.
        opt.createComponents(_resources);
        opt.populate(_contextUrls);

        structure.addBuilder(opt);
      }
    }
  }

  private CVSOptionBuilder createBuilder( CVSOptionId id ) {
    // A clone, so each structure gets its own builder and its own components. The prototype is
    // never populated or attached.
    return (CVSOptionBuilder)((CVSOptionBuilder)_builderPrototypes.get(id))
        .clone();
  }

  private void attachListeners( CVSOptionStructure structure ) {
    // Pass through each of the CVSOptionBuilders, focusing on each's
    // respective option.
    CVSOptionId[] ids = structure.getOptionIds();

    for (int i = 0; i < ids.length; i++) {
      CVSOptionBuilder opt = structure.getBuilder(ids[i]);

      // Allow builders to establish listener relationships.
      opt.attachListeners(structure);
    }
  }

  /**
   * Retrieves all CVSOption identifications that are supported by this
   * component.
   * 
   * @return An array of all supported CVSOptionIds.
   */
  public static final CVSOptionId[] getRegisteredOptionIds() {
    // Lists only the static prototypes. Ids registered on a single director are not included.
    return (CVSOptionId[])_builderMap.keySet().toArray(new CVSOptionId[0]);
  }

  static {
    _builderMap.put(
        CVSOptionId.COMMON_USE_REVISION,
        new CVSCommonUseRevisionBuilder());
    _builderMap.put(
        CVSOptionId.COMMON_USE_REVISION_OR_DATE,
        new CVSCommonUseRevisionOrDateBuilder());
    _builderMap.put(
        CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE,
        new CVSCommonUseRevisionOrDateBuilder2());
    _builderMap.put(
        CVSOptionId.COMMON_LOCAL_FOLDER_ONLY,
        new CVSCommonLocalFolderOnlyBuilder());
    _builderMap.put(
        CVSOptionId.COMMON_NO_MODULE_PROGRAMS,
        new CVSCommonNoModuleProgramsBuilder());

    _builderMap.put(
        CVSOptionId.TAG_TAG_NAME_CHOICE,
        new CVSTagTagNameChoiceBuilder());
    _builderMap.put(
        CVSOptionId.TAG_TAG_NAME,
        new CVSTagTagNameBuilder());
    _builderMap.put(
        CVSOptionId.TAG_CHECK_FOR_CHANGES,
        new CVSTagCheckForChangesBuilder());
    _builderMap.put(
        CVSOptionId.TAG_FORCE_TAG_MOVE,
        new CVSTagForceTagMoveBuilder());
    
    _builderMap.put(
        CVSOptionId.UPDATE_CLEAN_UPDATE,
        new CVSUpdateCleanUpdateBuilder());
    _builderMap.put(
        CVSOptionId.UPDATE_RESET_TAGS,
        new CVSUpdateResetTagsBuilder());
    _builderMap.put(
        CVSOptionId.UPDATE_CREATE_FOLDERS,
        new CVSUpdateCreateFoldersBuilder());
    _builderMap.put(
        CVSOptionId.UPDATE_PRUNE_FOLDERS,
        new CVSUpdatePruneFoldersBuilder());
  
    _builderMap.put(
        CVSOptionId.WATCH_COMMAND_TYPE,
        new CVSWatchCommandTypeBuilder());
    _builderMap.put(
        CVSOptionId.WATCH_SET_WATCH_ACTIONS,
        new CVSWatchSetWatchActionsBuilder());
    
    _builderMap.put(
        CVSOptionId.COMMIT_FORCE_COMMIT,
        new CVSCommitForceCommitBuilder());
  }
}
