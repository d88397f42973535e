package app.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.logging.AppLogger
import app.tts.SpeechSynthesizer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val TAG = "MainViewModel"

/**
 * ViewModel holding the speech UI state and the TTS engine.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {

    val tts: SpeechSynthesizer =
        SpeechSynthesizer(application)

    /**
     * Written by speakText and showError; the UI reads only the read-only uiState view.
     */
    @JvmField
    val mutableUiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    @JvmField
    var job: Job? = null

    /**
     * Collect the logger's flush signal for the lifetime of the view model.
     */
    init {
        // Cancelled with viewModelScope when the view model is cleared, so collection never
        // outlives it.
        viewModelScope.launch {
            AppLogger.flushSignal.collect {
                AppLogger.flush(appContext())
            }
        }
    }

    override fun onCleared() {
        // The engine lives as long as the view model and is released here.
        tts.release()
    }

    /**
     * Get the Application context from AndroidViewModel.
     */
    fun appContext(): Application {
        return getApplication()
    }

    /**
     * Show an error message in the UI and log it.
     *
     * This is the single point for surfacing errors to the user.
     * The message is logged and stored in [UiState].
     */
    fun showError(message: String, error: Throwable) {
        AppLogger.error(TAG, message, error)
        // Clears loading so the UI leaves the busy state whichever phase failed.
        mutableUiState.update {
            it.copy(
                loading = false,
                statusMessage = message,
            )
        }
    }
}

/**
 * Kotlin's named-argument form of [UiState.copy]: arguments left out keep the state's values.
 */
internal fun UiState.copy(loading: Boolean = this.loading, statusMessage: String = this.statusMessage): UiState =
    UiState.copy(this, loading, statusMessage, diagnosticsText, 4)
