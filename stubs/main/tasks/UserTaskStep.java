package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

/**
 * Stands for the last step of FirebaseUI's {@code AuthUI.delete(Context)} (kind 7): once the step
 * before has succeeded (its failure is rethrown), the user is deleted.
 */
public final class UserTaskStep implements Continuation<Object, Task<Void>> {
    public final FirebaseUser user;
    public final int kind;

    public UserTaskStep(FirebaseUser user, int kind) {
        this.user = user;
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Task<Object> task) {
        task.getResult();
        return user.delete();
    }
}
