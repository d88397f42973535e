package O0;

/** Stands in for kotlin-stdlib's Unit under its shrunk name. */
public final class h_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
