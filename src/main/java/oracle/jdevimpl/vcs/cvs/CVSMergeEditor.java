/*
 * Rebuilds a three-way merge from a working file holding CVS conflict markers, and saves it back.
 * createTextMergeModel scans the marked-up text once and splits it into three buffers: a first
 * buffer with the common text plus each part after a separator, a second with the common text plus
 * each part after an opening marker, and an ancestor with the common text only. It records one
 * difference block per conflict. Text read from marker lines is kept per block id in two maps,
 * which feed the tooltips and the first side's title. A save checks write access and then rewrites
 * the file's entry to drop its conflict mark.
 */
package oracle.jdevimpl.vcs.cvs;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.help.HelpInfo;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.LineMap;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.algorithm.sequence.DifferenceBlock;
import oracle.javatools.compare.algorithm.text.OffsetDifferenceBlock;
import oracle.javatools.compare.algorithm.text.TextCompareModel;
import oracle.javatools.compare.view.wedge.WedgeCompareView;
import oracle.javatools.compare.view.wedge.WedgeToolTipProvider;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.merge.TextMergeContributor;
import oracle.jdeveloper.merge.TextMergeEditor;
import oracle.jdeveloper.merge.TextMergeNode;
import oracle.jdeveloper.merge.TextMergeNodeContributor;
import oracle.jdevimpl.vcs.cvs.client.CVSEntriesFile;
import oracle.jdevimpl.vcs.cvs.client.CVSEntry;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.util.CVSVersionNumber;

/**
 * Integrated merge tool.
 */
public class CVSMergeEditor extends TextMergeEditor implements WedgeToolTipProvider
{
    /**
     * Both maps are keyed by difference-block id and hold Annotation values. The left map holds
     * text after each closing marker and titles the first side; the right map holds text after
     * each opening marker.
     */
    private Map _leftAnnotations;
    private Map _rightAnnotations;

    private void initialize()
    {
        _leftAnnotations = new HashMap();
        _rightAnnotations = new HashMap();
        _currentDifferenceId = 0;
    }

    public CVSMergeEditor()
    {
        initialize();
    }

    public HelpInfo getHelpInfo()
    {
        return new HelpInfo("f1_cvsmergetool_html");
    }
    
    /**
     * The counter is set only at construction, so ids keep rising across every model this editor
     * builds.
     */
    private synchronized Object createDifferenceId()
    {
        return new Long(_currentDifferenceId++);
    }

    private long _currentDifferenceId;

    /**
     * FIRST reads the left map and SECOND the right; any other kind, or a block with nothing
     * recorded, gives null.
     */
    public String getToolTipText(ContributorKind kind, DifferenceBlock diff)
    {
        Object annotation = null;
        if (kind == ContributorKind.FIRST)
        {
            annotation = (Object)_leftAnnotations.get(diff.getId());
        }
        if (kind == ContributorKind.SECOND)
        {
            annotation = (Object)_rightAnnotations.get(diff.getId());
        }
        if (annotation != null)
        {
            return CVSArb.format(244, annotation.toString());
        }
        return null;
    }

    
    /**
     * @see oracle.jdeveloper.merge.TextMergeEditor#close()
     */
    public void close()
    {
        super.close();

        clearAnnotations();
    }


    private void clearAnnotations()
    {
        _leftAnnotations.clear();
        _rightAnnotations.clear();
    }


    /**
     * Saves the merge. If the node is still dirty, the user is asked
     * to confirm before the merge is saved.
     */
    public boolean saveMerge() throws IOException
    {
        // A clean node goes straight to the superclass; a dirty one needs the user's confirmation,
        // and declining returns false without saving.
        if(!isNodeDirty())
            return super.saveMerge();

        if(!MessageDialog.confirm(owner().getGUI(),
                            CVSArb.format(247, getContext().getNode().getShortLabel()),
                            CVSArb.getString(248),
                            null,
                            true))
            return false;
        
        return saveMergeImpl();
    }


    /**
     * Overridden to install the <code>ToolTipProvider</code>.
     */
    protected void initializeMergeView(CompareView mergeView)
    {
        // Only a WedgeCompareView gets this editor as its tooltip source; other views are left as
        // they are.
        if((Object)mergeView instanceof WedgeCompareView)
            ((WedgeCompareView)(Object)mergeView).setToolTipProvider(this);
    }


