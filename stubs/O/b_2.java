package O;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Stands in for AndroidX's ExploreByTouchHelper under its shrunk name: the nodes, focus
 * bookkeeping and events of a host view's virtual views.
 */
public abstract class b_2 {
    public final AccessibilityManager h;
    public final View i;
    /** Virtual view holding the accessibility focus, Integer.MIN_VALUE for none. */
    public int k = Integer.MIN_VALUE;
    /** Virtual view holding the input focus, Integer.MIN_VALUE for none. */
    public int l = Integer.MIN_VALUE;

    public b_2(View host) {
        this.i = host;
        this.h = (AccessibilityManager) host.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public L.d n(int virtualViewId) {
        AccessibilityNodeInfo node;
        if (virtualViewId == -1) {
            node = AccessibilityNodeInfo.obtain(this.i);
            this.i.onInitializeAccessibilityNodeInfo(node);
        } else {
            node = AccessibilityNodeInfo.obtain(this.i, virtualViewId);
            node.setParent(this.i);
            node.setPackageName(this.i.getContext().getPackageName());
            node.setEnabled(this.i.isEnabled());
            // Every virtual view is made clickable here; AndroidX fills child nodes through
            // onPopulateNodeForVirtualView and requires text or a description.
            node.setClickable(true);
            node.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
        }
        boolean accessibilityFocused = this.k == virtualViewId;
        node.setAccessibilityFocused(accessibilityFocused);
        node.addAction(accessibilityFocused ? AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_ACCESSIBILITY_FOCUS
                : AccessibilityNodeInfo.AccessibilityAction.ACTION_ACCESSIBILITY_FOCUS);
        node.setFocused(this.l == virtualViewId);
        return new L.d(node);
    }

    public boolean q(int virtualViewId, int eventType) {
        ViewParent parent = this.i.getParent();
        if (virtualViewId == Integer.MIN_VALUE || !this.h.isEnabled() || parent == null) {
            return false;
        }
        // The event is sent unpopulated, while AndroidX fills it from the node and
        // onPopulateEventForVirtualView.
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setSource(this.i, virtualViewId);
        event.setPackageName(this.i.getContext().getPackageName());
        return parent.requestSendAccessibilityEvent(this.i, event);
    }

    public boolean p(int virtualViewId) {
        if ((!this.i.isFocused() && !this.i.requestFocus()) || this.l == virtualViewId) {
            return false;
        }
        if (this.l != Integer.MIN_VALUE) {
            j(this.l);
        }
        // Unlike AndroidX, this also stores Integer.MIN_VALUE and calls no focus-change callback.
        this.l = virtualViewId;
        q(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    public boolean j(int virtualViewId) {
        if (this.l != virtualViewId) {
            return false;
        }
        this.l = Integer.MIN_VALUE;
        q(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }
}
