package G0;

import accessibility.TouchExplorationListener;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

/**
 * Stands in for Material's dropdown-menu end-icon delegate under its shrunk name: its field (h)
 * and end icon (d), with the touch-exploration listener registered for them.
 */
public final class n_2 {
    public final AutoCompleteTextView h;
    public final View d;

    public n_2(AutoCompleteTextView field, View endIcon) {
        this.h = field;
        this.d = endIcon;
        AccessibilityManager manager = (AccessibilityManager) field.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        manager.addTouchExplorationStateChangeListener(new TouchExplorationListener(new l_2(this)));
    }
}
