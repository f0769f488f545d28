// Stands in for the IDE host's class oracle.javatools.compare.algorithm.text.TextCompareModel: a compare of texts by lines.
package oracle.javatools.compare.algorithm.text;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.buffer.LineMap;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.algorithm.sequence.DifferenceBlock;

public class TextCompareModel extends CompareModel
{
  /** A three-way model whose blocks the caller worked out. */
  public TextCompareModel(CompareContributor first, CompareContributor second,
                          CompareContributor ancestor, DifferenceBlock[] blocks)
  {
    super(first, second, ancestor, blocks);
  }

  /** A two-way model; its blocks are the runs of lines that differ. */
  public TextCompareModel(CompareContributor first, CompareContributor second)
  {
    super(first, second, null, diff(lines(first.getTextBuffer()), lines(second.getTextBuffer())));
  }

  /** The lines without their separators; an empty text after the last separator is no line. */
  private static String[] lines(TextBuffer buffer)
  {
    LineMap map = buffer.getLineMap();
    int count = map.getLineCount();
    if (map.getLineStartOffset(count - 1) == buffer.getLength())
      count--;
    String[] lines = new String[count];
    for (int i = 0; i < count; i++)
    {
      int start = map.getLineStartOffset(i);
      lines[i] = buffer.getString(start, map.getLineEndOffset(i) - start).replaceFirst("\r?\n$|\r$", "");
    }
    return lines;
  }

  /** Myers' shortest edit script; the lines it keeps in common split the blocks. */
  private static DifferenceBlock[] diff(String[] a, String[] b)
  {
    int n = a.length;
    int m = b.length;
    int max = n + m;
    int[] v = new int[2 * max + 2];
    List trace = new ArrayList();
    int d = 0;
    search:
    for (; d <= max; d++)
    {
      for (int k = -d; k <= d; k += 2)
      {
        int x = (k == -d || (k != d && v[max + k - 1] < v[max + k + 1])) ? v[max + k + 1] : v[max + k - 1] + 1;
        int y = x - k;
        while (x < n && y < m && a[x].equals(b[y]))
        {
          x++;
          y++;
        }
        v[max + k] = x;
        if (x >= n && y >= m)
          break search;
      }
      int[] snapshot = new int[2 * d + 1];
      System.arraycopy(v, max - d, snapshot, 0, snapshot.length);
      trace.add(snapshot);
    }
    // Walk back from the end, collecting the common line pairs in reverse.
    List common = new ArrayList();
    int x = n;
    int y = m;
    for (; d > 0; d--)
    {
      int[] prev = (int[])trace.get(d - 1);
      int k = x - y;
      boolean down = k == -d || (k != d && prev[k - 1 + d - 1] < prev[k + 1 + d - 1]);
      int prevK = down ? k + 1 : k - 1;
      int prevX = prev[prevK + d - 1];
      int snakeX = down ? prevX : prevX + 1;
      while (x > snakeX)
        common.add(new int[] { --x, --y });
      x = prevX;
      y = prevX - prevK;
    }
    while (x > 0)
      common.add(new int[] { --x, --y });

    List blocks = new ArrayList();
    int ia = 0;
    int ib = 0;
    for (int i = common.size(); i >= 0; i--)
    {
      int[] pair = i > 0 ? (int[])common.get(i - 1) : new int[] { n, m };
      if (pair[0] > ia || pair[1] > ib)
      {
        DifferenceBlock block = new DifferenceBlock();
        block.setFirstStart(ia);
        block.setFirstLength(pair[0] - ia);
        block.setSecondStart(ib);
        block.setSecondLength(pair[1] - ib);
        blocks.add(block);
      }
      ia = pair[0] + 1;
      ib = pair[1] + 1;
    }
    return (DifferenceBlock[])blocks.toArray(new DifferenceBlock[0]);
  }
}
