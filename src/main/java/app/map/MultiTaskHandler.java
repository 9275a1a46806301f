/*
 * One class implementing ten callback interfaces used around Firebase component setup, App Check,
 * consent and Play Integrity, with the kind given at construction steering the callbacks that
 * branch. extract reports device and app facts from a Context, and the two then methods route App
 * Check token responses and unwrap task results. onSuccess starts an integrity token request whose
 * listeners are kinds 14 and 15 of this same class. Only extract, onFailure, onSuccess and the two
 * then methods look at kind; the other callbacks act the same for every instance.
 */
package app.map;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTaskHandler implements LibraryVersionComponent.VersionExtractor, SuccessContinuation, Continuation, ComponentRegistrarProcessor, Deferred.DeferredHandler, e3.A_2, m3.d_2, m3.i_2, OnSuccessListener, OnFailureListener {
    /**
     * Kinds used here: 1 to 3 for extract, 5 for then(Object), 6, 7 and 16 for then(Task), and 13
     * to 15 for the integrity chain; unlisted values take each method's default branch.
     */
    public final int kind;

    public MultiTaskHandler(int i) {
        this.kind = i;
    }

    private void logError(Exception e) {
    }

    /**
     * Kinds 1 to 3 give the platform, min SDK and installer; every other kind the target SDK. The
     * argument must be a Context.
     */
    @Override
    public String extract(Object p1) {
        Context context = (Context) p1;

        switch (this.kind) {
            case 1:
                // The features are tested in order, so a device reporting several of them gets the
                // first match; a device with none yields an empty string.
                String version_bf = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : "";
                return version_bf;
            case 2:
                String version_fire = String.valueOf(context.getApplicationInfo().minSdkVersion);
                return version_fire;
            case 3:
                // Returns null when the installing package is not known.
                String version_auth = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return version_auth;
            default:
                String version = String.valueOf(context.getApplicationInfo().targetSdkVersion);
                return version;
        }
    }

    @Override
    public void handle(Provider p1) {
    }

    @Override
    public void onConsentFormLoadFailure(m3.h_2 p1) {
        // Logs p1.a, boxed, and p1.b joined by a colon under the tag "TAG".
        Log.w("TAG", String.format("%s: %s", Arrays.copyOf(new Object[] {Integer.valueOf(p1.a), p1.b}, 2)));
    }

    @Override
    public void onConsentInfoUpdateFailure(m3.h_2 p1) {
        Log.w("TAG", String.format("%s: %s", Arrays.copyOf(new Object[] {Integer.valueOf(p1.a), p1.b}, 2)));
    }

    @Override
    public void onFailure(Exception e) {

        switch(this.kind) {
            case 15:
                // Kind 15 only checks that the exception is non-null; no kind logs or rethrows a
                // failure.
                Intrinsics.checkNotNullParameter(e, "it");
                return;
            default:
        }
    }

    @Override
    public void onSuccess(Object object) {
        String requestHash = "2cp24z";
        switch(this.kind){
            case 13:
                // Kind 13 receives the token provider and requests a token bound to requestHash.
                // Kind 14 is attached for the token and kind 15 for failure, so the outcome comes
                // back into onSuccess or onFailure.
                StandardIntegrityManager.StandardIntegrityTokenProvider p1 = (StandardIntegrityManager.StandardIntegrityTokenProvider)object;
                Intrinsics.checkNotNullParameter(p1, "tokenProvider");
                p1.request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash(requestHash).build()).addOnSuccessListener(
                        new MultiTaskHandler(14)
                ).addOnFailureListener(new MultiTaskHandler(15));
                return;
            default:
                // Every other kind, including 14, casts the result to an integrity token; a result
                // of any other type throws ClassCastException here.
                StandardIntegrityManager.StandardIntegrityToken token = (StandardIntegrityManager.StandardIntegrityToken)object;
                token.token();
                return;
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar p1) {
        List components = p1.getComponents();
        return components;
    }

    @Override
    public Task then(Object obj) {
        AppCheckTokenResponse response = (AppCheckTokenResponse) obj;
        switch (this.kind) {
            case 5:
                Task debug =  DebugAppCheckProvider.c(response);
                return debug;
            default:
                Task play =  PlayIntegrityAppCheckProvider.b(response);
                return play;
        }
    }

    @Override
    public Object then(Task task) {
        int kind_2 = this.kind;
        switch(kind_2) {
            case 6:
                Object k = DefaultFirebaseAppCheck.b(task);
                return k;
            case 7:
                Object l = DefaultFirebaseAppCheck.f(task);
                return l;
            case 16:
                Throwable exception = task.getException();
                Throwable cause;
                if (exception == null) {
                    cause = null;
                } else {
                    cause = exception.getCause();
                }
                // Only the cause of the task's exception is examined, and only when it is a j_2.
                // For example, such a cause with status 16 returns null, while status 7 or any
                // other failure reaches getResult, which rethrows it.
                com.google.android.gms.common.api.j_2 apiException =  cause instanceof com.google.android.gms.common.api.j_2 ? (com.google.android.gms.common.api.j_2) cause : null;
                // A status code of 16 is swallowed as an empty result
                return  apiException != null && apiException.getStatusCode() == 16 ? null : task.getResult();
            default:
                // The default turns a List task into a Task of its first element as a String. A
                // failure is passed on as a failed Task, an empty list gives a null result, and
                // ["a", "b"] gives "a".
                if (!task.isSuccessful()) {
                    return Tasks.forException(task.getException());
                } else {
                    List results = (List)task.getResult();
                    if (results.isEmpty()) {
                        return Tasks.forResult(null);
                    } else {
                        return Tasks.forResult((String)results.get(0));
                    }
                }
        }
    }

}
