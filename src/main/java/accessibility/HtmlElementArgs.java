/*
 * Empty abstract CommandArguments subtype recorded for HTML element navigation actions.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class HtmlElementArgs extends AccessibilityViewCommand.CommandArguments {
    public HtmlElementArgs() {
    }
}
