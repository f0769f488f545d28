package oracle.jdevimpl.vcs.cvs.util.log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ide.Context;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.history.DefaultHistoryEntry;
import oracle.javatools.history.HistoryProperty;
import oracle.jdeveloper.compare.InputStreamTextContributor;
import oracle.jdeveloper.compare.PatchCompareDescriptor;
import oracle.jdeveloper.compare.StreamDecoder;
import oracle.jdeveloper.history.RevisionIdentifier;
import oracle.jdeveloper.history.SharedProperties;
import oracle.jdevimpl.vcs.cvs.CVSEntriesCache;
import oracle.jdevimpl.vcs.cvs.client.CVSEntry;
import oracle.jdevimpl.vcs.cvs.op.CVSOperationOpenRevision;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.util.revision.CVSRevisionInfo;
import oracle.jdevimpl.vcs.cvs.util.revision.CVSRevisionUtils;

/*
 *  CVS log parsing functionality
 */
class CVSLogParser
{
  private static final String LOG_SEPARATOR     = "----------------------------";    // NOTRANS
  private static final String LOG_RULE          = "===================================================================";   // NOTRANS

  private static final String NL                = "([\\n\\r\\f\\s;]+)";                 // May be a CRLF sequence, a single CR or LF, or a form feed - or it might be the semicolon-separator between log fields

  private static final Pattern RE_LOG_SEPARATOR =
        Pattern.compile(LOG_SEPARATOR, Pattern.MULTILINE);

  private static final Pattern RE_LOG_RULE =                                        // NOTRANS
        Pattern.compile(LOG_RULE, Pattern.MULTILINE);

  private static final Pattern RE_REVISION =         // NOTRANS
        Pattern.compile("revision ([^\\t]*)" + NL +    // NOTRANS
                        "date: ([^;]*);" + NL +        // NOTRANS
                        "author: ([^;]*)" + NL +       // NOTRANS
                        "state: ([^;]*)" + NL +        // NOTRANS
                        "(lines: ([^\\n\\r\\f;]*))?" + NL + "?" + // NOTRANS
                        "(kopt: ([^;]*))?" + NL + "?" +      // NOTRANS
                        "(commitid: ([^;]*))?" + NL + "?" +      // NOTRANS
                        "(filename: ([^;]*))?" + NL + "?" +      // NOTRANS
                        "(branches:(.*))?" + NL + "?",      // NOTRANS
                        Pattern.CASE_INSENSITIVE);

  private static final Map PAREN_INDICES = new HashMap();

  static
  {
    PAREN_INDICES.put(CVSLogModel.PROPERTIES[CVSLogModel.PROPERTY_REVISION], new Integer(1));
    PAREN_INDICES.put(CVSLogModel.PROPERTIES[CVSLogModel.PROPERTY_DATE], new Integer(3));
    PAREN_INDICES.put(CVSLogModel.PROPERTIES[CVSLogModel.PROPERTY_AUTHOR], new Integer(5));
    PAREN_INDICES.put(CVSLogModel.PROPERTIES[CVSLogModel.PROPERTY_STATE], new Integer(7));
    PAREN_INDICES.put(CVSLogModel.PROPERTIES[CVSLogModel.PROPERTY_LINES], new Integer(10));
  }
  
