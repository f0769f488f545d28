// Stands in for the IDE host's class oracle.jdeveloper.merge.TextMergeNodeContributor: the merge result side of a merge.
package oracle.jdeveloper.merge;

import oracle.javatools.compare.CompareContributor;

public class TextMergeNodeContributor extends CompareContributor
{
  public TextMergeNodeContributor(TextMergeNode node, String label)
  {
    super(node.getTextBuffer(), label);
  }
}
