package a1;

/** Stands in for kotlin-stdlib's Function0 under its shrunk name: invoke calls a. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
