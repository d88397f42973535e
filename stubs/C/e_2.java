package C;

import android.os.Bundle;

/** Stands in for AndroidX's AccessibilityNodeProviderCompat under its shrunk name: no nodes of its own. */
public class e_2 {
    public e_2(int kind) {
    }

    public L.d q(int virtualViewId) {
        return null;
    }

    public L.d s(int focus) {
        return null;
    }

    public boolean w(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
