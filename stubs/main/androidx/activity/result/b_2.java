package androidx.activity.result;

/** Stands for AndroidX's {@code ActivityResultCallback}: b = onActivityResult. */
public interface b_2 extends ActivityResultCallback {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result);
    }
}
