/*
 * Empty abstract CommandArguments subtype recorded for the set-progress action.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class SetProgressArgs extends AccessibilityViewCommand.CommandArguments {
    public SetProgressArgs() {
    }
}
