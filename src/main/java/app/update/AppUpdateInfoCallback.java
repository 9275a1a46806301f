/*
 * Decides from one AppUpdateInfo whether to launch the immediate update flow, and if so launches
 * it on the given activity with request code 1.
 */
package app.update;

import android.app.Activity;

import com.google.android.material.datepicker.i_2;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import h3.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the store's answer about an app update. Mode 1 (on create) starts an immediate update
 * when one is available; mode 0 (on resume) resumes an immediate update that is already running.
 */
public final class AppUpdateInfoCallback extends Lambda implements Function1 {
    /**
     * The activity's onActivityResult receives this code when the update flow returns.
     */
    public static final int REQUEST_CODE = 1;

    public final i_2 update;
    public final Activity activity;
    public final int mode;

    public AppUpdateInfoCallback(i_2 update, Activity activity, int mode) {
        super(1);
        this.update = update;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1) {
        AppUpdateInfo info = (AppUpdateInfo) p1;
        e_2 appUpdateManager = (e_2) update.b;
        int availability = info.updateAvailability();
        // Mode 0 needs DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS. Any other mode, not only 1, needs
        // UPDATE_AVAILABLE with IMMEDIATE allowed, so an available update that allows only
        // FLEXIBLE starts nothing.
        boolean start = mode == 0
                ? availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                : availability == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);
        if (start) {
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, REQUEST_CODE);
        }
        // Returns Unit whether or not the flow started, so the caller learns nothing of the
        // choice.
        return Unit.INSTANCE;
    }
}
