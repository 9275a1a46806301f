package androidx.lifecycle;

/** Stands for androidx.lifecycle's {@code ViewModelProvider.Factory}. */
public interface o0_2 extends ViewModelProvider.Factory {
    /** The given factory as an o0_2 (itself when it is one): every call hands on to it. */
    static o0_2 of(ViewModelProvider.Factory factory) {
        if (factory instanceof o0_2) {
            return (o0_2) factory;
        }
        return new o0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
