package O0;

/** Stands in for kotlin-stdlib's Pair under its shrunk name; holds the real one. */
public final class c_2 {
    public final kotlin.Pair<Object, Object> pair;

    public c_2(Object first, Object second) {
        this.pair = new kotlin.Pair<>(first, second);
    }
}
