/*
 * Deferred Logcat write for AppLogger.info and debug: invoke calls Log.i when kind is 0 and Log.d
 * for any other kind, with no throwable.
 */
package app.logging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogMessageAction implements Function0<Unit> {
    public final int kind;
    public final String tag;
    public final String message;

    public LogMessageAction(String tag, int kind, String message) {
        this.kind = kind;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                android.util.Log.i(this.tag, this.message);
                break;
            default:
                android.util.Log.d(this.tag, this.message);
                break;
        }
        return Unit.INSTANCE;
    }
}
