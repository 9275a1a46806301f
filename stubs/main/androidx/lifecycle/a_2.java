package androidx.lifecycle;

import android.app.Application;

/** Stands for androidx.lifecycle's {@code AndroidViewModel}. */
public class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }
}
