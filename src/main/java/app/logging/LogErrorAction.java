/*
 * Deferred Logcat write that AppLogger.warn and error pass to log: invoke sends tag, message and
 * throwable to Log.w when kind is 0 and to Log.e for any other kind, then returns Unit.
 */
package app.logging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogErrorAction implements Function0<Unit> {
    public final int kind;
    public final String tag;
    public final String message;
    public final Throwable throwable;

    public LogErrorAction(String tag, String message, Throwable throwable, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                android.util.Log.w(this.tag, this.message, this.throwable);
                break;
            default:
                android.util.Log.e(this.tag, this.message, this.throwable);
                break;
        }
        return Unit.INSTANCE;
    }
}
