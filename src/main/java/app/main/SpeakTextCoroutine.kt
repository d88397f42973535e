/*
 * Runs one speak request from start to finish. It sets loading and a status string in the view
 * model's state flow, prepares the engine with a progress reporter, synthesizes the text, plays
 * the samples on the IO dispatcher and then marks the state ready. Any failure other than
 * cancellation becomes a localized message through showError, which also clears loading.
 * SpeakTextCoroutine wraps the call as a suspend function type taking a CoroutineScope, so it can
 * be handed to launch.
 */
package app.main

import app.engine.EngineException
import app.logging.AppLogger
import app.logging.LogFormat
import app.tts.playAudio
import app.tts.SpeechResult
import com.tepmex.localtts.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private const val TAG = "MainViewModel"

/**
 * Synthesize [text] using speaker [speakerId] and play the result.
 *
 * Three phases:
 * 1. Engine init (progress callback drives the status text)
 * 2. Generate phase (synthesis runs until audio is ready)
 * 3. Play phase (runs on [Dispatchers.IO])
 *
 * State transitions are atomic via compareAndSet. All errors except
 * [CancellationException] route through [MainViewModel.showError].
 */
internal suspend fun speakText(
    text: String,
    speakerId: Int,
    viewModel: MainViewModel,
) {
    val tts = viewModel.tts
    val state = viewModel.mutableUiState
    // Empties the shared log buffer so it holds only this request's entries.
    AppLogger.logBuffer.value = emptyList()
    AppLogger.info(TAG, "Speak: ${text.length} chars, speaker=$speakerId")
    AppLogger.info(TAG, LogFormat.format(viewModel.appContext(), "app start"))
    try {
        state.update {
            it.copy(
                loading = true,
                statusMessage = viewModel
                    .appContext()
                    .getString(R.string.status_initializing),
            )
        }
        tts.withProgress(ProgressReporter(viewModel))
        state.update {
            it.copy(statusMessage = viewModel
                .appContext()
                .getString(R.string.status_generating))
        }
        val result: SpeechResult = tts.synthesize(text, speakerId)
        state.update {
            it.copy(statusMessage = viewModel
                .appContext()
                .getString(R.string.status_playing))
        }
        val samples: ShortArray = result.samples
        val sampleRate: Int = result.sampleRate
        AppLogger.debug(
            TAG, "Playing ${samples.size} samples @ $sampleRate Hz"
        )
        // Playback runs on Dispatchers.IO instead of the caller's dispatcher, and the ready status
        // is set only after it returns.
        withContext(Dispatchers.IO) {
            samples.playAudio(sampleRate)
        }
        state.update {
            it.copy(
                loading = false,
                statusMessage = viewModel
                    .appContext()
                    .getString(R.string.status_ready),
            )
        }
        AppLogger.info(TAG, "Done")
    } catch (e: CancellationException) {
        AppLogger.info(TAG, "Cancelled")
        // Rethrowing lets cancellation reach the launching scope with no error shown. This catch
        // must stay ahead of the Throwable catch, which would otherwise swallow it.
        throw e
    } catch (e: OutOfMemoryError) {
        val msg = viewModel
            .appContext()
            .getString(R.string.error_oom_message)
        // The out-of-memory text is a fixed resource string and leaves out the error's own
        // message.
        viewModel.showError(msg, e)
    } catch (e: EngineException) {
        val msg = viewModel
            .appContext()
            .getString(
                R.string.error_speak_failed,
                e.message ?: EngineException::class.java.simpleName
            )
        viewModel.showError(msg, e)
    } catch (e: Throwable) {
        val msg = viewModel
            .appContext()
            .getString(
                R.string.error_speak_failed,
                e.message ?: e.javaClass.simpleName
            )
        viewModel.showError(msg, e)
    }
}

/**
 * The coroutine body that Speak launches in the view model's scope: runs [speakText].
 */
class SpeakTextCoroutine(
    private val text: String,
    private val speakerId: Int,
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and all state comes from the constructor fields.
     */
    override suspend fun invoke(scope: CoroutineScope) = speakText(text, speakerId, viewModel)
}
