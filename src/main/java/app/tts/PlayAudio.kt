/*
 * Copies the samples into native-order bytes and streams them through a new AudioTrack in chunks
 * of the minimum buffer size. It then waits for the buffered tail to play. The finally block stops
 * and releases the track on completion, error or cancellation alike.
 */
package app.tts

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * Plays these 16-bit mono PCM samples through an AudioTrack and returns once they have played.
 * Cancelling stops and releases the track.
 */
suspend fun ShortArray.playAudio(sampleRate: Int) {
    // Written as bytes: the byte[] write reports what it wrote on every platform version.
    val bytes = ByteBuffer.allocate(size * 2).order(ByteOrder.nativeOrder())
        .apply { asShortBuffer().put(this@playAudio) }.array()
    // This minimum size, in bytes, is used three ways: as the track's buffer, as the largest chunk
    // per write, and to time the drain. For example, 4096 bytes at 22050 Hz is 2048 samples, a
    // wait of 92 ms.
    val bufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
    val track = AudioTrack.Builder()
        .setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
        )
        .setAudioFormat(
            AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(sampleRate)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build()
        )
        .setBufferSizeInBytes(bufferSize)
        .setTransferMode(AudioTrack.MODE_STREAM)
        .build()
    try {
        track.play()
        var written = 0
        while (written < bytes.size) {
            // This check runs before each chunk, so a cancel takes effect within one buffer's
            // worth of audio.
            currentCoroutineContext().ensureActive()
            val count = track.write(bytes, written, minOf(bufferSize, bytes.size - written))
            // A negative count is an error code. check throws IllegalStateException, and the
            // finally block still releases the track.
            check(count >= 0) { "AudioTrack write failed: $count" }
            written += count
        }
        // What is still in the track's buffer plays out before the track stops.
        delay(bufferSize / 2 * 1000L / sampleRate)
    } finally {
        track.stop()
        track.release()
    }
}
