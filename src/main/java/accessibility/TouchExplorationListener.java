/*
 * Bridges AccessibilityManager touch-exploration changes to a helper object. On each change it
 * toggles accessibility importance on state.d, but only while the helper's AutoCompleteTextView
 * exists with input type TYPE_NULL. Equality and hashing delegate to the helper, so two wrappers
 * around the same helper are interchangeable as listener keys.
 */
package accessibility;

import G0.l_2;

import G0.n_2;

import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final l_2 helper;

    public TouchExplorationListener(l_2 listener) {
        this.helper = listener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        // Wrappers are equal exactly when their helpers are equal, whatever wrapper instance was
        // registered.
        return this.helper.equals(((TouchExplorationListener) obj).helper);
    }

    @Override
    public final int hashCode() {
        return this.helper.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        n_2 state = this.helper.a;
        AutoCompleteTextView autoCompleteTextView = state.h;
        // With no AutoCompleteTextView, or one whose input type is anything but TYPE_NULL, the
        // change is ignored.
        if (autoCompleteTextView == null || autoCompleteTextView.getInputType() != InputType.TYPE_NULL) {
            return;
        }
        // Touch exploration on sets IMPORTANT_FOR_ACCESSIBILITY_NO; off sets
        // IMPORTANT_FOR_ACCESSIBILITY_YES.
        int importance = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
        state.d.setImportantForAccessibility(importance);
    }
}
