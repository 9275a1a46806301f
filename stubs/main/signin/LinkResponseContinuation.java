package signin;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import identity.IdentityResponse;

/**
 * Stands in for the FirebaseUI continuation that follows linking a credential: the linked task is
 * passed on.
 */
public final class LinkResponseContinuation implements Continuation {
    public final IdentityResponse response;

    public LinkResponseContinuation(IdentityResponse response) {
        this.response = response;
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
