package oracle.jdevimpl.vcs.cvs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdevimpl.vcs.cvs.util.CVSVersionNumber;

/**
 * What "cvs --version" told about a cvs executable. The no-argument form is an unknown client.
 */
public class CVSClientInfo
{
  // "Concurrent Versions System (CVS) 1.12.13 (client/server)" or "... (CVSNT) 2.5.03 ...".
  private static final Pattern VERSION_LINE =
    Pattern.compile("^.*\\((CVS|CVSNT)\\) (\\d+(?:\\.\\d+)*).*$", Pattern.MULTILINE);

  private static final CVSVersionNumber SUPPORTED_VERSION =
    CVSVersionNumber.createVersionNumber("1.11", ".");

  private final String _path;
  private final String _response;
  private String _versionInfoString;
  private CVSVersionNumber _version;
  private boolean _cvsnt;

  public CVSClientInfo()
  {
    this(null, null);
  }

  /**
   * @param response the output of "path --version", or null when it could not be run.
   */
  CVSClientInfo(String path, String response)
  {
    _path = path;
    _response = response;
    Matcher matcher = response != null ? VERSION_LINE.matcher(response) : null;
    if (matcher != null && matcher.find())
    {
      _versionInfoString = matcher.group().trim();
      _cvsnt = matcher.group(1).equals("CVSNT");
      _version = CVSVersionNumber.createVersionNumber(matcher.group(2), ".");
    }
  }

  /**
   * True for version 1.11 or later.
   */
  public boolean isSupported()
  {
    return _version != null && _version.compareTo(SUPPORTED_VERSION) >= 0;
  }

  public boolean isCVSNT()
  {
    return _cvsnt;
  }

  public String getResponse()
  {
    return _response;
  }

  /**
   * The version line of the response, or null.
   */
  public String getVersionInfoString()
  {
    return _versionInfoString;
  }

  public String getPath()
  {
    return _path;
  }

  public CVSVersionNumber getVersion()
  {
    return _version;
  }
}
