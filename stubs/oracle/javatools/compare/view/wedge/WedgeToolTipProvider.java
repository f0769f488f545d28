// Stands in for the IDE host's interface oracle.javatools.compare.view.wedge.WedgeToolTipProvider: tool tips for difference blocks.
package oracle.javatools.compare.view.wedge;

import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.algorithm.sequence.DifferenceBlock;

public interface WedgeToolTipProvider
{
  String getToolTipText(ContributorKind kind, DifferenceBlock diff);
}
