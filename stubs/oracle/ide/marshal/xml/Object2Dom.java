// Stands in for the IDE host's class oracle.ide.marshal.xml.Object2Dom: only the members this project calls.
package oracle.ide.marshal.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import oracle.ide.net.URLFileSystem;

/**
 * Writes a Map as XML and reads it back. The root element (in the namespace, when one is set)
 * holds the map's entries; a map is a list of <entry key="..."> elements, each holding one
 * value: <map>, <string>, <boolean>, <int> or <null/>.
 */
public class Object2Dom
{
  private String _namespaceURI;

  public static Object2Dom newInstance()
  {
    return new Object2Dom();
  }

  public void setNamespaceURI(String namespaceURI)
  {
    _namespaceURI = namespaceURI;
  }

  public void toDocument(Object map, String rootTag, URL url) throws IOException
  {
    try (OutputStream out = URLFileSystem.openOutputStream(url))
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = doc.createElementNS(_namespaceURI, rootTag);
      doc.appendChild(root);
      addEntries(doc, root, (Map)map);
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.transform(new DOMSource(doc), new StreamResult(out));
    }
    catch (Exception e)
    {
      throw e instanceof IOException ? (IOException)e : new IOException(e.getMessage(), e);
    }
  }

  public Object toObject(URL url) throws IOException
  {
    try (InputStream in = URLFileSystem.openInputStream(url))
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return readEntries(factory.newDocumentBuilder().parse(in).getDocumentElement());
    }
    catch (Exception e)
    {
      throw e instanceof IOException ? (IOException)e : new IOException(e.getMessage(), e);
    }
  }

  private void addEntries(Document doc, Element parent, Map map)
  {
    for (Iterator itr = map.entrySet().iterator(); itr.hasNext();)
    {
      Map.Entry e = (Map.Entry)itr.next();
      Element entry = child(doc, parent, "entry");
      entry.setAttribute("key", String.valueOf(e.getKey()));
      Object value = e.getValue();
      if (value instanceof Map)
        addEntries(doc, child(doc, entry, "map"), (Map)value);
      else if (value == null)
        child(doc, entry, "null");
      else
        child(doc, entry, value instanceof Boolean ? "boolean" : value instanceof Integer ? "int" : "string")
          .setTextContent(value.toString());
    }
  }

  private Element child(Document doc, Element parent, String tag)
  {
    return (Element)parent.appendChild(doc.createElementNS(_namespaceURI, tag));
  }

  private static Map readEntries(Element parent)
  {
    Map map = new LinkedHashMap();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element)
      {
        Element value = null;
        for (Node v = n.getFirstChild(); v != null && value == null; v = v.getNextSibling())
          if (v instanceof Element)
            value = (Element)v;
        map.put(((Element)n).getAttribute("key"), value == null ? null : readValue(value));
      }
    return map;
  }

  private static Object readValue(Element value)
  {
    String tag = value.getLocalName();
    String text = value.getTextContent();
    return tag.equals("map") ? readEntries(value)
         : tag.equals("boolean") ? Boolean.valueOf(text)
         : tag.equals("int") ? Integer.valueOf(text)
         : tag.equals("null") ? null : (Object)text;
  }
}