    /**
     * Saves the merged file unless it is read-only, then clears the
     * merge conflict marker from its CVS entry.
     */
    protected boolean saveTextMerge(Context context, TextCompareModel model) throws IOException
    {
        URL resURL = context.getNode().getURL();
        // A read-only file stops the save before anything is written; the error names the file and
        // false is returned.
        if(URLFileSystem.isReadOnly(resURL))
        {
            MessageDialog.error(owner().getGUI(),
                                CVSArb.format(245, URLFileSystem.getFileName(resURL)),
                                CVSArb.getString(246),
                                null);
            return false;
        }

        if(!super.saveTextMerge(context, model))
            return false;

        // Add merged entry and remove instead conflict.
        clearEntriesResultOfMergeMarker(resURL);

        return true;
    }


    /**
     * Works on the entries file of the file's parent directory. A matching entry flagged as
     * conflicted has its first "Result of merge+" removed and is re-parsed, and the result
     * replaces it at the same index before the whole list is written back. No conflicted entry, or
     * a null parse, leaves the file unwritten.
     */
    private void clearEntriesResultOfMergeMarker(URL resURL) throws IOException
    {
        CVSEntriesFile entriesFile = new CVSEntriesFile(URLFileSystem.getParent(resURL));

        // HINT - REFACTOR: CVS Entries reading/writing should be done by CVSEntriesCache and used here.
        ArrayList entries = new ArrayList(entriesFile.getEntries());
        CVSEntry conflictEntry = CVSEntriesFile.findEntry(entries, resURL);
        // The finally block drops the entries cache and this file's cached status even when
        // nothing was rewritten or writing threw.
        try
        {
            if(conflictEntry != null && conflictEntry.hasConflicts())
            {
                CVSEntry mergedEntry = CVSEntry.parseEntrySpec(conflictEntry.toString().replaceFirst("Result of merge\\+", ""));
                if(mergedEntry != null)
                {
                    entries.set(entries.indexOf(conflictEntry), mergedEntry);

                    entriesFile.writeEntries(entries);
                }
            }
        }
        finally
        {
            // HINT - REFACTOR: See above.
            CVSEntriesCache.getInstance().clear();
            CVSClient.getInstance().getStatusCache().clear(resURL);
        }
    }


