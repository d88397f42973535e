package P0;

import O0.c_2;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stands in for kotlin-stdlib's mapOf under its shrunk name; hands on to it. */
public final class w_2 {
    public static Map<Object, Object> W(c_2[] pairs) {
        Pair[] all = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            all[i] = pairs[i].pair;
        }
        return MapsKt.mapOf(all);
    }
}
