package oracle.jdevimpl.vcs.cvs.nav;

import java.util.Map;

import oracle.ide.util.IdeUtil;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;

/**
 * One connection of the list model, seen through its name. Two views of the same connection are
 * equal. Once the connection is removed, the view keeps the details it last saw.
 */
public class CVSConnectionData
{
  private String _name;
  private final CVSConnectionListModel _model;
  private Map _details;

  CVSConnectionData(String name, CVSConnectionListModel model)
  {
    _name = name;
    _model = model;
    _details = model.getValues(name);
  }

  public String getName()
  {
    return _name;
  }

  void setName(String name)
  {
    _name = name;
  }

  public Map getDetails()
  {
    Map details = _model.getValues(_name);
    if (details != null)
      _details = details;
    return _details;
  }

  public String getRoot()
  {
    return (String)getDetails().get(CVSConnectionDetailsKey.KEY_CONNECTION_ROOT);
  }

  /**
   * Null means the platform default; the stored "ide-encoding" stands for the IDE's encoding.
   */
  public String getEncoding()
  {
    String encoding = (String)getDetails().get(CVSConnectionDetailsKey.KEY_CONNECTION_ENCODING);
    return "ide-encoding".equals(encoding) ? IdeUtil.getIdeEncoding() : encoding;
  }

  public void setEncoding(String encoding)
  {
    if (encoding != null)
      getDetails().put(CVSConnectionDetailsKey.KEY_CONNECTION_ENCODING, encoding);
    else
      getDetails().remove(CVSConnectionDetailsKey.KEY_CONNECTION_ENCODING);
  }

  public boolean getAutoConnect()
  {
    return Boolean.TRUE.equals(getDetails().get(CVSConnectionDetailsKey.KEY_CONNECTION_AUTO_CONNECT));
  }

  public void setAutoConnect(boolean autoConnect)
  {
    getDetails().put(CVSConnectionDetailsKey.KEY_CONNECTION_AUTO_CONNECT, Boolean.valueOf(autoConnect));
  }

  /**
   * The password written into the connection's root, if any.
   */
  public String getPassword()
  {
    return new CVSRootString(getRoot()).getPassword();
  }

  public boolean isEditable()
  {
    return true;
  }

  public CVSConnectionFileData[] getModuleFileData()
  {
    return _model.getModuleFileData(_name);
  }

  public void setModuleFileData(CVSConnectionFileData[] fileData)
  {
    _model.setModuleFileData(_name, fileData);
  }

  public boolean equals(Object o)
  {
    return o instanceof CVSConnectionData && ((CVSConnectionData)o)._model == _model &&
           ((CVSConnectionData)o)._name.equals(_name);
  }

  public int hashCode()
  {
    return _name.hashCode();
  }
}
