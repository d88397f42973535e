/*
 * Empty abstract CommandArguments subtype recorded for next and previous granularity movement
 * actions.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class MovementGranularityArgs extends AccessibilityViewCommand.CommandArguments {
    public MovementGranularityArgs() {
    }
}
