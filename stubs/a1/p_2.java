package a1;

/** Stands in for kotlin-stdlib's Function2 under its shrunk name: invoke calls d. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object d(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return d(first, second);
    }
}
