package P0;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands in for kotlin-stdlib's collection functions under their shrunk names; hands on to them. */
public final class j_2 {
    public static List M0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List J0(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List K0(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static List L0(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }
}
