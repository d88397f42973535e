/*
 * Builds a symbol-to-index table one text line at a time; each call handles one line.
 */
package vosk;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhonemeIndexer implements Function1<String, Unit> {
    public final LinkedHashMap indexMap;

    public PhonemeIndexer(LinkedHashMap indexMap) {
        this.indexMap = indexMap;
    }

    @Override
    public final Unit invoke(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        // Lines that are empty after trimming are skipped, so blank lines use up no index.
        String trimmed = StringsKt.trim(line).toString();
        if (trimmed.length() > 0) {
            LinkedHashMap linkedHashMap = this.indexMap;
            // The index is the map size before insertion, so lines "a", "b" give a=0 and b=1. A
            // repeated symbol is overwritten with the current size: "a", "b", "a" leaves a=2 and
            // b=1, and a keeps its first position.
            linkedHashMap.put(trimmed, Integer.valueOf(linkedHashMap.size()));
        }
        return Unit.INSTANCE;
    }
}
