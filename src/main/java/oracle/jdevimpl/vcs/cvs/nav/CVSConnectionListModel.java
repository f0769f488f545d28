package oracle.jdevimpl.vcs.cvs.nav;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The connections by name, each a map of details (the persisted data), and the module listing
 * last fetched for each, which is not persisted.
 */
class CVSConnectionListModel
{
  private Map _data = new LinkedHashMap();
  private final Map _moduleFileData = new HashMap();

  synchronized Map getData()
  {
    return _data;
  }

  synchronized void setData(Map data)
  {
    _data = data;
    _moduleFileData.clear();
  }

  synchronized Map getValues(String name)
  {
    return (Map)_data.get(name);
  }

  synchronized void setValues(String name, Map values)
  {
    _data.put(name, values);
  }

  synchronized void clearValues(String name)
  {
    _data.remove(name);
    _moduleFileData.remove(name);
  }

  /**
   * Iterates a snapshot of the names.
   */
  synchronized Iterator getKeys()
  {
    return new ArrayList(_data.keySet()).iterator();
  }

  synchronized CVSConnectionFileData[] getModuleFileData(String name)
  {
    return (CVSConnectionFileData[])_moduleFileData.get(name);
  }

  synchronized void setModuleFileData(String name, CVSConnectionFileData[] fileData)
  {
    _moduleFileData.put(name, fileData);
  }
}
