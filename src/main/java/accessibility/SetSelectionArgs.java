/*
 * Empty abstract CommandArguments subtype recorded for the set-selection action.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class SetSelectionArgs extends AccessibilityViewCommand.CommandArguments {
    public SetSelectionArgs() {
    }
}
