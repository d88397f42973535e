/*
 * Checks the UiState copy masks, the progress reporter's status text, and that the model loads
 * only once, with byte progress.
 */
package app.main

import org.robolectric.RuntimeEnvironment
import app.tts.SpeechSynthesizer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateRulesTest {
    private val viewModel = MainViewModel(RuntimeEnvironment.getApplication())

    @Test
    fun copyMasksKeepTheMarkedFields() {
        val state = UiState("status", "diagnostics", true)
        // The arguments after the state are loading, status and diagnostics, and a set mask bit
        // keeps the old field. So 5 = 1 + 4 keeps loading and diagnostics, while 4 keeps only
        // diagnostics.
        assertEquals(UiState("new", "diagnostics", true), UiState.copy(state, false, "new", null, 5))
        assertEquals(UiState("new", "diagnostics", false), UiState.copy(state, false, "new", null, 4))
        assertEquals(UiState("status", "diagnostics", false), state.copy(loading = false))
    }

    @Test
    fun progressShowsPercentOrSynthesizing() {
        val reporter = ProgressReporter(viewModel)
        // 512 of 2048 bytes shows 25%. A null or zero total shows the synthesizing text instead of
        // a percentage.
        reporter(512L, 2048L)
        assertEquals("Loading model: 25%", viewModel.uiState.value.statusMessage)
        reporter(512L, null)
        assertEquals("Synthesizing…", viewModel.uiState.value.statusMessage)
        reporter(512L, 0L)
        assertEquals("Synthesizing…", viewModel.uiState.value.statusMessage)
    }

    @Test
    fun modelLoadsOnceWithProgressAndGivesTheConfigRate() = runBlocking {
        val synthesizer = SpeechSynthesizer(RuntimeEnvironment.getApplication())
        val reports = ArrayList<Pair<Long, Long?>>()
        synthesizer.withProgress { done, total -> reports += done to total }
        synthesizer.withProgress { done, total -> reports += done to total }
        // The first load reports twice, and its last count equals the known total. The second call
        // reports nothing because the config is kept.
        val total = reports.last().second!!
        assertEquals(total, reports.last().first)
        assertEquals(2, reports.size)
        assertEquals(22050, synthesizer.synthesize("да", 0).sampleRate)
    }
}
