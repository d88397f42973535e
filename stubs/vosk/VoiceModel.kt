package vosk

import java.util.Random
import kotlin.math.PI
import kotlin.math.sin

/**
 * Stand-in for the Vosk TTS neural voice model, whose weights and runtime can't be had here. Like
 * the model it turns phoneme ids, a speaker and the scales (noise, length, duration noise) into
 * float audio: each id a short tone, its pitch from the id and the speaker, its length from the
 * length scale and the duration noise, with noise from the noise scale; the blank (id 0) is a
 * short silence.
 */
object VoiceModel {
    fun infer(ids: IntArray, speakerId: Int, sampleRate: Int, scales: FloatArray): FloatArray {
        val random = Random(31L * ids.contentHashCode() + speakerId)
        val parts = ids.map { id ->
            val seconds = (if (id == 0) 0.02f else 0.08f) * scales[1] * (1 + scales[2] * (random.nextFloat() - 0.5f) / 2)
            val frames = (sampleRate * seconds).toInt()
            val pitch = 100.0 + 20 * speakerId + 6 * id
            FloatArray(frames) { n ->
                if (id == 0) 0f else {
                    val tone = sin(2 * PI * pitch * n / sampleRate) * sin(PI * n / frames)
                    (0.5 * tone + scales[0] * 0.02 * random.nextGaussian()).toFloat()
                }
            }
        }
        val audio = FloatArray(parts.sumOf { it.size })
        var position = 0
        for (part in parts) {
            part.copyInto(audio, position)
            position += part.size
        }
        return audio
    }
}
