/*
 * Single-method View test; AccessibilityActionCompat stores one per action.
 */
package accessibility;

import android.view.View;

public interface ViewFilter {
    boolean accept(View view);
}
