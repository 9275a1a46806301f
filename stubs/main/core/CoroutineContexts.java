package core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stands for kotlinx.coroutines' {@code Dispatchers}: background = Dispatchers.IO. */
public final class CoroutineContexts {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private CoroutineContexts() {
    }
}
