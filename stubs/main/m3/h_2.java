package m3;

/**
 * Stands in for the User Messaging Platform's FormError: a = error code, b = message.
 */
public class h_2 {
    public final int a;
    public final String b;

    public h_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