    protected TextCompareModel createTextMergeModel(Context context) throws IOException
    {
        // Cleared first so the maps hold only the blocks of this load.
        clearAnnotations();

        URL url = context.getNode().getURL();

        Collection blocks = new ArrayList();

        TextBuffer firstBuffer = TextBufferFactory.createTextBuffer();
        TextBuffer secondBuffer = TextBufferFactory.createTextBuffer();
        TextBuffer ancestorBuffer = TextBufferFactory.createTextBuffer();

        TextBuffer merged = TextBufferFactory.createArrayTextBuffer();

        // The three output buffers stay write-locked, and the source read-locked, until parsing
        // ends.
        firstBuffer.writeLock();
        secondBuffer.writeLock();
        ancestorBuffer.writeLock();

        merged.readLock();
        merged.read(createReader());

        LineMap lineMap = merged.getLineMap();

        // Normal lines go to all three buffers, lines after an opening marker only to the second,
        // and lines after the separator only to the first. The ancestor therefore gets just the
        // text outside conflicts.
        final int STATE_NORMAL = 0;
        final int STATE_LOCAL_VERSION_BLOCK = 1;
        final int STATE_OTHER_VERSION_BLOCK = 2;

        int activeState = STATE_NORMAL;
        DifferenceBlock activeBlock = null;

        String leftConflictTag = "<<<<<<<";
        String separator = "=======";
        String rightConflictTag = ">>>>>>>";

        String line;
        String pushbackLine = null;
        // The loop also runs while split-off marker text is pending, so a marker found on the last
        // line is still handled.
        for (int i = 0; pushbackLine != null || i < lineMap.getLineCount(); )
        {
            if(pushbackLine == null)
            {
                int lineStart = lineMap.getLineStartOffset(i);
                int lineLength = lineMap.getLineEndOffset(i) - lineStart;
                line = merged.getString(lineStart, lineLength);
                
                // a conflict marker may follow other text on the same line;
                // split it off and handle it as a line of its own next
                int eolSep = Math.max(Math.max(line.indexOf(leftConflictTag),
                                               line.indexOf(separator)),
                                      line.indexOf(rightConflictTag));
                // Only a marker after other text is split. For "x = 1;<<<<<<< A.java", the line
                // becomes "x = 1;" plus the buffer's line ending, and the marker text is handled
                // next without advancing i. Where several markers appear, the one found furthest
                // right is split off, and the pending text is not searched again.
                if(eolSep > 0)
                {
                    pushbackLine = line.substring(eolSep);
                    line = line.substring(0, eolSep) + merged.getEOLType();
                }
                i++;
            }
            else
            {
                line = pushbackLine;
                pushbackLine = null;
            }

            // An opening marker first closes any block still open, which happens when two opening
            // markers come before a closing one. It then starts a new block at the current buffer
            // ends and stores the text after its first space for the second side, such as "A.java"
            // from "<<<<<<< A.java".
            if(line.startsWith(leftConflictTag))
            {
                activeState = STATE_LOCAL_VERSION_BLOCK;

                if(activeBlock != null)
                {
                    prepareDifferenceBlock(activeBlock, firstBuffer, secondBuffer, ancestorBuffer);

                    blocks.add(activeBlock);
                }

                activeBlock = createDifferenceBlock(2,
                                                    firstBuffer, secondBuffer, ancestorBuffer);

                Object revisionnumber = extractAnnotation(line);
                if(revisionnumber != null)
                    _rightAnnotations.put(activeBlock.getId(), revisionnumber);

                continue;
            }

            // A closing marker stores its text for the first side, such as "1.5" from ">>>>>>>
            // 1.5", then sizes and keeps the block. With no open block it only returns to the
            // normal state.
            if(line.startsWith(rightConflictTag))
            {
                activeState = STATE_NORMAL;

                if(activeBlock != null)
                {
                    Object revisionnumber = extractAnnotation(line);
                    if(revisionnumber != null)
                        _leftAnnotations.put(activeBlock.getId(), revisionnumber);

                    prepareDifferenceBlock(activeBlock, firstBuffer, secondBuffer, ancestorBuffer);

                    blocks.add(activeBlock);
                }

                activeBlock = null;

                continue;
            }

            // The separator only switches which buffer receives lines and creates no block.
            // Outside a block it sends the following lines to the first buffer only, until a
            // closing marker.
            if(line.startsWith(separator))
            {
                activeState = STATE_OTHER_VERSION_BLOCK;

                continue;
            }

            if(activeState == STATE_NORMAL || activeState == STATE_LOCAL_VERSION_BLOCK)
                secondBuffer.append(line.toCharArray());

            if(activeState == STATE_NORMAL || activeState == STATE_OTHER_VERSION_BLOCK)
                firstBuffer.append(line.toCharArray());

            if(activeState == STATE_NORMAL)
                ancestorBuffer.append(line.toCharArray());
        }

        // A block still open at the end of the text is sized to what was appended and kept.
        if(activeBlock != null)
        {
            prepareDifferenceBlock(activeBlock, firstBuffer, secondBuffer, ancestorBuffer);

            blocks.add(activeBlock);
        }

        firstBuffer.writeUnlock();
        secondBuffer.writeUnlock();
        ancestorBuffer.writeUnlock();
        merged.readUnlock();

        // The first side's title is built from the left annotations, so this must come after the
        // parse.
        String mimeType = URLFileSystem.getSuffix(url);

        String firstName = createFirstContributorLabel();
        String secondName = URLFileSystem.getFileName(url);

        TextMergeContributor contributor1 = new TextMergeContributor(firstBuffer, mimeType, firstName);
        TextMergeContributor contributor2 = new TextMergeContributor(secondBuffer, mimeType, secondName);

        // The merge node is built over the ancestor buffer, so the merge starts from the text
        // outside conflicts.
        setTextMergeNode(new TextMergeNode(url, ancestorBuffer));

            
        String ancestorName = CVSArb.getString(243);
        TextMergeNodeContributor contributor3 = new TextMergeNodeContributor(getTextMergeNode(), ancestorName);

        return new TextCompareModel(contributor1, contributor2, contributor3, (DifferenceBlock[])blocks.toArray(new DifferenceBlock[0]));
    }


