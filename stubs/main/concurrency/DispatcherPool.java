package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stands for kotlinx.coroutines' {@code Dispatchers.IO}. */
public final class DispatcherPool {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private DispatcherPool() {
    }
}
