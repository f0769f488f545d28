// Stands in for the IDE host's class oracle.javatools.compare.algorithm.text.OffsetDifferenceBlock: a difference block over three text buffers.
package oracle.javatools.compare.algorithm.text;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.algorithm.sequence.DifferenceBlock;

public class OffsetDifferenceBlock extends DifferenceBlock
{
  /** The block keeps line numbers only, so the kind and the buffers are not needed. */
  public OffsetDifferenceBlock(int kind, TextBuffer first, TextBuffer second, TextBuffer ancestor)
  {
  }
}
