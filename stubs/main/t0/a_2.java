package t0;

/**
 * R8's string-concatenation outline: o(builder, a, b) = builder.append(a).append(b).toString().
 */
public final class a_2 {
    private a_2() {
    }

    public static String o(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
