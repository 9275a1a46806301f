package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stands in for kotlinx.coroutines' Dispatchers: {@code io} = Dispatchers.IO. */
public final class DispatcherRegistry {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DispatcherRegistry() {
    }
}
