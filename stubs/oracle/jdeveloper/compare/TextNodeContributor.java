// Stands in for the IDE host's class oracle.jdeveloper.compare.TextNodeContributor: compares a text node; the stand-in host keeps no unsaved editor text, so this is its file's text.
package oracle.jdeveloper.compare;

import java.io.IOException;

import oracle.ide.model.TextNode;

public class TextNodeContributor extends URLContributor
{
  public TextNodeContributor(TextNode node) throws IOException
  {
    super(node.getURL());
  }
}
