// Stands in for the IDE host's abstract class oracle.ide.editor.Editor: only the members this project calls.
package oracle.ide.editor;

import oracle.ide.view.View;

/** A view that edits a node. */
public abstract class Editor extends View
{
}
