/*
 * Turns text into 16-bit samples using a model read from assets. withProgress must run first: it
 * reads config.json and phonemes.txt once, reports the bytes read, and keeps the parsed
 * VoskTtsConfig in a shared volatile field. synthesize then runs the text through toNodes,
 * toPhones and phonemeIds, passes the ids to VoiceModel.infer, and scales the returned floats to
 * shorts. release clears the field, so the next withProgress reads the files again.
 */
package app.tts

import android.app.Application
import app.engine.EngineException
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import vosk.CyrillicTables
import vosk.InferenceConfig
import vosk.PhonemeIndexer
import vosk.PhonemeNode
import vosk.VoiceModel
import vosk.VoskTtsConfig

private const val MODEL_DIR = "model"
private val MODEL_FILES = listOf("config.json", "phonemes.txt")
private const val PUNCTUATION = ".,!?:;—"
private const val QUOTES = "\"«»„“”"

class SpeechResult(val samples: ShortArray, val sampleRate: Int)

/**
 * The Vosk TTS engine over the model in assets/model: Russian text to phonemes by the Vosk rules,
 * phonemes to ids, ids through the voice model to 16-bit samples.
 */
class SpeechSynthesizer(private val application: Application) {
    @Volatile
    private var config: VoskTtsConfig? = null

    /**
     * Loads the model on first use, reporting the bytes read so far and the total, or null where
     * the total isn't known.
     */
    suspend fun withProgress(reporter: (Long, Long?) -> Any?) {
        // A later call finds the config already set and reports nothing.
        if (config == null) {
            config = withContext(Dispatchers.IO) { load(reporter) }
        }
    }

    suspend fun synthesize(text: String, speakerId: Int): SpeechResult = withContext(Dispatchers.Default) {
        // Throws NullPointerException if withProgress hasn't run or release has cleared the
        // config.
        val config = config!!
        val inference = config.inference
        val ids = phonemeIds(toNodes(text), config.phonemeIdMap)
        // The speech rate is passed as its reciprocal: a speech_rate of 1.25 goes in as 0.8.
        val scales = floatArrayOf(inference.noiseLevel, 1f / inference.speechRate, inference.durationNoiseLevel)
        val audio = VoiceModel.infer(ids, speakerId, config.sampleRate, scales)
        // Each float is multiplied by the config's scale and by 32767, clamped to ±32767, and
        // truncated toward zero. At scale 1, a sample of 0.5 gives 16383 and 1.2 gives 32767.
        val samples = ShortArray(audio.size) {
            (audio[it] * inference.scale * Short.MAX_VALUE).coerceIn(-32767f, 32767f).toInt().toShort()
        }
        SpeechResult(samples, config.sampleRate)
    }

    fun release() {
        config = null
    }

    private fun load(reporter: (Long, Long?) -> Any?): VoskTtsConfig {
        val assets = application.assets
        // Compressed assets have no file descriptor, and so no known length.
        val total = try {
            MODEL_FILES.sumOf { name -> assets.openFd("$MODEL_DIR/$name").use { it.length } }
        } catch (e: IOException) {
            null
        }
        var done = 0L
        // The destructuring relies on the order of MODEL_FILES: config.json gives json and
        // phonemes.txt gives phones.
        val (json, phones) = MODEL_FILES.map { name ->
            try {
                assets.open("$MODEL_DIR/$name").use { input ->
                    val out = ByteArrayOutputStream()
                    val buffer = ByteArray(8192)
                    while (true) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        out.write(buffer, 0, count)
                        // done keeps counting across both files, so the reporter sees one count
                        // climbing toward the total instead of restarting for each file.
                        done += count
                        reporter(done, total)
                    }
                    out.toString("UTF-8")
                }
            } catch (e: IOException) {
                // The message names the failing file, and the IOException is kept as the cause.
                throw EngineException("Can't read model file $name: ${e.message}", e)
            }
        }
        try {
            val root = JSONObject(json)
            val inference = root.getJSONObject("inference")
            // The indexer fills this map in insertion order. Every line of phonemes.txt is passed
            // to it, including the empty line that lines() yields after a final newline.
            val phonemeIdMap = LinkedHashMap<Any?, Any?>()
            val indexer = PhonemeIndexer(phonemeIdMap)
            phones.lines().forEach { indexer(it) }
            return VoskTtsConfig(
                root.getString("model_type"),
                root.getJSONObject("audio").getInt("sample_rate"),
                root.getInt("num_speakers"),
                phonemeIdMap,
                InferenceConfig(
                    inference.getDouble("noise_level").toFloat(),
                    inference.getDouble("speech_rate").toFloat(),
                    inference.getDouble("duration_noise_level").toFloat(),
                    inference.getDouble("scale").toFloat(),
                ),
            )
        } catch (e: JSONException) {
            // A key that isn't there, or a value of the wrong type, surfaces here as
            // EngineException.
            throw EngineException("Can't parse model config: ${e.message}", e)
        }
    }
}

