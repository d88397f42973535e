package a1;

/** Stands in for kotlin-stdlib's Function1 under its shrunk name: invoke calls i. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
