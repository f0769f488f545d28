// Stands in for the IDE host's class oracle.jdevimpl.wizard.tree.ProjectTree: only the members this project calls.
package oracle.jdevimpl.wizard.tree;

public class ProjectTree
{
}
