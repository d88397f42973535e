package app.logging;

import C.e_2;

import P0.j_2;
import P0.t_2;

import a1.a_2;

import android.util.Log;

import b1.g_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();
    /**
     * Locale.US keeps the timestamp format the same whatever the device locale.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
    public static final l1.d logBuffer = new l1.d(t_2.a);
    public static final e_2 logFlow;

    static {
        logFlow = new e_2(27, logBuffer);
    }

    // Writes to Logcat first, then appends a timestamped line to the in-memory log
    public static void log(String level, String tag, String message, Throwable throwable, a_2 action) {
        action.a();
        String time = timeFormat.format(new Date());
        StringBuilder builder = new StringBuilder();
        builder.append(time);
        builder.append(' ');
        builder.append(level);
        builder.append('/');
        builder.append(tag);
        builder.append(": ");
        builder.append(message);
        if (throwable != null) {
            // The throwable is summarised as " — SimpleName: message", and the message part is
            // left out when null. Example: "12:00:01.250 E/Tts: failed — IOException: closed".
            builder.append(" \u2014 ");
            builder.append(throwable.getClass().getSimpleName());
            String throwableMessage = throwable.getMessage();
            if (throwableMessage != null) {
                builder.append(": ");
                builder.append(throwableMessage);
            }
        }
        String line = builder.toString();
        l1.d buffer;
        Object current;
        // Retries until the swap from the list that was read to the list built from it succeeds. A
        // concurrent append makes this pass start over instead of being overwritten.
        do {
            buffer = logBuffer;
        } while (!buffer.c(current = buffer.d(), j_2.M0(j_2.J0((List) current, line))));
        if (throwable != null) {
            String stackTraceString = Log.getStackTraceString(throwable);
            g_2.d(stackTraceString, "getStackTraceString(...)");
            Object lines;
            // The stack trace is added in a separate swap after the message line, so another
            // thread's entry can land between them. The empty loop body is the retry.
            while (!buffer.c(lines = buffer.d(), j_2.M0(j_2.K0((List) lines, j_2.L0(i1.e_2.L(stackTraceString), 40))))) {
            }
        }
    }

    public static void debug(String tag, String message) {
        g_2.e(message, "message");
        log("D", tag, message, null, new LogMessageAction(tag, 1, message));
    }

    public static void error(String tag, String message, Throwable throwable) {
        log("E", tag, message, throwable, new LogErrorAction(tag, message, throwable, 1));
    }

    public static void warn(String tag, String message, Throwable throwable) {
        g_2.e(message, "message");
        log("W", tag, message, throwable, new LogErrorAction(tag, message, throwable, 0));
    }

    public final void info(String tag, String message) {
        g_2.e(message, "message");
        log("I", tag, message, null, new LogMessageAction(tag, 0, message));
    }
}
