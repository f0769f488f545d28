// Stands in for the IDE host's class oracle.ide.model.TextNode: only the members this project calls.
package oracle.ide.model;

/**
 * A text file. The stand-in host keeps no text of its own (no editor buffer: a node is never
 * dirty, its file is its text), so the encodings set here are not used.
 */
public class TextNode extends Node
{
  public void setLoadEncoding(String encoding)
  {
  }

  public void setSaveEncoding(String encoding)
  {
  }
}
