/*
 * Empty abstract CommandArguments subtype recorded for the scroll-to-position action.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class ScrollToPositionArgs extends AccessibilityViewCommand.CommandArguments {
    public ScrollToPositionArgs() {
    }
}
