// Stands in for the IDE host's class oracle.ide.log.LogPrintWriter: only the members this project calls.
package oracle.ide.log;

import java.io.PrintWriter;
import java.io.Writer;

/** Writes straight through (no buffer) to a log page. */
public class LogPrintWriter extends PrintWriter
{
  public LogPrintWriter(final LogPage page)
  {
    super(new Writer()
    {
      public void write(char[] chars, int offset, int length)
      {
        page.log(new String(chars, offset, length));
      }

      public void flush()
      {
      }

      public void close()
      {
      }
    });
  }
}