  /*
   *  Parses the data output by CVS log.
   *  The CVSFile found at resource is used
   *  to build CompareContributors for each
   *  entry.
   */
  @SuppressWarnings("oracle.jdevimpl.util.JavaCompilerRules:STRINGS_COMP")
  static final List parse(URL resource, String data)
  {
    /*
     *  Check if the resource is a current
     *  revision.
     */
    CVSEntry adminEntry = null;
    try
    {
      List entries = CVSEntriesCache.getInstance().
                        getEntries(URLFileSystem.getParent(resource));
      adminEntry = CVSEntriesCache.findEntry(entries, resource);
    }
    catch (IOException ex)
    {
    }
    
    /*
     *  Determine the revision to tags mapping.
     */
    BufferedReader br = new BufferedReader(new StringReader(data));
    Map revisionToTagsMap = new HashMap();
    try
    {
      /*
       *  Search for the symbolic names string.
       */
      boolean readingTags = false;
      String line = null;
      while ((line = br.readLine()) != null)
      {
        if (line.indexOf(LOG_SEPARATOR) >= 0) 
          break;
        if (!readingTags)
        {
          if (line.indexOf("symbolic names:") >= 0)   // NOTRANS
            readingTags = true;
          continue;
        }
        if (!line.startsWith("\u0009"))
          break;
        int idx = line.indexOf(':');
        String revision = line.substring(idx + 1).trim();
        Collection tags = (Collection) revisionToTagsMap.get(revision);
        if (tags == null)
        {
          tags = new ArrayList();
          revisionToTagsMap.put(revision, tags);
        }
        tags.add(line.substring(0, idx).trim());
      }
    } catch (IOException ex) {};
    
    /*
     * Uniformly parse the output.
     */
    String[] entries    = RE_LOG_SEPARATOR.split(data);
    List parsedEntries  = new ArrayList();

    for (int i = 0; i < entries.length; i++)
    {
      Matcher m           = RE_REVISION.matcher(entries[i]);

      if (m.find())
      {
        final URL sourceResource    = resource;
        final CVSLogEntry entry = new CVSLogEntry()
                {
                 private SoftReference _compareContributor;

                  /*
                   *  Returns the compare contributor for this
                   *  history.
                   */
                  public CompareContributor getCompareContributor() throws Exception
                  {
                    if (_compareContributor == null ||
                        _compareContributor.get() == null)
                    {
                      String revision;
                      RevisionIdentifier id = (RevisionIdentifier)
                        this.getValue(SharedProperties.getRevisionProperty());
                      revision = id.getLabel();
                      CVSRevisionInfo info = CVSRevisionUtils.downloadContents(
                        sourceResource, revision, null, true);
                      String filePathName   = URLFileSystem.getPlatformPathName(sourceResource);
                      String resourceName   = CVSArb.format(295, new Object[] {  // NOTRANS
                                              revision, filePathName});
                      String encoding       = StreamDecoder.getDefaultEncoding(sourceResource);
                      if (Boolean.getBoolean("jdev.cvs.debugencoding"))// NOTRANS
                      {
                      }

                      InputStreamTextContributor contributor = new InputStreamTextContributor(
                        new ByteArrayInputStream(info.getContents()),
                        encoding, resourceName, resourceName,
                        URLFileSystem.getSuffix(sourceResource));
                      
                      contributor.setPatchDescriptor(new PatchCompareDescriptor(
                        URLFileSystem.getFileName(sourceResource)));
                      contributor.getPatchDescriptor().setPatchParentURL(URLFileSystem.getParent(sourceResource));
                      contributor.getPatchDescriptor().setLastModified(
                        ((Date) this.getValue(SharedProperties.getDateProperty())).getTime()
                      );
                      
                      RevisionIdentifier revisionIdentifier = (RevisionIdentifier)this.getValue(SharedProperties.getRevisionProperty());
                      
                      if (revisionIdentifier != null)
                      {
                        contributor.getPatchDescriptor().setRevision(revisionIdentifier.getLabel());
                      };

                      _compareContributor = 
                        new SoftReference(contributor);
                    }
                    
                    return (CompareContributor) _compareContributor.get();
                  }

                  /*
                   *  Opens the resource as it was in this historical entry.
                   */
                  public void view(Context ctx) throws Exception
                  {
                    CVSOperationOpenRevision.openRevisionViewer(
                      ctx,
                      ((RevisionIdentifier)
                            this.getValue(SharedProperties.getRevisionProperty())).getLabel());
                  }
                };

        Iterator itr = PAREN_INDICES.keySet().iterator();
        /*
         * The number of groups in the revision pattern.
         */
        int parens = m.groupCount();
        while (itr.hasNext())
        {
          HistoryProperty key      = (HistoryProperty) itr.next();
          if (key == CVSLogModel.PROPERTIES
                    [CVSLogModel.PROPERTY_TAGS])
            continue;
          String      match    = null;
          int         paren    = ((Integer) PAREN_INDICES.get(key)).intValue();

          /*
           * Leave the match empty if the pattern has no such group.
           */
          if (paren < parens)
          {
            match              = m.group(paren);
          }
         
          /*
           * It may be null
           */
          if (match == null)
            continue;
         
          match                = match.trim();
          
          if (key == CVSLogModel.PROPERTIES[CVSLogModel.PROPERTY_REVISION])
          {
            RevisionIdentifier revision =
                new RevisionIdentifier(CVSArb.getIcon(283), match);
            revision.setCurrent(adminEntry != null &&
                                adminEntry.getRevision() != null &&
                                adminEntry.getRevision().equals(match));
            entry.setValue(key, revision);
            entry.setValue(CVSLogModel.PROPERTIES[CVSLogModel.PROPERTY_TAGS],
              createTagsValue((Collection) revisionToTagsMap.get(match)));
          }
          else if (key == CVSLogModel.PROPERTIES[CVSLogModel.PROPERTY_DATE])
            entry.setValue(key,
              parseDate(match + " GMT"));
          else
            entry.setValue(key, match);          
        }

        String[] splitEntries = RE_REVISION.split(entries[i]);
        if (splitEntries.length > 1) 
        {
          splitEntries = RE_LOG_RULE.split(splitEntries[1]);
          String message = splitEntries.length > 0 ?
                          splitEntries[0] : "";                // NOTRANS
          entry.setValue(CVSLogModel.PROPERTIES[CVSLogModel.PROPERTY_MESSAGE], message);
        }        
        parsedEntries.add(entry);
      }
    }

    return parsedEntries;
  }

  /*
   *  Parse a date from a string, given the format
   *  used by CVS.
   */
  private static Date parseDate(String dateToken)
  {
    try
    {
      return (new SimpleDateFormat("yyyy/MM/dd HH:mm:ss z", Locale.US)).parse(dateToken); // NOTRANS
    }
    catch (ParseException ex)
    {
      /*
       *  Try using another date format.
       */
      try
      {
      return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US)).parse(dateToken); // NOTRANS
      }
      catch (ParseException e)
      {
        e.printStackTrace();
        return new Date(0);
      }
    }
  }

  /*
   *  Create the tags value from a collection.
   */
  private static final String createTagsValue(Collection tags)
  {
    StringBuffer tagsBuffer = new StringBuffer();
    
    if (tags == null || tags.isEmpty())
      return tagsBuffer.toString();

    Iterator itr = tags.iterator();
    while (itr.hasNext())
    {
      tagsBuffer.append(itr.next().toString());
      if (itr.hasNext())
        tagsBuffer.append(',');
    }

    return tagsBuffer.toString();
  }
}
