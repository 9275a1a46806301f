package tasktracking;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for a second Play Core pending-task set: lock and the pending completion sources.
 */
public class TaskTracker {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource<?>> pending = new HashSet<>();
}
