// Stands in for the IDE host's enum oracle.javatools.compare.ContributorKind: the sides of a compare.
package oracle.javatools.compare;

public enum ContributorKind
{
  FIRST, SECOND, ANCESTOR
}
