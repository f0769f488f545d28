// Stands in for the IDE host's class oracle.ide.editor.EditorManager: only the members this project calls.
package oracle.ide.editor;

public class EditorManager
{
}
