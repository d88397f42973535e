/*
 * Routes accessibility requests for a chip's virtual child views to helper. q copies the helper's
 * node info for an id, s finds the id holding the asked-for focus and passes it to q, and w runs
 * actions. The focus ids live in helper: k for accessibility focus and l for input focus, where
 * Integer.MIN_VALUE means no virtual view holds it. Actions on the host view id skip all of this
 * and go to the host view.
 */
package app.accessibility;

import C.e_2;

import O.b_2;

import android.os.Bundle;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.google.android.material.chip.Chip;

/**
 * Answers node lookups, focus queries and actions for a chip's virtual views through helper.
 */
public final class ChipAccessibilityHelper extends e_2 {
    public final b_2 helper;

    public ChipAccessibilityHelper(b_2 helper) {
        super(7);
        this.helper = helper;
    }

    @Override
    public final L.d q(int virtualViewId) {
        // obtain returns a new node copied from the info in field a of what helper.n gives back,
        // so the caller gets its own instance.
        return new L.d(AccessibilityNodeInfo.obtain(this.helper.n(virtualViewId).a));
    }

    @Override
    public final L.d s(int focus) {
        int focusedId;
        b_2 helper = this.helper;
        // 2 asks for the accessibility focus, anything else for the input focus
        if (focus == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY) {
            focusedId = helper.k;
        } else {
            focusedId = helper.l;
        }
        // No virtual view holds that focus, so there is no node to return.
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return q(focusedId);
    }

    @Override
    public final boolean w(int virtualViewId, int action, Bundle bundle) {
        boolean handled;
        b_2 helper = this.helper;
        View view = helper.i;
        if (virtualViewId != AccessibilityNodeProvider.HOST_VIEW_ID) {
            boolean result = true;
            if (action != AccessibilityNodeInfo.ACTION_FOCUS) {
                if (action != AccessibilityNodeInfo.ACTION_CLEAR_FOCUS) {
                    handled = false;
                    // 64 sets and 128 clears the accessibility focus, 16 is a click
                    if (action != AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                        if (action != AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS) {
                            s0.d chipHelper = (s0.d) helper;
                            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                                Chip chip = chipHelper.q;
                                // Virtual id 0 gets the chip's full performClick. Id 1 plays the
                                // click sound and calls the chip's listener chip.i directly,
                                // returning true only if one is set. Any other id, and any action
                                // besides click, returns false.
                                if (virtualViewId == 0) {
                                    return chip.performClick();
                                }
                                if (virtualViewId == 1) {
                                    chip.playSoundEffect(SoundEffectConstants.CLICK);
                                    View.OnClickListener onClickListener = chip.i;
                                    if (onClickListener != null) {
                                        onClickListener.onClick(chip);
                                        handled = true;
                                    }
                                    // When chip.t is set, a click event for id 1 also goes to
                                    // chip.s.q.
                                    if (chip.t) {
                                        chip.s.q(1, AccessibilityEvent.TYPE_VIEW_CLICKED);
                                    }
                                    return handled;
                                }
                            }
                            return handled;
                        }
                        // Clearing succeeds only for the id that holds accessibility focus; for
                        // any other id the result is false and nothing changes.
                        if (helper.k == virtualViewId) {
                            helper.k = Integer.MIN_VALUE;
                            view.invalidate();
                            helper.q(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                        } else {
                            result = false;
                        }
                    } else {
                        AccessibilityManager accessibilityManager = helper.h;
                        // Accessibility focus is taken only while the manager is enabled and touch
                        // exploration is on; otherwise the action returns false.
                        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                            int focusedId = helper.k;
                            if (focusedId != virtualViewId) {
                                // Example: id 0 is focused and id 1 is requested. k is reset and
                                // id 0 gets the focus-cleared event, then k becomes 1 and id 1
                                // gets the focused event. Asking for the id already focused
                                // returns false.
                                if (focusedId != Integer.MIN_VALUE) {
                                    helper.k = Integer.MIN_VALUE;
                                    helper.i.invalidate();
                                    helper.q(focusedId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                                }
                                helper.k = virtualViewId;
                                view.invalidate();
                                helper.q(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                            } else {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    }
                    handled = result;
                } else {
                    // Clearing input focus is left to helper.j and taking it to helper.p, and
                    // their results are returned unchanged.
                    handled = helper.j(virtualViewId);
                }
            } else {
                handled = helper.p(virtualViewId);
            }
        } else {
            handled = view.performAccessibilityAction(action, bundle);
        }
        return handled;
    }
}
