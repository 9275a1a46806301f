package androidx.lifecycle;

/** Stands for androidx.lifecycle's {@code MutableLiveData} (a {@link K_2} with public setters). */
public class P_2 extends K_2 {
    public P_2() {
        super();
    }

    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }
}
