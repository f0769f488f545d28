/*
 * Maps response ids to handler objects. Registering a handler stores it under its getResponseId(),
 * replacing any handler with the same id, and a lookup returns null for an unknown id, which
 * OCVSRequest reports as unrecognized. getInstance lazily builds one shared default registry
 * holding the standard handlers. A copy made through the copy constructor or clone gets its own
 * map, which can change without altering the shared registry.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class OCVSResponseRegistry
  implements Cloneable
{
  private static OCVSResponseRegistry _instance;
  /**
   * Created lazily on the first registration, so null means that no handlers are registered.
   */
  private Map _responseHandlers;


  public OCVSResponseRegistry()
  {
  }

  /**
   * Copies the map but not the handlers, so the copy shares handler instances with the original.
   */
  public OCVSResponseRegistry(OCVSResponseRegistry registry)
  {
    if (registry._responseHandlers != null)
      _responseHandlers = new HashMap(registry._responseHandlers);
  }

  public Object clone()
  {
    return new OCVSResponseRegistry(this);
  }

  /**
   * Register a response handler for the response it returns from
   * getResponseId().
   */
  public void registerResponseHandler(OCVSResponseHandler handler)
  {
    if (_responseHandlers == null)
      _responseHandlers = new HashMap();
    _responseHandlers.put(handler.getResponseId(), handler);
  }

  public void deregisterResponseHandler(OCVSResponseHandler handler)
  {
    if (_responseHandlers != null)
      _responseHandlers.remove(handler.getResponseId());
  }

  public OCVSResponseHandler lookupResponseHandler(String id)
  {
    if (_responseHandlers == null)
      return null;
    return (OCVSResponseHandler)_responseHandlers.get(id);
  }

  public Set getResponseIdentifiers()
  {
    // The set is a read-only live view, so later registrations show through it.
    return _responseHandlers != null ? Collections.unmodifiableSet(_responseHandlers.keySet()) : Collections.EMPTY_SET;
  }


  /**
   * The first call builds the default registry, and later calls return that same instance, so any
   * change made to it is seen by all of its users.
   */
  public static final OCVSResponseRegistry getInstance()
  {
    if (_instance == null)
      _instance = createDefaultResponseRegistry();
    return _instance;
  }


  private static final OCVSResponseRegistry createDefaultResponseRegistry()
  {
    OCVSResponseRegistry registry = new OCVSResponseRegistry();
    registry.registerResponseHandler(new OCVSCheckedInHandler());
    registry.registerResponseHandler(new OCVSClearStaticDirHandler());
    registry.registerResponseHandler(new OCVSClearStickyHandler());
    registry.registerResponseHandler(new OCVSCopyFileHandler());
    registry.registerResponseHandler(new OCVSCreatedHandler());
    registry.registerResponseHandler(new OCVSMergedHandler());
    registry.registerResponseHandler(new OCVSModTimeHandler());
    registry.registerResponseHandler(new OCVSModuleExpnHandler());
    registry.registerResponseHandler(new OCVSNewEntryHandler());
    registry.registerResponseHandler(new OCVSRemoveEntryHandler());
    registry.registerResponseHandler(new OCVSRemovedHandler());
    registry.registerResponseHandler(new OCVSSetStaticDirHandler());
    registry.registerResponseHandler(new OCVSSetStickyHandler());
    registry.registerResponseHandler(new OCVSTemplateHandler());
    registry.registerResponseHandler(new OCVSUpdateExHandler());
    registry.registerResponseHandler(new OCVSUpdatedHandler());
    registry.registerResponseHandler(new OCVSValidRequestsHandler());
    return registry;
  }

}