/**
 * Splits [text] into words, punctuation and quotes. Each word's phones share one punctuation list,
 * the marks that follow the word; a mark is a phone of its own too, "sp" stands between words, and
 * quotes only set the in-quote flag.
 */
internal fun toNodes(text: String): List<PhonemeNode> {
    val nodes = ArrayList<PhonemeNode>()
    val word = StringBuilder()
    // This is the index of the word being built. Phone nodes carry it, and a mark takes the index
    // of the word before it.
    var words = 0
    var inQuote = 0
    // Each word's phone nodes hold a reference to this list, and marks that come after the word
    // are appended to it. In "да, нет", the phones of да therefore end up carrying [","].
    var punc = ArrayList<String>()
    fun endWord() {
        if (word.isEmpty()) return
        // No "sp" precedes the first node. After that, one precedes every word, even one that
        // comes right after a mark.
        if (nodes.isNotEmpty()) nodes += PhonemeNode("sp", emptyList<String>(), inQuote, words)
        // Each word gets a fresh list, so marks after the previous word stay on that word's nodes
        // only.
        punc = ArrayList()
        toPhones(word.toString()).forEach { nodes += PhonemeNode(it, punc, inQuote, words) }
        words++
        word.clear()
    }
    // The whole text is lowercased first because toPhones works on lowercase letters.
    for (c in text.lowercase()) {
        when {
            c.isWhitespace() -> endWord()
            c in QUOTES -> {
                endWord()
                // The flag toggles between 0 and 1. The quote ends the word before the toggle, so
                // in «нет» the phones of нет keep flag 1.
                inQuote = 1 - inQuote
            }
            c in PUNCTUATION -> {
                endWord()
                punc += c.toString()
                // A mark takes the index of the preceding word, or 0 when no word has come yet.
                nodes += PhonemeNode(c.toString(), emptyList<String>(), inQuote, maxOf(words - 1, 0))
            }
            else -> word.append(c)
        }
    }
    // This flushes a word that runs to the end of the text.
    endWord()
    return nodes
}

/**
 * The Vosk TTS Russian rules for one lowercase word: `+` stresses the next vowel, a consonant is
 * soft before a soft letter, j comes before я/ю/е/ё at a syllable start, separators are dropped
 * and anything else passes through unchanged.
 */
internal fun toPhones(word: String): List<String> {
    val letters = ArrayList<Char>()
    val stressed = ArrayList<Boolean>()
    var stress = false
    // The '#' at each end gives every real letter a neighbour, and letters[i - 1] is read only for
    // я/ю/е/ё, never for the leading '#'.
    for (c in "#$word#") {
        // '+' is not kept as a letter; it stresses whatever character follows it, so "+ель"
        // stresses е.
        if (c == '+') {
            stress = true
        } else {
            letters += c
            stressed += stress
            stress = false
        }
    }
    val consonants = CyrillicTables.consonantMap as Map<*, *>
    val affricates = CyrillicTables.affricateMap as Map<*, *>
    val vowels = CyrillicTables.vowelMap as Map<*, *>
    val latinVowels = CyrillicTables.latinVowelMap as Map<*, *>
    val phones = ArrayList<String>()
    for (i in letters.indices) {
        val c = letters[i]
        // A j goes in front when the previous character is a palatalizer: "+ель" gives j e1 lj,
        // and "объ+ём" gives o0 b j o1 m.
        if (c in "яюеё" && letters[i - 1] in CyrillicTables.palatalizers) phones += "j"
        val consonant = consonants[c]
        val vowel = vowels[c] ?: latinVowels[c]
        phones += when {
            // Softness looks at the next kept character, so a '+' in between doesn't hide it:
            // "д+ень" gives dj.
            consonant != null -> if (letters.getOrNull(i + 1) in CyrillicTables.softVowels) "${consonant}j" else "$consonant"
            affricates[c] != null -> "${affricates[c]}"
            // Vowels get a stress digit, Latin vowels too: "a5" gives a0, and the 5 passes through
            // unchanged.
            vowel != null -> "$vowel${if (stressed[i]) 1 else 0}"
            else -> c.toString()
        }
    }
    // In the tests, the hyphen in "кт+о-то", the ь and ъ, and the '#' marks all leave no phone.
    return phones.filter { it !in CyrillicTables.separators }
}

/**
 * Start, the nodes' phones each followed by the blank, end: as ids of [phonemeIdMap].
 */
internal fun phonemeIds(nodes: List<PhonemeNode>, phonemeIdMap: Map<*, *>): IntArray {
    // A phone absent from the map gives null, which becomes an EngineException that names the
    // phone.
    fun id(phone: String) =
        phonemeIdMap[phone] as Int? ?: throw EngineException("Phone '$phone' is not in the model's phoneme list")
    // For n nodes the result has 2n + 3 ids: "да" gives ^ _ d _ a0 _ $.
    val ids = arrayListOf(id("^"), id("_"))
    for (node in nodes) {
        ids += id(node.phone)
        ids += id("_")
    }
    ids += id("$")
    return ids.toIntArray()
}
