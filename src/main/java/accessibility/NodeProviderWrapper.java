/*
 * Adapts the delegate to the platform AccessibilityNodeProvider. Node creation, focus lookup and
 * action requests are forwarded to delegate.q, delegate.s and delegate.w. The node objects
 * returned by q and s are unwrapped through their field a, and a null result becomes a null
 * AccessibilityNodeInfo. Extra-data requests and text searches do nothing beyond dereferencing the
 * delegate.
 */
package accessibility;

import C.e_2;

import L.d;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class NodeProviderWrapper extends AccessibilityNodeProvider {
    public final e_2 delegate;

    public NodeProviderWrapper(e_2 provider) {
        this.delegate = provider;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        // getClass only dereferences the delegate, so nothing is added to the node or bundle.
        this.delegate.getClass();
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        d node = this.delegate.q(virtualViewId);
        if (node == null) {
            return null;
        }
        return node.a;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int virtualViewId) {
        this.delegate.getClass();
        // Text search returns null no matter what text or virtual view id is given.
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        d node = this.delegate.s(focus);
        if (node == null) {
            return null;
        }
        return node.a;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle bundle) {
        // The delegate's boolean is handed straight back to the framework as whether the action
        // was handled.
        return this.delegate.w(virtualViewId, action, bundle);
    }
}