    /**
     * Each start is the buffer's line count minus one; prepareDifferenceBlock later measures
     * growth from that same value.
     */
    private DifferenceBlock createDifferenceBlock(int kind,
                                                  TextBuffer firstBuffer, TextBuffer secondBuffer, TextBuffer ancestorBuffer)
    {
        OffsetDifferenceBlock block = new OffsetDifferenceBlock(kind,
                                                                firstBuffer, secondBuffer, ancestorBuffer);
        block.setId(createDifferenceId());

        block.setFirstStart(firstBuffer.getLineMap().getLineCount() - 1);
        block.setSecondStart(secondBuffer.getLineMap().getLineCount() - 1);
        block.setAncestorStart(ancestorBuffer.getLineMap().getLineCount() - 1);

        return block;
    }


    /**
     * Length is the current line count minus the start minus one, floored at zero. A start of 3
     * with the count grown from 4 to 6 gives 6 - 3 - 1 = 2 lines; a side that got no lines gives
     * 0.
     */
    private void prepareDifferenceBlock(DifferenceBlock block,
                                        TextBuffer firstBuffer, TextBuffer secondBuffer, TextBuffer ancestorBuffer)
    {
        block.setFirstLength(Math.max(0, firstBuffer.getLineMap().getLineCount() -
                                      block.getStart(ContributorKind.FIRST) - 1));
        block.setSecondLength(Math.max(0, secondBuffer.getLineMap().getLineCount() -
                                       block.getStart(ContributorKind.SECOND) - 1));
        block.setAncestorLength(Math.max(0, ancestorBuffer.getLineMap().getLineCount() -
                                         block.getStart(ContributorKind.ANCESTOR) - 1));
    }


    /**
     * Returns the trimmed text after the first space, and trimming also drops the line ending. A
     * marker with no space yields null, and no annotation is stored.
     */
    private Annotation extractAnnotation(String line)
    {
        int i = line.indexOf(' ');
        return (i >= 0 ? new Annotation(line.substring(i).trim()) : null);
    }

    /**
     * Duplicates collapse through Annotation.equals, then sorting orders them. None gives a plain
     * label and one is named alone. Two or three are joined with commas, so {"1.4", "1.2", "1.4"}
     * gives "1.2,1.4". Four or more show only the first and last after sorting.
     */
    private String createFirstContributorLabel()
    {
        Collection tmp = new HashSet(_leftAnnotations.values());

        Annotation[] annotations = (Annotation[])tmp.toArray(new Annotation[0]);
        Arrays.sort(annotations);

        if(annotations.length <= 0)
        {
            return CVSArb.getString(239);
        }
        else
        if(annotations.length == 1)
        {
            return CVSArb.format(240, annotations[0].toString());
        }
        else
        if(annotations.length >= 2 && annotations.length <= 3)
        {
            StringBuffer annotationsListBuffer = new StringBuffer();

            for(int i = 0; i < annotations.length; i++)
            {
                if(i > 0)
                    annotationsListBuffer.append(',');

                annotationsListBuffer.append(annotations[i].toString());
            }

            return CVSArb.format(241, annotationsListBuffer.toString());
        }
        else
        {
            return CVSArb.format(242, annotations[0].toString(), annotations[annotations.length-1].toString());
        }
    }


    /**
     * Equality and hashing use the raw text, while ordering uses the parsed version number when
     * there is one.
     */
    private class Annotation implements Comparable
    {
        private final String _id;
        private CVSVersionNumber _versionNumber;

        Annotation(String id)
        {
            _id = id;

            try
            {
                // If parsing throws NumberFormatException, the version stays null and only the
                // text takes part in ordering.
                _versionNumber = CVSVersionNumber.createVersionNumber(_id, ".");
            }
            catch(NumberFormatException nfe)
            {
                _versionNumber = null;
            }
        }


        public boolean equals(Object o)
        {
            return o instanceof Annotation && _id.equals(((Annotation)o)._id);
        }

        public int hashCode()
        {
            return _id.intern().hashCode();
        }

        /**
         * Ids without a version order among themselves as strings and come before every id with
         * one; two ids with versions compare as version numbers.
         */
        public int compareTo(Object o)
        {
            Annotation a = (Annotation)o;
            if(_versionNumber == null && a._versionNumber == null)
            {
                return _id.compareTo(a._id);
            }
            else
            if(_versionNumber != null && a._versionNumber == null)
            {
                return +1;
            }
            else
            if(_versionNumber == null && a._versionNumber != null)
            {
                return -1;
            }
            else
            {
                return _versionNumber.compareTo(a._versionNumber);
            }
        }

        
        public String toString()
        {
            return _id;
        }
    }
}
