/*
 * Pairs an OCVSProcessIO with a command name. printError writes "cvs <command>: <message>" to its
 * _err stream, for example "cvs update: no file".
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.text.MessageFormat;

public class OCVSSessionIO
{
  private final OCVSProcessIO _io;
  private final String _commandId;


  public OCVSSessionIO(OCVSProcessIO io,
                       String commandId)
  {
    _io = io;
    _commandId = commandId;
  }


  public OCVSProcessIO getProcessIO()
  {
    return _io;
  }


  public void printError(String message)
  {
    _io._err.println(MessageFormat.format("cvs {0}: {1}", _commandId, message));
  }
}
