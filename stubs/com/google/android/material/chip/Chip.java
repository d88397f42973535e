package com.google.android.material.chip;

import accessibility.NodeProviderWrapper;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.CheckBox;

import app.accessibility.ChipAccessibilityHelper;

/**
 * Stands in for Material's Chip (shrunk fields i, t, s): a check box whose body (virtual view 0)
 * and close icon (1) are served to accessibility services by ChipAccessibilityHelper.
 */
public class Chip extends CheckBox {
    /** Close-icon click listener. */
    public View.OnClickListener i;
    /** Whether the touch helper reports the close icon's clicks. */
    public boolean t;
    public final s0.d s = new s0.d(this);
    private final NodeProviderWrapper provider = new NodeProviderWrapper(new ChipAccessibilityHelper(this.s));

    /**
     * Material's Chip extends AppCompatCheckBox and loads chip styling; this builds only a plain
     * CheckBox.
     */
    public Chip(Context context) {
        super(context);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        return this.provider;
    }
}
