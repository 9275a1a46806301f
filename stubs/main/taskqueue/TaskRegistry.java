package taskqueue;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for the Play Core service connection's pending-task set: lock and the pending
 * completion sources.
 */
public class TaskRegistry {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource<?>> pending = new HashSet<>();
}
