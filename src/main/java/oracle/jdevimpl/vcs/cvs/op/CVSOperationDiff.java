/*
 * Compares a single versioned file with a repository revision. Availability requires a registered
 * compare viewer, an open-session selection, and an existing, content-comparable file that is
 * versioned and not sandbox, added or removed. doitImpl picks the revision through the overridable
 * getContextRevisionNumber and downloads that revision's contents as the left side. The node
 * itself, read from memory when it is a dirty text node or from disk otherwise, is the right side.
 * Elements whose history editor weight is NaN get a plain compare window. All other nodes first
 * have the differences checked, then open the history view with the left side preselected.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.model.Dirtyable;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.history.HistoryEntry;
import oracle.javatools.history.HistoryModel;
import oracle.jdeveloper.compare.CompareViewer;
import oracle.jdeveloper.compare.InputStreamTextContributor;
import oracle.jdeveloper.compare.PatchCompareDescriptor;
import oracle.jdeveloper.compare.StreamDecoder;
import oracle.jdeveloper.compare.TextNodeContributor;
import oracle.jdeveloper.compare.URLContributor;
import oracle.jdeveloper.history.HistoryContext;
import oracle.jdeveloper.history.HistoryEntrySelector;
import oracle.jdeveloper.history.HistoryManager;
import oracle.jdeveloper.history.RevisionIdentifier;
import oracle.jdeveloper.history.SharedProperties;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdevimpl.compare.CompareUtil;
import oracle.jdevimpl.history.HistoryAddin;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSEntriesCache;
import oracle.jdevimpl.vcs.cvs.CVSFileStatus;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.client.CVSEntry;
import oracle.jdevimpl.vcs.cvs.client.CVSRevisionNumber;
import oracle.jdevimpl.vcs.cvs.error.CVSOperationException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.util.log.CVSLogEntry;
import oracle.jdevimpl.vcs.cvs.util.revision.CVSRevisionInfo;
import oracle.jdevimpl.vcs.cvs.util.revision.CVSRevisionUtils;

/**
 * Compares the specified file to a repository revision.
 */
public class CVSOperationDiff extends CVSAbstractCommand
{
   /**
    * Caches the HistoryAddin class after the first lookup by name, shared by all instances of this
    * command and its subclasses.
    */
   private static Class historyAddinClass;

   public CVSOperationDiff()
   {
      this(CVSCommandConstants.OPERATION_DIFF_CMD_ID);
   }

   /**
    * Subclasses pass their own command id but keep SINGLE style, which is why only the first
    * selected locatable is used.
    */
   protected CVSOperationDiff(int cmdID)
   {
      super(cmdID, VCSCommandStyle.SINGLE);
   }

   /////////////////////////////////////////////////////////////////////////
   // Template Methods:
   /////////////////////////////////////////////////////////////////////////

   protected boolean isAvailableImpl() throws Exception
   {
      // Without a registered compare viewer the command is unavailable, since both comparison
      // paths go through it.
      if (CompareViewer.get() == null)
      {
         return false;
      }

      Locatable[] contexts = getContextLocatables();
      if (!isOpenSessionSelection(contexts))
      {
         return false;
      }

      // Only the first locatable decides availability.
      return isAvailableImpl(contexts[0]);
   }

   protected boolean isAvailableImpl(URL context) throws Exception
   {
      if (!super.isAvailableImpl(context))
      {
         return false;
      }

      if (!CompareViewer.isContentComparable(context))
      {
         return false;
      }

      if (!URLFileSystem.exists(context))
      {
         return false;
      }

      VCSStatus status = CVSClient.getInstance().getStatusCache().get(context);
      // Sandbox, unversioned, added and removed files have no prior repository revision to compare
      // with.
      if (status == CVSFileStatus.STATUS_SANDBOX)
      {
         return false;
      }

      return (status.isVersioned() &&
         status != CVSFileStatus.STATUS_ADDED &&
         status != CVSFileStatus.STATUS_REMOVED);
   }

