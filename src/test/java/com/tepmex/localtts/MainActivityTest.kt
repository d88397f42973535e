/*
 * Drives MainActivity end to end under Robolectric. It covers the starting screen, speaking with
 * audio captured by the AudioTrack shadow, blank input, stopping, clearing the log, error entries
 * reaching the view, Logcat and the log file, and an engine failure reaching the status line.
 * Speech runs on real dispatchers, so each test spins the main looper through awaitSpeech until
 * the job ends.
 */
package com.tepmex.localtts

import android.util.Log
import android.view.View
import app.logging.AppLogger
import com.tepmex.localtts.ui.MainActivity
import java.io.File
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Each test builds its own activity, and destroy tears it down afterwards.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private val binding = activity.binding

    @After
    fun destroy() {
        controller.destroy()
    }

    /**
     * Sets the text, taps Speak and waits for the job. onStatus sees the status text after each
     * looper pass.
     */
    private fun speak(text: String, onStatus: (CharSequence) -> Unit = {}) {
        binding.textInput.setText(text)
        binding.speakButton.performClick()
        activity.awaitSpeech(onStatus)
    }

    @Test
    fun startShowsTheScreen() {
        // The five entries come from the speakers array.
        assertEquals(5, binding.spinner.adapter.count)
        assertEquals("", binding.statusText.text.toString())
        assertEquals(View.GONE, binding.progress.visibility)
        assertFalse(activity.viewModel.uiState.value.loading)
    }

    @Test
    fun speakPlaysTheSamplesAndEndsReady() {
        var written = 0
        // Sums the bytes given to the track. At 2 bytes per sample, written / 2 is the logged
        // sample count.
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> written += data.size }
        val statuses = Collections.synchronizedSet(LinkedHashSet<String>())
        // Unconfined runs the collector on whichever thread emits, hence the synchronized set. The
        // set keeps each distinct status once, in the order first seen.
        CoroutineScope(Dispatchers.Unconfined).launch { activity.viewModel.uiState.collect { statuses += it.statusMessage } }
        // Spinner position 2 is expected to appear in the log as speaker=2.
        binding.spinner.setSelection(2)
        speak("Прив+ет, м+ир!")
        assertEquals(activity.getString(R.string.status_ready), binding.statusText.text.toString())
        // Only "Playing" is held long enough to be seen: the state flow conflates the load's and
        // synthesis's statuses when those finish before the main thread suspends.
        assertTrue(statuses.toString(), statuses.contains(activity.getString(R.string.status_playing)))
        assertTrue(written > 0)
        assertTrue(binding.logView.text.contains(Regex("Playing ${written / 2} samples @ 22050 Hz")))
        assertTrue(binding.logView.text.contains("speaker=2"))
    }

    @Test
    fun blankTextShowsTxtEmpty() {
        speak("   ")
        assertEquals(activity.getString(R.string.txt_empty), binding.statusText.text.toString())
        // Blank text starts no job at all.
        assertNull(activity.viewModel.job)
    }

    @Test
    fun stopCancelsTheJob() {
        binding.textInput.setText("Прив+ет")
        binding.speakButton.performClick()
        // Stop follows Speak with no looper pass in between. The job is then expected to be
        // cancelled and the status to read stopped.
        binding.stopButton.performClick()
        activity.awaitSpeech()
        assertTrue(activity.viewModel.job!!.isCancelled)
        assertEquals(activity.getString(R.string.status_stopped), binding.statusText.text.toString())
        assertEquals(View.GONE, binding.progress.visibility)
        assertTrue(binding.logView.text.contains("I/MainViewModel: Stopped by user"))
    }

    @Test
    fun clearLogEmptiesTheLogView() {
        AppLogger.info("Test", "something")
        ShadowLooper.idleMainLooper()
        assertTrue(binding.logView.text.contains("something"))
        binding.clearLogButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("", binding.logView.text.toString())
    }

    @Test
    fun errorEntryCarriesItsThrowableAndReachesTheLogFile() {
        AppLogger.error("Tts", "failed", IOException("closed"))
        ShadowLooper.idleMainLooper()
        val shown = binding.logView.text.toString()
        // A shown error entry holds the tag, the message, an em dash, the exception's class and
        // message, and then its stack trace.
        assertTrue(shown, shown.contains(" E/Tts: failed \u2014 IOException: closed\njava.io.IOException: closed\n\tat "))
        assertTrue(ShadowLog.getLogsForTag("Tts").any { it.type == Log.ERROR && it.throwable is IOException })
        // The log file holds the same text as the view, ending in a newline.
        assertEquals(shown + "\n", File(activity.viewModel.appContext().filesDir, "app.log").readText())
    }

    @Test
    fun engineFailureShowsSpeakFailed() {
        // The 5 has no phone id, so the EngineException message reaches the status line through
        // error_speak_failed.
        speak("abc 5")
        val expected = activity.getString(R.string.error_speak_failed, "Phone '5' is not in the model's phoneme list")
        assertEquals(expected, binding.statusText.text.toString())
        assertEquals(View.GONE, binding.progress.visibility)
        assertTrue(binding.logView.text.contains("E/MainViewModel: $expected \u2014 EngineException"))
    }
}
