// Stands in for the IDE host's class oracle.ide.config.DocumentExtensions: only the members this project calls.
package oracle.ide.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ide.model.ContentType;

/** The content type of each known file suffix (".java"); registerExtension adds more. */
public class DocumentExtensions
{
  private static final Map _types = new HashMap();

  static
  {
    String[] text = { ".java", ".txt", ".xml", ".html", ".htm", ".properties", ".jsp", ".css", ".js",
                      ".sql", ".c", ".h", ".cpp", ".sh", ".py", ".jpr", ".jws", ".mf", ".md", ".diff" };
    String[] binary = { ".gif", ".png", ".jpg", ".jpeg", ".ico", ".jar", ".zip", ".gz", ".class",
                        ".pdf", ".doc", ".xls", ".exe", ".dll", ".so" };
    for (int i = 0; i < text.length; i++)
      _types.put(text[i], ContentType.TEXT);
    for (int i = 0; i < binary.length; i++)
      _types.put(binary[i], ContentType.BINARY);
  }

  /** The suffix's type, or null when it is not known. */
  public static synchronized ContentType findContentTypeFromExtension(String suffix)
  {
    return (ContentType)_types.get(suffix.toLowerCase());
  }

  /** The suffixes of the type. */
  public static synchronized String[] getExtensions(ContentType type)
  {
    List suffixes = new ArrayList();
    for (Iterator itr = _types.entrySet().iterator(); itr.hasNext();)
    {
      Map.Entry entry = (Map.Entry)itr.next();
      if (entry.getValue() == type)
        suffixes.add(entry.getKey());
    }
    return (String[])suffixes.toArray(new String[0]);
  }

  public static synchronized void registerExtension(String suffix, ContentType type)
  {
    _types.put(suffix.toLowerCase(), type);
  }
}
