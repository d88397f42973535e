/*
 * Pins down the Russian rules of toPhones and the node layout of toNodes with worked words, and
 * checks phonemeIds against the real phoneme list.
 */
package app.tts

import app.engine.EngineException
import java.io.File
import java.util.LinkedHashMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import vosk.PhonemeIndexer
import vosk.PhonemeNode

class VoskRulesTest {
    /**
     * Joins the phones with spaces so each case reads as one string.
     */
    private fun phones(word: String) = toPhones(word).joinToString(" ")

    @Test
    fun cyrillicRules() {
        // stress, j after a vowel, softening before и and ь, separators dropped
        assertEquals("a0 b s t r a1 k c i0 j u0", phones("абстр+акцию"))
        assertEquals("j e1 lj", phones("+ель"))
        assertEquals("o0 b j o1 m", phones("объ+ём"))
        assertEquals("k t o1 t o0", phones("кт+о-то"))
        assertEquals("dj e1 nj", phones("д+ень"))
        assertEquals("a0 5", phones("a5"))
    }

    @Test
    fun punctuationAndQuotesBecomeNodes() {
        // The comma and "!" lists are the ones shared by the words before them. "sp" and the
        // phones of нет carry quote flag 1 because » ends the word before toggling the flag.
        val nodes = toNodes("Да, «нет»!")
        val comma = listOf(",")
        assertEquals(listOf(
            PhonemeNode("d", comma, 0, 0), PhonemeNode("a0", comma, 0, 0), PhonemeNode(",", emptyList<String>(), 0, 0),
            PhonemeNode("sp", emptyList<String>(), 1, 1), PhonemeNode("nj", listOf("!"), 1, 1),
            PhonemeNode("e0", listOf("!"), 1, 1), PhonemeNode("t", listOf("!"), 1, 1),
            PhonemeNode("!", emptyList<String>(), 0, 1),
        ), nodes)
    }

    @Test
    fun phoneListGivesIdsAndAMissingPhoneFails() {
        val map = LinkedHashMap<Any?, Any?>()
        val indexer = PhonemeIndexer(map)
        // The path is relative, so the test must run from the module directory.
        File("src/main/assets/model/phonemes.txt").readLines().forEach { indexer(it) }
        val ids = phonemeIds(toNodes("да"), map)
        assertEquals(listOf("^", "_", "d", "_", "a0", "_", "$").map { map[it] }, ids.toList())
        // The 5 passes through toPhones unchanged and has no id.
        val failure = assertThrows(EngineException::class.java) { phonemeIds(toNodes("да 5"), map) }
        assertEquals("Phone '5' is not in the model's phoneme list", failure.message)
    }
}
