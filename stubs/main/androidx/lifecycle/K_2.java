package androidx.lifecycle;

/**
 * Stands for androidx.lifecycle's {@code LiveData}: d = observe, e = observeForever,
 * f = onActive, g = onInactive, i = setValue.
 */
public class K_2 extends LiveData<Object> {
    public K_2() {
        super();
    }

    /** LiveData.observe */
    public void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    /** LiveData.observeForever */
    public void e(Observer observer) {
        observeForever(observer);
    }

    /** LiveData.onActive */
    public void f() {
    }

    /** LiveData.onInactive */
    public void g() {
    }

    /** LiveData.setValue */
    public void i(Object value) {
        setValue(value);
    }

    @Override
    protected void onActive() {
        f();
    }

    @Override
    protected void onInactive() {
        g();
    }
}
