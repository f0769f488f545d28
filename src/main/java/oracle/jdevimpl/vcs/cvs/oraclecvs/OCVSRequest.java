package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;

/**
 * A single named request. executeRequest sends it, then reads response lines until "ok" or
 * "error".
 */
public class OCVSRequest
{
  private final String _id;


  public OCVSRequest(String id)
  {
    _id = id;
  }

  public String getRequestId()
  {
    return _id;
  }

  public void executeRequest(OCVSSession session)
    throws ParseException, IOException, OCVSException
  {
    session.sendRequest(_id);
    while (true)
    {
      String response;
      String argument;
      // null means the stream ended before "ok" or "error" arrived.
      byte[] responseLineBytes = session.receiveLineBytes();
      if (responseLineBytes == null)
        // Connection error.
        throw new OCVSClientException("end of file from server (consult above messages if any)");
      // Parse response and argument.
      argument = "";
      // Only "M" lines are decoded with the session encoding, and only when one is set. All other
      // lines go through convertBytesToLine. The prefix is tested on raw bytes, so it does not
      // depend on the encoding.
      if (responseLineBytes.length >= 2 && responseLineBytes[0] == 'M' && responseLineBytes[1] == ' '
          && session.getEncoding() != null)
      {
        // Decode "M" message text with the session's encoding.
        byte[] argumentBytes = new byte[responseLineBytes.length - 2];
        System.arraycopy(responseLineBytes, 2, argumentBytes, 0, argumentBytes.length);
        response = String.valueOf((char)responseLineBytes[0]);
        argument = new String(argumentBytes, session.getEncoding());
        argument = OCVSConnection.trimCarriageReturns(argument);
      }
      else
      {
        response = OCVSConnection.convertBytesToLine(responseLineBytes);
        // The response name is the text before the first space. With no space, the whole line is
        // the name and the argument stays empty.
        int i = response.indexOf(' ');
        if (i >= 0)
        {
          argument = response.substring(i + 1);
          response = response.substring(0, i);
        }
      }
      // Interpret the response.
      if (response.equals("ok"))
        // "ok" means that the request was executed without any errors.
        // Terminate.
        break;
      else if (response.equals("error"))
        // "error" means that an error occurred on the server side.
        throw createErrorResponseException(argument);
      else if (response.equals("M"))
        // "stdout".
        session.getSessionIO().getProcessIO()._out.println(argument);
      else if (response.equals("E"))
        // "stderr".
        session.getSessionIO().getProcessIO()._err.println(argument);
      else
      {
        OCVSResponseHandler handler = session.getResponseRegistry().lookupResponseHandler(response);
        // A handler that reports no-exec-disk is skipped silently: its lines are read, but it is
        // neither handled nor warned about.
        if (handler != null && handler.isNoExecDisk(session))
        {
          // The handler must not touch the disk in this session; skip it.
          handler.skipResponse(session);
          continue;
        }
        if (handler != null)
          // Use the returned handler.
          handler.handleResponse(session, argument);
        else
          // No handler registered; send a warning to the client.
          session.getSessionIO().printError(MessageFormat.format("warning: unrecognized response `{0}'' from cvs server", OCVSConnection.convertBytesToLine(responseLineBytes)));
      }
    }
  }


  /**
   * Builds "exiting, server error" plus an optional code and text. "13 no such file" gives
   * "exiting, server error: [13] no such file". " text" gives "exiting, server error: text". ""
   * gives just "exiting, server error".
   */
  static final OCVSServerException createErrorResponseException(String argument)
  {
    String errNoCode = "";
    String errorText = "";
    int i = argument.indexOf(' ');
    if (i > 0)
      errNoCode = argument.substring(0, i);
    if (i >= 0 && i < argument.length() - 1)
      errorText = argument.substring(i + 1);
    StringBuffer messageBuffer = new StringBuffer("exiting, server error");
    if (!errNoCode.equals("") || !errorText.equals(""))
      messageBuffer.append(':');
    if (!errNoCode.equals(""))
    {
      messageBuffer.append(' ');
      messageBuffer.append('[');
      messageBuffer.append(errNoCode);
      messageBuffer.append(']');
    }
    if (!errorText.equals(""))
    {
      messageBuffer.append(' ');
      messageBuffer.append(errorText);
    }
    return new OCVSServerException(messageBuffer.toString());
  }

  /**
   * Responses handled inline by executeRequest rather than through the registry.
   */
  static final String RESPONSE_LIST = "ok error M E";

}
