package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.IOException;

/**
 * Asks the user for passwords and confirmations. This default asks on the console: the prompt goes
 * to the standard output and the answer is one line of the standard input, or of the terminal
 * without echo for secrets. A null answer means cancelled.
 */
public class OCVSPrompter
{
  OCVSProcessIO _io;

  public OCVSPrompter()
  {
  }

  public String promptPassword(OCVSRoot root, String message)
    throws IOException
  {
    return readSecret(message);
  }

  public boolean promptSsh2YesNo(String message)
    throws IOException
  {
    return isYes(readLine(message + " (yes/no) "));
  }

  public String promptSsh2Passphrase(String message)
    throws IOException
  {
    return readSecret(message + ": ");
  }

  public String promptSsh2Password(String message)
    throws IOException
  {
    return readSecret(message + ": ");
  }

  public boolean promptReleaseYesNo(String message)
    throws IOException
  {
    return isYes(readLine(message + " [y/n] "));
  }

  private static boolean isYes(String answer)
  {
    return answer != null && answer.trim().toLowerCase().startsWith("y");
  }

  private String readSecret(String message)
    throws IOException
  {
    Console console = System.console();
    if (console == null || _io._in != System.in)
      return readLine(message);
    char[] secret = console.readPassword("%s", message);
    return secret != null ? new String(secret) : null;
  }

  /**
   * Reads byte by byte, so that nothing past the answer is taken from the input.
   */
  private String readLine(String message)
    throws IOException
  {
    _io._out.print(message);
    _io._out.flush();
    if (_io._in == null)
      return null;
    ByteArrayOutputStream line = new ByteArrayOutputStream();
    int c;
    while ((c = _io._in.read()) >= 0 && c != '\n')
      line.write(c);
    return c < 0 && line.size() == 0 ? null : OCVSConnection.trimCarriageReturns(line.toString());
  }
}
