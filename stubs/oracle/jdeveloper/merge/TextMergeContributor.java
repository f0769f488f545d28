// Stands in for the IDE host's class oracle.jdeveloper.merge.TextMergeContributor: one side of a merge, given as a text buffer.
package oracle.jdeveloper.merge;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.CompareContributor;

public class TextMergeContributor extends CompareContributor
{
  public TextMergeContributor(TextBuffer buffer, String mimeType, String label)
  {
    super(buffer, label);
  }
}
