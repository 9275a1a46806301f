package app.session;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stands in for Play services' TaskUtil: setTaskResult = setResultOrApiException. Also checkState =
 * Hilt's {@code dagger.hilt.internal.Preconditions.checkState}.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static void setTaskResult(Status status, Object result, TaskCompletionSource taskCompletionSource) {
        if (status.isSuccess()) {
            taskCompletionSource.setResult(result);
        } else {
            // Always a plain ApiException; Play services makes a ResolvableApiException for
            // statuses with a resolution.
            taskCompletionSource.setException(new ApiException(status));
        }
    }

    public static void checkState(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage, new Object[0]);
    }
}
