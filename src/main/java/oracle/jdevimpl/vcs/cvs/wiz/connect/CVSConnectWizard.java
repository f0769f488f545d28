/*
 * Drives the CVS connection wizard, which either creates a connection from an empty start or shows
 * an existing one from a property map given at construction. The constructor keeps two separate
 * copies of that map. One is a working copy that is handed out as the default properties and read
 * when pages are built. The other is an untouched copy given to the edit committer. getWizardPages
 * links its pages through a shared name observable and root observable, and gives the test page
 * the single tester whose thread wizardFinished stops. populateSummaryTree and getSummaryTemplate
 * build the final summary from the collected properties, splitting the connection root into its
 * parts.
 */
package oracle.jdevimpl.vcs.cvs.wiz.connect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionDetailsKey;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSGalleryWizard;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizard;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCommitter;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardPage;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardUtil;

/**
 * The Connect wizard.
 *
 * The Connect wizard is reentrant, which means it can be used to display
 * an existing connection by providing property values at startup, or
 * to create a new connection.
 *
 * If the wizard is reentrant, a copy of the property values provided at
 * startup is kept and handed to the edit committer.
 */
public class CVSConnectWizard
extends CVSWizard
implements CVSConnectModelKey, CVSGalleryWizard
{

  /**
   * Unchanged snapshot of the startup properties, given only to the edit committer; null when the
   * wizard starts without properties.
   */
  private final Map _oldProps;
  /**
   * Working copy of the startup properties, returned by getDefaultProperties and read by
   * getWizardPages; it is a separate map from _oldProps, so changes here never reach the edit
   * committer's snapshot.
   */
  private final Map _props;
  /**
   * One tester for the wizard's lifetime; every page set built by getWizardPages shares it, and
   * wizardFinished stops its thread.
   */
  private final CVSConnectTester _tester;

  /**
   * Created on the first getCommitter call and reused afterwards.
   */
  private CVSWizardCommitter _committer;


  public CVSConnectWizard()
  {
    this(null);
  }


  public CVSConnectWizard(final Map props)
  {
    super();

    // With null props both maps stay null, which getDefaultProperties and getWizardPages treat as
    // starting with no name and no root.
    _oldProps = (props != null) ? new HashMap(props) : null;
    _props = (props != null) ? new HashMap(props) : null;
    _tester = new CVSConnectTester();
  }


  public String getGalleryName()
  {
    return(CVSArb.getString(525));
  }


  public String getGalleryDescription()
  {
    return(CVSArb.getString(527));
  }


  public ImageIcon getGalleryIcon()
  {
    return((ImageIcon)CVSArb.getIcon(578));
  }


  public Map getDefaultProperties()
  {
    // Returns the live working map, not a copy, so a caller that changes it changes what later
    // getWizardPages calls read; without startup properties a new empty map is made on each call.
    return((_props != null) ? _props : new HashMap());
  }


  public String getWizardId()
  {
    return("CVS_CONNECT_WIZARD");
  }


  public String getWizardTitle()
  {
    return(isReentrantStyle() ?
        CVSArb.getString(524) :
        CVSArb.getString(523));
  }


  public ImageIcon getWizardImage()
  {
    return((ImageIcon)CVSArb.getIcon(526));
  }


  public CVSWizardPage[] getWizardPages()
  {
    // Both values are cast to String, so a non-String value under either key throws
    // ClassCastException here.
    final String connectionName = (_props != null) ?
      (String)(_props.get(KEY_CONNECTION_NAME)) : null;
    final String connectionRoot = (_props != null) ?
      (String)(_props.get(KEY_CONNECTION_ROOT)) : null;
    // The connection and root pages receive the same two observables, so a name or root set
    // through one page is seen by the other, and the name page shares nameobs too; each call makes
    // fresh observables and pages.
    final CVSConnectNameObservable nameobs = new CVSConnectNameObservable();
    final CVSConnectRootObservable rootobs = new CVSConnectRootObservable();

    if(connectionName != null)
    {
      nameobs.setName(connectionName);
    }

    if(connectionRoot != null)
    {
      rootobs.setRoot(new CVSRootString(connectionRoot));
    }

    return(new CVSWizardPage[] {
        new CVSConnectConnectionPage(nameobs, rootobs),
        new CVSConnectRootPage(nameobs, rootobs),
        new CVSConnectTestPage(_tester),
        new CVSConnectNamePage(connectionName, nameobs)
        });
  }


  public CVSWizardCommitter getCommitter()
  {
    if(_committer == null)
    {
      // The choice between edit and create committer is made once; a later change in
      // isReentrantStyle does not replace the cached committer.
      _committer = isReentrantStyle() ?
          (CVSWizardCommitter)(new CVSConnectEditCommitter(_oldProps)) :
            new CVSConnectCreateCommitter();
    }

    return(_committer);
  }


  public void wizardFinished()
  {
    // Stops the thread of the shared tester that the test page was given.
    _tester.destroyThread();
  }


  // -----------------------------------------------------------------------------------
  // Resources and other elements used to generate the default summary tree.


  public String getWelcomeHelpTopic()
  {
    return("f1_cvsconwwelcome_html");
  }


  public String getSummaryHelpTopic()
  {
    return("f1_cvsconwsummary_html");
  }


  public String getWelcomeTitle()
  {
    return(CVSArb.getString(528));
  }


  public String getWelcomeText()
  {
    return(CVSArb.getString(530));
  }


  public String getSummaryTitle()
  {
    return(CVSArb.getString(529));
  }


  public String getSummaryText()
  {
    return(CVSArb.getString(531));
  }


  public void populateSummaryTree(
      final DefaultMutableTreeNode root,
      final CVSWizardPage[] pages,
      final Map props)
  {
    // Works on a copy of the page array, so the caller's array is left unchanged; connection pages
    // are left out of the generic page summary, and the root details are added below from the
    // parsed root string.
    final Collection remainingPages = new ArrayList(Arrays.asList(pages));
    final Iterator itr = remainingPages.iterator();

    while(itr.hasNext())
    {
      if(itr.next() instanceof CVSConnectConnectionPage)
      {
        itr.remove();
      }
    }

    final Object value = props.get(CVSConnectionDetailsKey.KEY_CONNECTION_ROOT);

    // Without a root there is nothing to summarize.

    if(value == null)
    {
      return;
    }

    final CVSRootString rootstr = new CVSRootString(value.toString());

    // The generic page summary goes into root before the connection node, so the connection
    // details appear after it.
    CVSWizardUtil.populateSummaryTree(this, root,
        (CVSWizardPage[])remainingPages.toArray(new CVSWizardPage[0]),
        props);

    // Each part of the root is added only when the parsed root supports that part and its value is
    // non-empty, so a missing port, for example, leaves no empty entry.
    final DefaultMutableTreeNode node = new DefaultMutableTreeNode(
        CVSArb.getString(533));

    if(!isEmpty(rootstr.getAccessMethod()))
    {
      node.add(CVSWizardUtil.createPropertySummaryNode(
          CVSArb.getString(555),
          rootstr.getAccessMethod()));
    }

    if(rootstr.supportsUserName() && !isEmpty(rootstr.getUserName()))
    {
      node.add(CVSWizardUtil.createPropertySummaryNode(
          CVSArb.getString(556),
          rootstr.getUserName()));
    }

    if(rootstr.supportsServerLocation() && !isEmpty(rootstr.getServerLocation()))
    {
      node.add(CVSWizardUtil.createPropertySummaryNode(
          CVSArb.getString(557),
          rootstr.getServerLocation()));
    }

    if(rootstr.supportsPort() && !isEmpty(rootstr.getPort()))
    {
      node.add(CVSWizardUtil.createPropertySummaryNode(
          CVSArb.getString(558),
          rootstr.getPort()));
    }

    if(rootstr.supportsRepository() && !isEmpty(rootstr.getRepository()))
    {
      node.add(CVSWizardUtil.createPropertySummaryNode(
          CVSArb.getString(559),
          rootstr.getRepository()));
    }

    // For the password only a fixed label node is added; the password value itself is never put in
    // the tree.
    if(rootstr.supportsPassword() && !isEmpty(rootstr.getPassword()))
    {
      node.add(new DefaultMutableTreeNode(
          CVSArb.getString(563)));
    }

    root.add(node);
  }


  public String getSummaryTemplate(Object key)
  {
    // Keys are matched by reference against the CVSConnectionDetailsKey constants; any other key,
    // including an equal but distinct object, yields null.
    if(key == CVSConnectionDetailsKey.KEY_CONNECTION_NAME)
    {
      return(CVSArb.getString(554));
    }
    else if(key == CVSConnectionDetailsKey.KEY_CONNECTION_ROOT)
    {
      return(CVSArb.getString(560));
    }
    else if(key == CVSConnectionDetailsKey.KEY_CONNECTION_CVS_RSH)
    {
      return(CVSArb.getString(561));
    }
    else if(key == CVSConnectionDetailsKey.KEY_CONNECTION_CVS_SERVER)
    {
      return(CVSArb.getString(562));
    }

    return(null);
  }


  public int getFinishablePageIndex()
  {
    return(0);
  }


  private boolean isEmpty(final String s)
  {
    // Null and the empty string count as empty; a whitespace-only string does not.
    return((s == null) || s.equals(""));
  }

}
