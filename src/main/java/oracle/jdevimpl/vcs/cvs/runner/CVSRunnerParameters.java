/*
 * Holds the parameters a runner turns into command-line parts: quiet flag, root, global and
 * builder option maps, options, files, a root context and the keep-cached-files flag. Every member
 * is a plain field with a getter and setter, except getRoot, which falls back to the context, and
 * setFile, which swaps in a one-element list.
 */
package oracle.jdevimpl.vcs.cvs.runner;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import oracle.jdevimpl.vcs.cvs.CVSRootContext;

/**
 * What a runner adds to its command: root, global options, options and files. The collections
 * given are kept, not copied.
 */
public class CVSRunnerParameters
{
  private boolean        _quiet;
  private String         _root;
  private Map            _globals;
  private Map            _builderOptions;
  private Collection     _options;
  private Collection     _files;
  private CVSRootContext _context;
  private boolean        _keepCachedFiles;

  public void setQuiet(boolean quiet)
  {
    _quiet = quiet;
  }

  public boolean isQuiet()
  {
    return _quiet;
  }

  public void setRoot(String root)
  {
    _root = root;
  }

  /**
   * Without a root of its own, the root of the context.
   */
  public String getRoot()
  {
    // With both null this gives null; with only a context, its CVS root as a string. The context
    // is read on each call while _root is null, so setRoot(null) restores the fallback.
    return _root != null || _context == null ? _root : _context.getCVSRoot().toString();
  }

  public void setGlobals(Map globals)
  {
    _globals = globals;
  }

  public Map getGlobals()
  {
    return _globals;
  }

  public void setBuilderOptions(Map builderOptions)
  {
    _builderOptions = builderOptions;
  }

  public Map getBuilderOptions()
  {
    return _builderOptions;
  }

  public void setOptions(Collection options)
  {
    _options = options;
  }

  public Collection getOptions()
  {
    return _options;
  }

  public void setFiles(Collection files)
  {
    _files = files;
  }

  public Collection getFiles()
  {
    return _files;
  }

  public void setFile(String file)
  {
    // Collections.singletonList is immutable, so a caller that later adds to getFiles() after
    // setFile gets an UnsupportedOperationException.
    _files = Collections.singletonList(file);
  }

  public void setContext(CVSRootContext context)
  {
    _context = context;
  }

  public CVSRootContext getContext()
  {
    return _context;
  }

  public void setKeepCachedFiles(boolean keepCachedFiles)
  {
    _keepCachedFiles = keepCachedFiles;
  }

  public boolean isKeepCachedFiles()
  {
    return _keepCachedFiles;
  }
}
