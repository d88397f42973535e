/*
 * Checks a Material Chip's virtual accessibility children, the body at 0 and the close icon at 1,
 * under Robolectric's AccessibilityManager shadow: clicks, accessibility focus, input focus and
 * the events sent. It also checks the naming and equality of AccessibilityActionCompat, the
 * end-icon importance rule for dropdowns, and that SavedState parcels its super state and rejects
 * null. JUnit creates a new instance for each test, so the activity, chip and manager state start
 * fresh every time.
 */
package accessibility

import G0.n_2
import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo.FOCUS_ACCESSIBILITY
import android.view.accessibility.AccessibilityNodeInfo.FOCUS_INPUT
import android.widget.AutoCompleteTextView
import app.state.SavedState
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccessibilityTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val manager = shadowOf(activity.getSystemService(AccessibilityManager::class.java))
    private val chip = Chip(activity).also { activity.setContentView(it) }
    private val provider = chip.accessibilityNodeProvider

    /**
     * Enables the manager as well, so one call sets everything up before actions that depend on
     * touch exploration.
     */
    private fun touchExploration(on: Boolean) {
        manager.setEnabled(true)
        manager.setTouchExplorationEnabled(on)
    }

    @Test
    fun chipClicksBodyAndCloseIcon() {
        assertTrue(provider.createAccessibilityNodeInfo(1)!!.isClickable)
        // The node reports clickable before any setup, yet the click itself returns false until
        // the chip's fields below are assigned.
        assertFalse(provider.performAction(1, 16, null))
        var closed = 0
        chip.i = View.OnClickListener { closed++ }
        chip.t = true
        touchExploration(false)
        // Touch exploration is off here, and the close-icon click still succeeds and sends exactly
        // one event.
        assertTrue(provider.performAction(1, 16, null))
        assertEquals(1, closed)
        assertEquals(listOf(1), manager.sentAccessibilityEvents.map { it.eventType })
        chip.setOnClickListener { }
        // Once a click listener is set, clicking the body checks the chip, while action 32 on the
        // body is refused.
        assertTrue(provider.performAction(0, 16, null))
        assertTrue(chip.isChecked)
        assertFalse(provider.performAction(0, 32, null))
        // A click on the host view unchecks the chip again.
        assertTrue(provider.performAction(-1, 16, null))
        assertFalse(chip.isChecked)
    }

    @Test
    fun accessibilityFocusMovesOnlyWithTouchExploration() {
        // Accessibility focus is refused while touch exploration is off.
        assertFalse(provider.performAction(0, 64, null))
        touchExploration(true)
        assertTrue(provider.performAction(0, 64, null))
        // A child that already holds focus refuses it again, but the other child can take it.
        assertFalse(provider.performAction(0, 64, null))
        assertTrue(provider.performAction(1, 64, null))
        assertTrue(provider.findFocus(FOCUS_ACCESSIBILITY)!!.isAccessibilityFocused)
        // Clearing is refused for a child that doesn't hold focus.
        assertFalse(provider.performAction(0, 128, null))
        assertTrue(provider.performAction(1, 128, null))
        assertNull(provider.findFocus(FOCUS_ACCESSIBILITY))
        // Moving focus from child 0 to child 1 sends 0's loss before 1's gain, and the final clear
        // sends the last event.
        assertEquals(listOf(32768, 65536, 32768, 65536), manager.sentAccessibilityEvents.map { it.eventType })
    }

    @Test
    fun inputFocusIsTakenAndGivenUp() {
        assertNull(provider.findFocus(FOCUS_INPUT))
        // Input focus works without touch exploration. It is taken once, refused when already
        // held, moved to child 1, and given up only by the child holding it.
        assertTrue(provider.performAction(0, 1, null))
        assertFalse(provider.performAction(0, 1, null))
        assertTrue(provider.performAction(1, 1, null))
        assertTrue(provider.findFocus(FOCUS_INPUT)!!.isFocused)
        assertFalse(provider.performAction(0, 2, null))
        assertTrue(provider.performAction(1, 2, null))
        assertNull(provider.findFocus(FOCUS_INPUT))
    }

    @Test
    fun actionsAreNamedAndEqualByPlatformAction() {
        // A standard action prints its ACTION_ name, a custom action its label, and an unlabelled
        // custom id prints ACTION_UNKNOWN.
        assertEquals("AccessibilityActionCompat: ACTION_CLICK", AccessibilityActionCompat.ACTION_CLICK.toString())
        assertEquals("AccessibilityActionCompat: ACTION_SCROLL_DOWN", AccessibilityActionCompat.ACTION_SCROLL_DOWN.toString())
        assertEquals("AccessibilityActionCompat: Share", AccessibilityActionCompat(null, 0x7f0a0001, "Share", null, null).toString())
        assertEquals("AccessibilityActionCompat: ACTION_UNKNOWN", AccessibilityActionCompat(0x7f0a0002).toString())
        // Equality goes by action id, and an arguments class doesn't change it.
        assertEquals(AccessibilityActionCompat.ACTION_CLICK, AccessibilityActionCompat(16, SetTextArgs::class.java))
        assertNotEquals(AccessibilityActionCompat.ACTION_CLICK, AccessibilityActionCompat.ACTION_EXPAND)
        assertEquals(262144, AccessibilityActionCompat.ACTION_EXPAND.id)
    }

    @Test
    fun endIconLeavesAccessibilityWhileTouchExplorationIsOn() {
        val icon = View(activity)
        n_2(AutoCompleteTextView(activity).apply { inputType = InputType.TYPE_NULL }, icon)
        val editableIcon = View(activity)
        n_2(AutoCompleteTextView(activity), editableIcon)
        touchExploration(true)
        // The non-editable dropdown's icon leaves accessibility while touch exploration is on and
        // returns when it is off. The editable one stays at auto.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, icon.importantForAccessibility)
        touchExploration(false)
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, icon.importantForAccessibility)
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, editableIcon.importantForAccessibility)
    }

    /**
     * Exercises both SavedState constructors; the parcel constructor passes this class's loader
     * for reading the super state.
     */
    class State : SavedState {
        constructor(superState: Parcelable?) : super(superState)
        constructor(parcel: Parcel) : super(parcel, State::class.java.classLoader)
    }

    @Test
    fun savedStateParcelsItsSuperState() {
        val parcel = Parcel.obtain()
        State(Bundle().apply { putString("text", "да") }).writeToParcel(parcel, 0)
        State(SavedState.EMPTY_STATE).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // Reads follow write order: first the Bundle, then the EMPTY_STATE instance itself.
        assertEquals("да", (State(parcel).superState as Bundle).getString("text"))
        assertSame(SavedState.EMPTY_STATE, State(parcel).superState)
        parcel.setDataPosition(0)
        // Read through CREATOR, the first record fails with IllegalStateException, and the
        // following read returns EMPTY_STATE.
        assertThrows(IllegalStateException::class.java) { SavedState.CREATOR.createFromParcel(parcel) }
        assertSame(SavedState.EMPTY_STATE, SavedState.CREATOR.createFromParcel(parcel))
        // A null super state is rejected at construction.
        assertThrows(IllegalArgumentException::class.java) { State(null) }
    }
}