   protected int doitImpl() throws Exception
   {
      Locatable[] contextSelection = getContextLocatables();
      // A dirty TextNode is compared from its in-memory buffer, so only other nodes must be saved
      // first; they are read from disk by URL.
      if (!(contextSelection[0] instanceof TextNode))
      {
         // Prompts the user to save the dirty nodes before proceeding.
         if (!CVSUtil.saveDirtyNodes(Collections.singleton(contextSelection[0])))
         {
            return 1;
         }
      }

      CVSRevisionNumber contextNumber = _getContextRevisionNumber(contextSelection);

      AddinManager addinManager = AddinManager.getAddinManager();
      // Looks the class up by name once and stores it in the static field; classForName turns a
      // missing class into NoClassDefFoundError.
      Class historyAddinClass =
         CVSOperationDiff.historyAddinClass != null
            ? CVSOperationDiff.historyAddinClass
            : (CVSOperationDiff.historyAddinClass =
               classForName("oracle.jdevimpl.history.HistoryAddin"));

      HistoryAddin historyAddin =
         (HistoryAddin) addinManager.getAddin(historyAddinClass);

      // An Element whose history editor weight is NaN gets the plain compare window; every other
      // node goes to the history view.
      if (contextSelection[0] instanceof Element &&
          Float.isNaN(
             historyAddin.getEditorWeight(
                (Element) contextSelection[0])))
      {
         compareWithPreviousIntegrated(contextSelection[0], contextNumber);
      }
      else
      {
         CompareContributor right =
            createNodeContributor(contextSelection[0]);

         // previous revision
         CompareContributor left =
            getCompareContributor(
               contextSelection[0].getURL(), contextNumber.toString());
         // This model only tests for a failed comparison, which returns -1, or for no differences,
         // which asks for confirmation and returns 1 if declined; the history view shown
         // afterwards does its own compare.
         CompareModel model = CompareUtil.createCompareModel(left, right);
         if (model == null)
         {
            return -1;
         }
         else if (model.getDifferences().length == 0)
         {
            // Allow the user to be notified that both selected files
            // compare with no differences.
            if (!CompareUtil.confirmIdenticalCompare())
            {
               return 1;
            }
         }

         HistoryEntrySelector historyEntrySelector;
         // A concrete revision is preselected by its label; HEAD has no fixed label, so a custom
         // selector searches the log instead.
         if (contextNumber != CVSRevisionNumber.HEAD)
         {
            historyEntrySelector = new HistoryEntrySelector(contextNumber.toString());
         }
         else
         {
            // Selects the log entry with the highest revision number
            historyEntrySelector = new HistoryEntrySelector()
            {
               // Scans every entry, considers only CVSLogEntry items, and keeps the one with the
               // greatest revision; ">=" lets a later entry win a tie, and null is returned when
               // no CVS log entry exists.
               public HistoryEntry select(HistoryModel model)
               {
                  HistoryEntry currentHead = null;
                  CVSRevisionNumber currentHeadVersion = null;

                  for (int i = 0; i < model.getSize();i++)
                  {
                     HistoryEntry entry = model.getEntry(i);

                     if (entry instanceof CVSLogEntry)
                     {
                        CVSRevisionNumber revision =
                           CVSRevisionNumber.createRevisionNumber(
                           ((RevisionIdentifier)entry.getValue(SharedProperties.getRevisionProperty())).getLabel());

                        if ((currentHead == null) || (revision.compareTo(currentHeadVersion) >= 0))
                        {
                           currentHead = entry;
                           currentHeadVersion = revision;
                        }
                     }
                  }
                  return currentHead;
               }
            };
         }
         // The node is set on a new Context built from the command context, so the history manager
         // and the LHS selector see the selected file.
         Context c = new Context(getContext());
         if (contextSelection[0] instanceof Node)
         {
            c.setNode((Node) contextSelection[0]);
         }
         HistoryContext.setHistoryEntrySelectorLHS(c, historyEntrySelector);
         HistoryManager.getHistoryManager().showHistory(c);
      }

      return 0;
   }

   /////////////////////////////////////////////////////////////////////////
   // Protected Implementation:
   /////////////////////////////////////////////////////////////////////////

