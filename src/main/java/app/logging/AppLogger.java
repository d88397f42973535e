/*
 * Keeps one in-memory log for the whole process next to Logcat. Each entry calls a Logcat
 * callback, formats a line and appends it to an immutable list in logBuffer, adding up to 40 stack
 * trace lines when a throwable is given; readers see the list through the read-only logFlow.
 * Appends use compare-and-set retry loops so concurrent callers do not overwrite each other. flush
 * writes the list to a file.
 */
package app.logging;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();
    /**
     * The pattern gives times such as 14:03:07.250, and Locale.US keeps the output the same
     * whatever the device locale.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
    public static final MutableStateFlow<List<String>> logBuffer = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public static final StateFlow<List<String>> logFlow;
    /**
     * Every error entry asks for the log to be written out; MainViewModel collects this and calls flush.
     */
    public static final MutableSharedFlow<Unit> flushSignal = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    static {
        logFlow = FlowKt.asStateFlow(logBuffer);
    }

    // Writes to Logcat first, then appends a timestamped line to the in-memory log
    public static void log(String level, String tag, String message, Throwable throwable, Function0<Unit> action) {
        action.invoke();
        String time;
        // SimpleDateFormat is not thread-safe, and log calls come from the main thread and coroutines at once.
        synchronized (timeFormat) {
            time = timeFormat.format(new Date());
        }
        StringBuilder builder = new StringBuilder();
        builder.append(time);
        builder.append(' ');
        builder.append(level);
        builder.append('/');
        builder.append(tag);
        builder.append(": ");
        builder.append(message);
        // Example entry: 14:03:07.250 E/Tts: Synthesis failed — IOException: disk full. Without a
        // throwable the line ends after the message.
        if (throwable != null) {
            builder.append(" \u2014 ");
            builder.append(throwable.getClass().getSimpleName());
            String throwableMessage = throwable.getMessage();
            if (throwableMessage != null) {
                builder.append(": ");
                builder.append(throwableMessage);
            }
        }
        String line = builder.toString();
        MutableStateFlow buffer;
        Object current;
        // Reads the current list and proposes a copy with the line appended. If another thread
        // replaced the list in between, compareAndSet fails and the step repeats with the newer
        // list.
        do {
            buffer = logBuffer;
        } while (!buffer.compareAndSet(current = buffer.getValue(), CollectionsKt.toList(CollectionsKt.plus((List) current, line))));
        // The trace is appended in a second update, so a line from another thread can land between
        // an entry and its trace; only the trace's first 40 lines are kept.
        if (throwable != null) {
            String stackTraceString = Log.getStackTraceString(throwable);
            Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(...)");
            Object lines;
            while (!buffer.compareAndSet(lines = buffer.getValue(), CollectionsKt.toList(CollectionsKt.plus((List) lines, CollectionsKt.take(StringsKt.lines(stackTraceString), 40))))) {
            }
        }
    }

    public static void debug(String tag, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        log("D", tag, message, null, new LogMessageAction(tag, 1, message));
    }

    public static void error(String tag, String message, Throwable throwable) {
        log("E", tag, message, throwable, new LogErrorAction(tag, message, throwable, 1));
        // The flow has one buffer slot and drops the oldest value when full, so tryEmit always
        // succeeds, and errors that arrive before the collector runs collapse into one pending
        // signal.
        flushSignal.tryEmit(Unit.INSTANCE);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        log("W", tag, message, throwable, new LogErrorAction(tag, message, throwable, 0));
    }

    public static void info(String tag, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        log("I", tag, message, null, new LogMessageAction(tag, 0, message));
    }

    // Writes the in-memory log to app.log in the app's files dir, replacing the previous copy.
    public static void flush(Context context) {
        // The list is read once, so lines added while writing appear only in the next flush. The
        // stream opens without append, and try-with-resources closes it on success or failure.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(context.getFilesDir(), "app.log")), StandardCharsets.UTF_8)) {
            for (String line : logBuffer.getValue()) {
                writer.write(line + "\n");
            }
        } catch (IOException e) {
            // A failed write is reported only to Logcat, not added to the in-memory log.
            Log.w("AppLogger", "Log flush failed", e);
        }
    }
}
