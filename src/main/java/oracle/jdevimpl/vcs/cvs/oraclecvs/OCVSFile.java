package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A local file, existing or not.
 */
public class OCVSFile
  extends OCVSResource
{
  public OCVSFile(File file)
  {
    super(file);
  }

  public OCVSFile(File file, String localPath)
  {
    super(file, localPath);
  }

  public void acceptVisitor(OCVSSession session, OCVSResourceVisitor visitor)
    throws IOException, ParseException, OCVSClientException
  {
    visitor.visitFile(session, this);
  }

  /**
   * The modification time as CVS/Entries holds it: asctime in GMT with a space-padded day, such as
   * "Sun Apr  7 01:29:26 2002".
   */
  public String createTimestamp()
  {
    SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("GMT"));
    String timestamp = format.format(new Date(getFile().lastModified()));
    return timestamp.charAt(8) == '0' ? timestamp.substring(0, 8) + ' ' + timestamp.substring(9) : timestamp;
  }
}
