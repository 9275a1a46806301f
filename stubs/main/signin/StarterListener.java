package signin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Stands in for SignInKickstarter's task listeners: a failed step falls back to the provider choice.
 */
public final class StarterListener implements OnSuccessListener, OnFailureListener, OnCompleteListener {
    public final SignInStarter starter;

    public StarterListener(SignInStarter starter) {
        this.starter = starter;
    }

    /**
     * Success does nothing in this stub; SignInKickstarter's success listener calls handleSuccess.
     */
    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Exception e) {
        starter.showProviderChoice();
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            starter.showProviderChoice();
        }
    }
}
