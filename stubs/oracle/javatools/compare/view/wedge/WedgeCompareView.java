// Stands in for the IDE host's class oracle.javatools.compare.view.wedge.WedgeCompareView: a compare view whose block tool tips come from a provider.
package oracle.javatools.compare.view.wedge;

import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.algorithm.sequence.DifferenceBlock;

public class WedgeCompareView extends CompareView
{
  private WedgeToolTipProvider _toolTipProvider;

  public WedgeCompareView(CompareModel model)
  {
    super(model);
  }

  public void setToolTipProvider(WedgeToolTipProvider provider)
  {
    _toolTipProvider = provider;
  }

  protected String getToolTipText(ContributorKind kind, DifferenceBlock block)
  {
    return _toolTipProvider != null ? _toolTipProvider.getToolTipText(kind, block) : null;
  }
}
