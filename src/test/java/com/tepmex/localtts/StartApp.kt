/*
 * Opens MainActivity. If the text property is set, it speaks that text with the chosen speaker,
 * then prints the status line and the log. awaitSpeech spins the main looper until the speech job
 * ends.
 */
package com.tepmex.localtts

import android.os.Looper
import com.tepmex.localtts.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start (README): opens MainActivity under Robolectric; given -Dtext (and -Dspeaker, 1 to
 * 5) it types the text, picks the speaker, taps Speak, waits until loading ends and prints the
 * status line and the log view.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val text = System.getProperty("text")
        if (text != null) {
            activity.binding.textInput.setText(text)
            // The speaker property counts from 1 and defaults to 1, while spinner positions count
            // from 0.
            activity.binding.spinner.setSelection(Integer.getInteger("speaker", 1) - 1)
            activity.binding.speakButton.performClick()
            activity.awaitSpeech()
        }
        println("Status: ${activity.binding.statusText.text}")
        println("Log:\n${activity.binding.logView.text}")
    }
}

/** Runs the main looper until the view model's speech job has ended. */
fun MainActivity.awaitSpeech(onStatus: (CharSequence) -> Unit = {}) {
    val deadline = System.currentTimeMillis() + 60_000
    // A null job ends the loop at once. Otherwise the loop stops when the job completes or after
    // 60 seconds.
    while (viewModel.job?.isCompleted == false && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        onStatus(binding.statusText.text)
        // Sleeping lets the background dispatchers make progress between looper passes.
        Thread.sleep(5)
    }
    // One last pass delivers the state posted as the job ended.
    shadowOf(Looper.getMainLooper()).idle()
}
