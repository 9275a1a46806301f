package l0;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;
import java.util.function.BiFunction;

/**
 * Stands in for androidx.hilt.work.HiltWorkerFactory (not on the class path): builds each worker
 * class it has a builder for; for any other class it returns null, so WorkManager's default
 * factory builds it.
 */
public final class a_2 extends WorkerFactory {
    private final Map<String, BiFunction<Context, WorkerParameters, ListenableWorker>> workerFactories;

    public a_2(Map<String, BiFunction<Context, WorkerParameters, ListenableWorker>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        BiFunction<Context, WorkerParameters, ListenableWorker> factory = workerFactories.get(workerClassName);
        return factory == null ? null : factory.apply(appContext, workerParameters);
    }
}
