package B1;

/** Stand-in for Google Mobile Ads' {@code AdRequest}, built from its builder (A0.P_2). */
public class g_2 {
    public final A0.P_2 builder;

    public g_2(A0.P_2 builder) {
        this.builder = builder;
    }
}
