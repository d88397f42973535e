package vosk;

import O0.h_2;

import a1.l_2;

import b1.g_2;

import i1.e_2;

import java.util.LinkedHashMap;

public final class PhonemeIndexer implements l_2 {
    public final LinkedHashMap indexMap;

    public PhonemeIndexer(LinkedHashMap linkedHashMap) {
        this.indexMap = linkedHashMap;
    }

    /**
     * Each non-empty line gets the map's current size as its id, so ids run 0, 1, 2 in line order
     * and empty lines use no id. A repeated line keeps its place but takes the current size: "a",
     * "b", "a" gives a=2, b=1.
     */
    @Override
    public final Object i(Object obj) {
        String str = (String) obj;
        g_2.e(str, "line");
        String trimmed = e_2.W(str).toString();
        if (trimmed.length() > 0) {
            LinkedHashMap linkedHashMap = this.indexMap;
            linkedHashMap.put(trimmed, Integer.valueOf(linkedHashMap.size()));
        }
        return h_2.a;
    }
}
