/*
 * Empty abstract CommandArguments subtype recorded for the window-move action.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class MoveWindowArgs extends AccessibilityViewCommand.CommandArguments {
    public MoveWindowArgs() {
    }
}
