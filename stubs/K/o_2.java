package K;

/** Stands in for kotlin-stdlib's string-builder helper under its shrunk name: appends and finishes. */
public final class o_2 {
    public static String g(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
