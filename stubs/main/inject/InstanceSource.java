package inject;

/** Stands in for javax.inject.Provider (Dagger's providers). */
public interface InstanceSource<T> extends javax.inject.Provider<T> {
}
