/*
 * Parses CVS root specifications into OCVSRoot objects and turns them back into spec text.
 * parseRootSpec first matches the leading ":method" and any "#name=value" access fields, puts the
 * rest into a RootInfo, then hands it to the parser for that method. Each parser matches user,
 * host, optional port and repository, and builds an OCVSRoot or an OCVSPServerRoot or OCVSSsh2Root
 * subclass. A bare drive-letter or slash path is treated as a fork root. toString goes the other
 * way, casting to the subclass to add proxy, key and port. The repository path is normalised once,
 * in the constructor.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OCVSRoot
{
  // access method identifiers
  public static final String ACCESS_METHOD_PSERVER = "pserver";
  public static final String ACCESS_METHOD_FORK = "fork";
  public static final String ACCESS_METHOD_EXT = "ext";
  public static final String ACCESS_METHOD_SSH2 = "ssh2";

  // regular expression for fork paths, X:... and /...
  private static final String PATH_RE = "(\\p{Alpha}:.+)|(/.*)";

  /**
   * Holds the text exactly as given. toString rebuilds from the fields instead, so it can differ,
   * for example in quoting or in a normalised repository.
   */
  private final String _rootSpec;
  private final String _accessMethod;
  /**
   * Null for fork roots, which parseForkRootSpec builds without user or host.
   */
  private final String _userName;
  private final String _hostName;
  private final String _repository;


  public OCVSRoot(String rootSpec,
                  String accessMethod,
                  String userName,
                  String hostName,
                  String repository)
  {
    _rootSpec = rootSpec;
    _accessMethod = accessMethod;
    _userName = userName;
    _hostName = hostName;
    // Because the repository is normalised here, getRepository and toString return the trimmed
    // form rather than the text that was passed in.
    _repository = convertToServerRoot(repository);
  }

  public String getRootSpec()
  {
    return _rootSpec;
  }

  public String getAccessMethod()
  {
    return _accessMethod;
  }

  public String getUserName()
  {
    return _userName;
  }

  public String getHostName()
  {
    return _hostName;
  }

  public String getRepository()
  {
    return _repository;
  }

  public boolean isAccessPServer()
  {
    // The comparison is case-sensitive, so "PServer" does not count as pserver.
    return _accessMethod.equals(ACCESS_METHOD_PSERVER);
  }

  public boolean isAccessFork()
  {
    return _accessMethod.equals(ACCESS_METHOD_FORK);
  }

  public boolean isAccessExt()
  {
    return _accessMethod.equals(ACCESS_METHOD_EXT);
  }

  public boolean isAccessSsh2()
  {
    return _accessMethod.equals(ACCESS_METHOD_SSH2);
  }

  /**
   * rebuilds a spec such as ":pserver#proxy=p#proxyport=8080:user@host:2401:/repo". User and host
   * are appended for pserver, ext and ssh2, and the port only for pserver.
   */
  public String toString()
  {
    StringBuffer rootBuffer = new StringBuffer();

    rootBuffer.append(':');
    rootBuffer.append(_accessMethod);

    if (isAccessPServer())
    {
      // Relies on every pserver root being an OCVSPServerRoot, which is what parsePServerRootSpec
      // creates.
      OCVSPServerRoot pserverRoot = (OCVSPServerRoot)this;

      if (pserverRoot.getProxy() != null)
      {
        rootBuffer.append("#proxy=");
        rootBuffer.append(pserverRoot.getProxy());
      }

      if (pserverRoot.getProxyPort() != null)
      {
        rootBuffer.append("#proxyport=");
        rootBuffer.append(pserverRoot.getProxyPort());
      }
    }

    if (isAccessSsh2())
    {
      OCVSSsh2Root ssh2Root = (OCVSSsh2Root)this;

      if (ssh2Root.getKey() != null)
      {
        rootBuffer.append("#key=");
        rootBuffer.append(ssh2Root.getKey());
      }

      if (ssh2Root.getProxy() != null)
      {
        rootBuffer.append("#proxy=");
        rootBuffer.append(ssh2Root.getProxy());
      }

      if (ssh2Root.getProxyPort() != null)
      {
        rootBuffer.append("#proxyport=");
        rootBuffer.append(ssh2Root.getProxyPort());
      }
    }

    // Fork roots have no user or host, so they go straight to the repository, giving for example
    // ":fork:/repo".
    if (isAccessPServer() || isAccessExt() || isAccessSsh2())
    {
      rootBuffer.append(':');
      rootBuffer.append(_userName);
      rootBuffer.append('@');
      rootBuffer.append(_hostName);
    }

    if (isAccessPServer())
    {
      OCVSPServerRoot pserverRoot = (OCVSPServerRoot)this;

      if (pserverRoot.getPort() != null)
      {
        rootBuffer.append(':');
        rootBuffer.append(pserverRoot.getPort());
      }
    }

    rootBuffer.append(':');
    rootBuffer.append(_repository);

    return rootBuffer.toString();
  }


  private String convertToServerRoot(String repository)
  {
    // An empty repository is returned unchanged. If trimming a non-empty one leaves nothing, "/"
    // is used, so a non-empty input never yields an empty repository.
    if (repository.equals(""))
      return repository;

    repository = OCVSPathName.trimServerSeparators(repository);

    if (repository.equals(""))
      return Character.toString('/');

    return repository;
  }


  public static final OCVSRoot parseRootSpec(String rootSpec)
    throws ParseException
  {
    // Group 1 is the method, which may not contain ':', '#' or '/'. Group 2 holds zero or more
    // "#name=value" fields, with values either quoted or free of ':' and '/'. Group 3 is the
    // remainder. For ":pserver#proxy=p:u@h:/repo" the groups are "pserver", "#proxy=p" and
    // ":u@h:/repo".
    Pattern pattern =
      Pattern.compile(":([^:#/]+)((?:#[^:/]+=(?:'[^']*'|[^:/]*))*)((?::|/??).*)");
    Matcher matcher = pattern.matcher(rootSpec);


    // A spec that does not start with ":method" is accepted only as a plain path such as "/repo"
    // or "C:\repo". It is stored as ":fork:/repo", and the remainder ":/repo" is what
    // parseForkRootSpec matches.
    if (! matcher.matches())
    {
      pattern = Pattern.compile(PATH_RE);

      if (! pattern.matcher(rootSpec).matches())
        throwBadRootException(rootSpec);
  
      // treat as a fork path
      return parseForkRootSpec(
 	       new RootInfo(":"+ ACCESS_METHOD_FORK +":"+rootSpec,
                            ":"+rootSpec));
    }

    String accessMethod = matcher.group(1);
    String accessFields = matcher.group(2);
    RootInfo rootInfo = new RootInfo(rootSpec,
                                     matcher.group(3));

    String[] accessFieldArray = null;

    if (accessFields != null && ! accessFields.equals(""))
    {
      // Removing the leading '#' avoids an empty first element. Splitting on both separators then
      // gives alternating names and values: "#proxy=p#proxyport=8080" becomes
      // ["proxy","p","proxyport","8080"].
      accessFields = accessFields.substring(1); // remove leading #

      accessFieldArray = accessFields.split("[#=]"); // split at # and =

      // Values written as 'abc' lose their quotes. An empty '' does not match [^']+ and keeps both
      // quote characters.
      pattern = Pattern.compile("^'([^']+)'$"); // strip enclosing quotes

      for (int i = 0; i < accessFieldArray.length; i++)
        if ((matcher = pattern.matcher(accessFieldArray[i])).matches())
          accessFieldArray[i] = matcher.group(1);
    }

    // Stays null when there were no access fields, and extractAccessVariable then returns null for
    // every id.
    rootInfo.setAccessFieldArray(accessFieldArray);

    // Method names are compared case-sensitively. Any other name, such as "local", ends in a
    // ParseException with offset 0.
    if (accessMethod.equals(ACCESS_METHOD_FORK))
      return parseForkRootSpec(rootInfo);

    if (accessMethod.equals(ACCESS_METHOD_PSERVER))
      return parsePServerRootSpec(rootInfo);

    if (accessMethod.equals(ACCESS_METHOD_EXT))
      return parseExtRootSpec(rootInfo);

    if (accessMethod.equals(ACCESS_METHOD_SSH2))
      return parseSsh2RootSpec(rootInfo);

    throw new ParseException(MessageFormat.format("the :{0}: access method " +
                                                 "is not supported",
                                                 accessMethod),
                             0);
  }


  private static final OCVSRoot parseForkRootSpec(RootInfo rootInfo)
    throws ParseException
  {
    // The remainder may start with ':' or, through the lazy optional "/??", with nothing, which
    // leaves the leading '/' to PATH_RE. Group 2 is the whole path, so ":/repo" gives "/repo".
    Pattern pattern =
      Pattern.compile("(:|/??)("+ PATH_RE +")");
    Matcher matcher = pattern.matcher(rootInfo.getRootRemainder());

    if (! matcher.matches())
      throwBadRootException(rootInfo.getRootSpec());

    return new OCVSRoot(rootInfo.getRootSpec(),
                        ACCESS_METHOD_FORK,
                        null, // userName
                        null, // hostName
                        matcher.group(2)); // repository
  }


  private static final OCVSRoot parsePServerRootSpec(RootInfo rootInfo)
    throws ParseException
  {
    // Group 1 is the user; it is greedy, so it runs to the last '@'. Group 2 is the host, group 3
    // an optional ":digits" port, group 4 the separator and group 5 the path. For
    // ":anon@h:2401:/repo" the groups are "anon", "h", ":2401" and "/repo".
    Pattern pattern =
      Pattern.compile(":(.+)@([^:]+)(:\\d+)?(:|/??)("+ PATH_RE +")");
    Matcher matcher = pattern.matcher(rootInfo.getRootRemainder());

    if (! matcher.matches())
      throwBadRootException(rootInfo.getRootSpec());

    String port = null;

    String proxy = extractAccessVariable("proxy",     // variable id
                                         rootInfo.getAccessFieldArray());

    String proxyPort = extractAccessVariable("proxyport", // variable id
                                             rootInfo.getAccessFieldArray());

    // Swapping the colon for a space and trimming turns ":2401" into "2401". With no port, port
    // stays null and toString omits it.
    if (matcher.group(3) != null)
      port = matcher.group(3).replace(':', ' ').trim();

    return new OCVSPServerRoot(rootInfo.getRootSpec(),
                               matcher.group(1), // userName
                               matcher.group(2), // hostName
                               port,             // port
                               matcher.group(5), // repository
                               proxy,            // proxy
                               proxyPort);       // proxyPort
  }


  private static final OCVSRoot parseExtRootSpec(RootInfo rootInfo)
    throws ParseException
  {
    // This is the pserver pattern without the port group, so the path is group 4. A spec such as
    // ":ext:u@h:2401:/repo" does not match and is reported as a bad root.
    Pattern pattern = Pattern.compile(":(.+)@([^:]+)(:|/??)("+ PATH_RE +")");
    Matcher matcher = pattern.matcher(rootInfo.getRootRemainder());

    if (! matcher.matches())
      throwBadRootException(rootInfo.getRootSpec());

    return new OCVSRoot(rootInfo.getRootSpec(),
                        ACCESS_METHOD_EXT,
                        matcher.group(1), // userName
                        matcher.group(2), // hostName
                        matcher.group(4)); // repository
  }


  private static final OCVSRoot parseSsh2RootSpec(RootInfo rootInfo)
    throws ParseException
  {
    Pattern pattern = Pattern.compile(":(.+)@([^:]+)(:|/??)("+ PATH_RE +")");
    Matcher matcher = pattern.matcher(rootInfo.getRootRemainder());

    if (! matcher.matches())
      throwBadRootException(rootInfo.getRootSpec());

    // Each lookup scans the name/value array on its own. Names are lowercased before comparison,
    // so "#Key=..." is found too.
    String key =
      extractAccessVariable("key", rootInfo.getAccessFieldArray());

    String proxy =
      extractAccessVariable("proxy", rootInfo.getAccessFieldArray());

    String proxyPort =
      extractAccessVariable("proxyport", rootInfo.getAccessFieldArray());

    return new OCVSSsh2Root(rootInfo.getRootSpec(),
                            matcher.group(1), // userName
                            matcher.group(2), // hostName
                            matcher.group(4), // repository
                            key,              // key
                            proxy,            // proxy
                            proxyPort);       // proxyPort
  }


  private static final String extractAccessVariable(
                                String id, // lowercase identifier
                                String[] accessFieldArray)
  {
    if (accessFieldArray == null)
      return null;

    // On a name match, i advances to the following element, which is returned. For ["proxy","p"]
    // and id "proxy" the result is "p". If the name is the last element, no value follows, the
    // loop ends and null is returned. The id must already be lowercase, since only the array side
    // is lowercased.
    for (int i = 0; i < accessFieldArray.length; i++)
      if (accessFieldArray[i].toLowerCase().equals(id) &&
          ++i < accessFieldArray.length)
          return accessFieldArray[i];

    return null;
  }


  private static final void throwBadRootException(String rootSpec)
    throws ParseException
  {
    // The offset is always 0; the message carries the whole spec instead.
    throw new ParseException(MessageFormat.format("bad CVSroot: {0}",
                                                  rootSpec),
                             0);
  }


  /* encapsulates the original root specification string
   * and the string after the access method identifier */
  private static class RootInfo
  {
    private final String _rootSpec;
    private final String _rootRemainder;
    /**
     * Set after construction, once the fields have been split, and null when the spec had none.
     */
    private String[] _accessFieldArray;


    RootInfo(String rootSpec,
             String rootRemainder)
    {
      _rootSpec = rootSpec;
      _rootRemainder = rootRemainder;
    }


    public String getRootSpec()
    {
      return _rootSpec;
    }


    public String getRootRemainder()
    {
      return _rootRemainder;
    }


    public void setAccessFieldArray(String[] accessFieldArray)
    {
      _accessFieldArray = accessFieldArray;
    }


    public String[] getAccessFieldArray()
    {
      return _accessFieldArray;
    }
  }
}
