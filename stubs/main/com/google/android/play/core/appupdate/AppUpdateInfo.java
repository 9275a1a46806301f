package com.google.android.play.core.appupdate;

/**
 * Stand-in for Play in-app updates (no app store here): what the store answers about an update of
 * this app. The stand-in store never has one, so no update type is allowed.
 */
public final class AppUpdateInfo {
    private final int updateAvailability;

    public AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
