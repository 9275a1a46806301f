package com.firebase.ui.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

import signin.SignInStarter;

/**
 * Stand-in for FirebaseUI's sign-in screen (KickoffActivity; the sign-in service is not available
 * here). The stand-in AuthUI's sign-in intent ({@code i1.e_2}) opens it: it signs in with the first
 * provider asked for, "phone" with this device's phone number, "google.com" with the device's first
 * Google account, then finishes with RESULT_OK; with no such number or account it finishes with
 * RESULT_CANCELED.
 *
 * <p>f (its SignInKickstarter) and the static n are read by the copied FirebaseUI callbacks in
 * com.google.firebase.components.m_2 (kind 2), which the app never runs.
 */
public class KickoffActivity extends l1.a_2 {
    public static int n;
    /**
     * Never assigned here, so it stays null.
     */
    public SignInStarter f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> providers = getIntent().getStringArrayListExtra(i1.e_2.EXTRA_PROVIDERS);
        String provider = providers == null || providers.isEmpty() ? null : providers.get(0);
        String identity = null;
        if ("phone".equals(provider)) {
            try {
                identity = ((TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE))
                        .getLine1Number();
            } catch (SecurityException e) {
                identity = null;
            }
        } else if ("google.com".equals(provider)) {
            Account[] accounts = AccountManager.get(getApplicationContext()).getAccountsByType("com.google");
            identity = accounts.length == 0 ? null : accounts[0].name;
        }
        if (TextUtils.isEmpty(identity)) {
            setResult(RESULT_CANCELED);
        } else {
            // The task this returns is dropped, so RESULT_OK follows at once whatever sign-in
            // does; FirebaseUI's KickoffActivity sets its result only after sign-in has succeeded
            // or failed.
            FirebaseAuth.getInstance().signInWithCredential(new AuthCredential(provider, identity));
            setResult(RESULT_OK);
        }
        finish();
    }
}
