// Stands in for the IDE host's class oracle.ide.editor.Editor: only the members this project calls.
package oracle.ide.editor;

public class Editor
{
}
