package i1;

import java.util.List;

import kotlin.text.StringsKt;

/** Stands in for kotlin-stdlib's trim and lines under their shrunk names; hands on to them. */
public final class e_2 {
    public static CharSequence W(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static List<String> L(String text) {
        return StringsKt.lines(text);
    }
}
