package h4;

import java.lang.annotation.Annotation;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * Stands for Kotlin's {@code kotlin.collections.EmptySet} (internal, so not reachable by name): {@code a} = the
 * empty set that {@code emptySet()} returns.
 */
public final class t_2 extends AbstractSet<Annotation> {
    /**
     * Not Serializable, unlike Kotlin's EmptySet.
     */
    public static final t_2 a = new t_2();

    private t_2() {
    }

    @Override
    public Iterator<Annotation> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