   /**
    * Allows subclasses to provide different action behavior.
    */
   protected CVSRevisionNumber getContextRevisionNumber(
      Locatable[] contexts) throws Exception
   {
      // A dirty editor buffer forces a base compare without consulting the status cache.
      boolean baseCompare = (contexts[0] instanceof Dirtyable) ?
         ((Dirtyable) contexts[0]).isDirty() : false;
      URL contextURL = contexts[0].getURL();
      if (!baseCompare)
      {
         VCSStatus status =
            CVSClient.getInstance().getStatusCache().get(new URL[] { contextURL })[0];
         // A file the cache reports as locally changed is also compared against its own working
         // revision.
         baseCompare = (baseCompare ||
            status == CVSFileStatus.STATUS_LOCALLY_CHANGED);
      }

      // Start from the working revision recorded in the entries; unless
      // the file is modified, step back to the previous revision.
      List /* CVSEntry */ entries =
         CVSEntriesCache.getInstance().getEntries(
            URLFileSystem.getParent(contextURL));
      // The working revision comes from the CVS entries of the file's parent folder, found by the
      // file's URL.
      CVSEntry contextEntry = CVSEntriesCache.findEntry(
         entries, contextURL);

      CVSRevisionNumber contextNumber =
         CVSRevisionNumber.createRevisionNumber(
            contextEntry.getRevision());
      // decrement is only called for an unmodified file. For example, an unmodified file at
      // working revision 1.5 compares against the decremented number, while a modified one
      // compares against 1.5 itself.
      if (!baseCompare && contextNumber.decrement())
      {
      }

      return contextNumber;
   }

   private CompareContributor getCompareContributor(URL contextURL,
      String revision) throws Exception
   {
      // Downloads the requested revision's bytes; the contributor is named from a formatted
      // resource string holding the revision and platform path.
      CVSRevisionInfo revisionInfo =
         CVSRevisionUtils.downloadContents(contextURL, revision, null,
            true);

      String pathname = URLFileSystem.getPlatformPathName(contextURL);

      String name = CVSArb.format(295,
         new Object[] { revision, pathname });
      // Bytes are decoded with the file's default encoding so both sides of the comparison use the
      // same charset.
      String charset = StreamDecoder.getDefaultEncoding(contextURL);

      InputStreamTextContributor compareContributor =
         new InputStreamTextContributor(
            new ByteArrayInputStream(revisionInfo.getContents()),
            charset, name, name,
            URLFileSystem.getSuffix(contextURL));

      // The patch descriptor records the file name, parent folder and the version reported by the
      // download rather than the requested label.
      compareContributor.setPatchDescriptor(new PatchCompareDescriptor(URLFileSystem.getFileName(contextURL)));
      compareContributor.getPatchDescriptor().setPatchParentURL(URLFileSystem.getParent(contextURL));
      compareContributor.getPatchDescriptor().setRevision(revisionInfo.getVersion());

      return compareContributor;
   }

   private CVSRevisionNumber _getContextRevisionNumber(
      Locatable[] contexts) throws Exception
   {
      try
      {
         // A NumberFormatException raised while working out the revision is rethrown as a
         // CVSOperationException with a resource-bundle message.
         return getContextRevisionNumber(contexts);
      }
      catch (NumberFormatException nfe)
      {
         throw new CVSOperationException(
            CVSArb.getString(339));
      }
   }

   private void compareWithPreviousIntegrated(
      Locatable node, CVSRevisionNumber contextNumber) throws Exception
   {
      CompareContributor left = null;
      CompareContributor right = null;
      right = createNodeContributor(node);

      // previous revision
      left = getCompareContributor(node.getURL(), contextNumber.toString());
      final CompareContributor resLeft = left;
      final CompareContributor resRight = right;
      // The compare window is opened later on the Swing event thread, after the downloads above
      // have finished on the calling thread.
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            CompareViewer.get().show(resLeft, resRight);
         }
      });
   }

   private CompareContributor createNodeContributor(Locatable node)
      throws IOException
   {
      // Only a dirty TextNode is read from memory; a clean one, or any other node, is read from
      // its URL on disk.
      if (node instanceof TextNode)
      {
         if (((TextNode) node).isDirty())
         {
            return new TextNodeContributor((TextNode) node);
         }
      }

      return new URLContributor(node.getURL());
   }

   // Static methods

   static Class classForName(String s)
   {
      try
      {
         // Converts ClassNotFoundException into NoClassDefFoundError, an unchecked error, so
         // callers need no checked handling.
         return Class.forName(s);
      }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
