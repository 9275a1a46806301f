package h3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Stand-in for Play in-app updates' AppUpdateManager (no app store here): it always answers "no
 * update available" ({@code a()} = getAppUpdateInfo), so there is no update flow to start.
 */
public final class e_2 {
    public final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> a() {
        return Tasks.forResult(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }

    /** Returns whether an update flow started: never here, the stand-in store has no update. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
        return false;
    }
}
