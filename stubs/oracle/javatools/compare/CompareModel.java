// Stands in for the IDE host's class oracle.javatools.compare.CompareModel: the contributors of a compare and their differences.
package oracle.javatools.compare;

import oracle.javatools.compare.algorithm.sequence.DifferenceBlock;

public abstract class CompareModel
{
  private final CompareContributor[] _contributors;
  private final DifferenceBlock[] _differences;

  /** ancestor is null in a two-way compare. */
  protected CompareModel(CompareContributor first, CompareContributor second,
                         CompareContributor ancestor, DifferenceBlock[] differences)
  {
    _contributors = new CompareContributor[] { first, second, ancestor };
    _differences = differences;
  }

  public CompareContributor getContributor(ContributorKind kind)
  {
    return _contributors[kind.ordinal()];
  }

  public DifferenceBlock[] getDifferences()
  {
    return _differences;
  }
}
