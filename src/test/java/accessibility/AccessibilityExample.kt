/*
 * Drives the chip's virtual accessibility tree by hand with touch exploration on and prints what
 * each step returns. It then shows the dropdown end icon's importance flipping with touch
 * exploration, a parcel round trip of saved states, and action equality by id. This code only
 * prints; the assertions live in AccessibilityTest.
 */
package accessibility

import G0.n_2
import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import android.text.InputType
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo.FOCUS_ACCESSIBILITY
import android.widget.AutoCompleteTextView
import app.state.SavedState
import com.google.android.material.chip.Chip
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * README example: drives the chip, the dropdown's end icon and the saved state as an accessibility
 * service and a view would, and prints what comes back.
 */
@RunWith(RobolectricTestRunner::class)
class AccessibilityExample {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = shadowOf(activity.getSystemService(AccessibilityManager::class.java))
        manager.setEnabled(true)
        manager.setTouchExplorationEnabled(true)
        val chip = Chip(activity).apply { text = "Chip"; i = View.OnClickListener { println("close icon clicked") } }
        activity.setContentView(chip)
        val provider = chip.accessibilityNodeProvider
        // -1 is the host view; 0 and 1 are the chip's virtual children, the body and the close
        // icon, as the printed labels below show.
        for (id in listOf(-1, 0, 1)) {
            val node = provider.createAccessibilityNodeInfo(id)!!
            // Each platform action is wrapped so that its toString gives the ACTION_ name.
            println("node $id: ${node.className} actions=${node.actionList.map { AccessibilityActionCompat(it, it.id, null, null, null) }}")
        }
        println("click body: ${provider.performAction(0, 16, null)}, checked=${chip.isChecked}")
        println("click close icon: ${provider.performAction(1, 16, null)}")
        // The second focus request on the same child is expected to return false.
        println("focus 1: ${provider.performAction(1, 64, null)}, again: ${provider.performAction(1, 64, null)}")
        println("accessibility focus: ${provider.findFocus(FOCUS_ACCESSIBILITY)?.isAccessibilityFocused}")
        println("clear 0: ${provider.performAction(0, 128, null)}, clear 1: ${provider.performAction(1, 128, null)}")
        println("events: ${manager.sentAccessibilityEvents.map { it.eventType }}")

        val icon = View(activity)
        // The dropdown is made non-editable with TYPE_NULL. AccessibilityTest shows that an
        // editable one leaves its icon at auto importance.
        n_2(AutoCompleteTextView(activity).apply { inputType = InputType.TYPE_NULL }, icon)
        for (on in listOf(false, true)) {
            manager.setTouchExplorationEnabled(on)
            println("touch exploration $on: end icon importance ${icon.importantForAccessibility}")
        }

        val parcel = Parcel.obtain()
        AccessibilityTest.State(Bundle().apply { putString("text", "Привет") }).writeToParcel(parcel, 0)
        // Both states share one parcel, so after the rewind they read back in the order they were
        // written.
        SavedState.EMPTY_STATE.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The identity check shows that the second record reads back as the EMPTY_STATE instance
        // itself, not a copy.
        println("saved state: ${(AccessibilityTest.State(parcel).superState as Bundle).getString("text")}, " +
            "empty read back: ${SavedState.CREATOR.createFromParcel(parcel) === SavedState.EMPTY_STATE}")
        // Equality goes by action id, so a new wrapper built from the bare id matches the
        // constant.
        println("${AccessibilityActionCompat.ACTION_DISMISS} equals id 1048576: " +
            "${AccessibilityActionCompat.ACTION_DISMISS == AccessibilityActionCompat(1048576)}")
    }
}
