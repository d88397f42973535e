package K;

import java.util.WeakHashMap;

/** Stands in for AndroidX's ViewCompat under its shrunk name: its per-view map. */
public final class B_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
