// Stands in for the IDE host's class oracle.javatools.compare.algorithm.sequence.DifferenceBlock: a run of differing lines (start line, line count) on each side.
package oracle.javatools.compare.algorithm.sequence;

import oracle.javatools.compare.ContributorKind;

public class DifferenceBlock
{
  private final int[] _start = new int[3];
  private final int[] _length = new int[3];
  private Object _id;

  public Object getId()
  {
    return _id;
  }

  public void setId(Object id)
  {
    _id = id;
  }

  public int getStart(ContributorKind kind)
  {
    return _start[kind.ordinal()];
  }

  public int getLength(ContributorKind kind)
  {
    return _length[kind.ordinal()];
  }

  public void setFirstStart(int line)
  {
    _start[0] = line;
  }

  public void setSecondStart(int line)
  {
    _start[1] = line;
  }

  public void setAncestorStart(int line)
  {
    _start[2] = line;
  }

  public void setFirstLength(int lines)
  {
    _length[0] = lines;
  }

  public void setSecondLength(int lines)
  {
    _length[1] = lines;
  }

  public void setAncestorLength(int lines)
  {
    _length[2] = lines;
  }
}
