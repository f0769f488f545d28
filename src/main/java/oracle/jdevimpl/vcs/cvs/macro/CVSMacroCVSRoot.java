/*
 * Expands the cvs.root macro to the CVS root string of the sandbox that holds the context's single
 * selected locatable item. When that gives nothing, it falls back to the context node, and it
 * returns null when neither lies under a sandbox.
 */
package oracle.jdevimpl.vcs.cvs.macro;

import java.io.IOException;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Locatable;
import oracle.jdeveloper.externaltools.macro.MacroExpander;
import oracle.jdevimpl.vcs.cvs.CVSRootCache;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

/**
 * CVS root of the currently selected resource
 **/
public class CVSMacroCVSRoot
  extends MacroExpander
{
  public CVSMacroCVSRoot()
  {
    super();
  }


  public String getMacro()
  {
    return "cvs.root";
  }


  public String getSampleExpansion(Context context)
  {
    return expand(context);
  }


  public String expand(Context context)
  {
    CVSRootString root = null;

    // Only a selection of exactly one Locatable is tried; empty or multiple selections go straight
    // to the node.
    if ( ( context.getSelection() != null ) &&
         ( context.getSelection().length == 1 ) &&
         ( context.getSelection()[0] instanceof Locatable ) )
      root = getRootString(((Locatable)context.getSelection()[0]).getURL());
    if ( root == null )
      if ( context.getNode() != null )
        root = getRootString(context.getNode().getURL());

    if ( root != null )
      return root.toString();

    return null;
  }


  private CVSRootString getRootString(URL url)
  {
    URL root = CVSUtil.locateParentSandbox(url);
    // A null sandbox URL means the resource is not under CVS control, so no root is reported.
    boolean controlled = (root != null);
    if ( !controlled )
      return null;

    try
    {
      return CVSRootCache.getInstance().getRoot(root);
    }
    catch ( IOException ioe )
    {
    }
    // An IOException from the root cache is swallowed and gives the same null as an uncontrolled
    // resource.
    return null;
  }


  public String getShortLabel()
  {
    return CVSArb.getString(266);
  }


  public String getLongLabel()
  {
    return CVSArb.getString(267);
  }

}
