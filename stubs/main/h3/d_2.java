package h3;

/** Stand-in for Play in-app updates' component: {@code b} supplies the AppUpdateManager. */
public final class d_2 {
    public final A2.y1_2 b;

    public d_2(A2.y1_2 managerSupplier) {
        this.b = managerSupplier;
    }
}
