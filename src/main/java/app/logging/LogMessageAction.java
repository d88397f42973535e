package app.logging;

import O0.h_2;

/**
 * Kind 0 logs through Log.i and any other kind through Log.d. AppLogger passes 0 for info and 1
 * for debug.
 */
public final class LogMessageAction implements a1.a_2 {
    public final int kind;
    public final String tag;
    public final String message;

    public LogMessageAction(String tag, int kind, String message) {
        this.kind = kind;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                android.util.Log.i(this.tag, this.message);
                break;
            default:
                android.util.Log.d(this.tag, this.message);
                break;
        }
        return h_2.a;
    }
}
