package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tepmex.localtts.ui.MainActivity
import kotlinx.coroutines.coroutineScope

/**
 * Collect the view model's UI state into [activity] while the activity
 * is at least STARTED.
 *
 * Collection stops when the activity drops below STARTED and restarts
 * when it becomes visible again.
 */
internal suspend fun collectActivityStateWhileStarted(activity: MainActivity) {
    // A destroyed activity never starts again, so skip collection entirely.
    if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) return
    coroutineScope {
        // Each entry into STARTED reruns this block, and dropping below STARTED cancels it.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val viewModel = activity.viewModel
            viewModel.uiState.collect { state -> activity.render(state) }
        }
    }
}
