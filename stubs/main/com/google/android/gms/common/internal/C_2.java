package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.q_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stands in for Play services' PendingResultUtil status listener: it completes the task source from
 * the pending result through the converter.
 */
public final class C_2 {
    public final q_2 pendingResult;
    public final TaskCompletionSource taskCompletionSource;
    public final Object converter;

    /**
     * Only stores its arguments; Play services' listener completes the task when the result
     * arrives.
     */
    public C_2(q_2 pendingResult, TaskCompletionSource taskCompletionSource, Object converter) {
        this.pendingResult = pendingResult;
        this.taskCompletionSource = taskCompletionSource;
        this.converter = converter;
    }
}
