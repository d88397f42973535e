/*
 * Empty abstract CommandArguments subtype recorded for the set-text action.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class SetTextArgs extends AccessibilityViewCommand.CommandArguments {
    public SetTextArgs() {
    }
}
