/*
 * Click listener that picks one of four unrelated actions by kind, casting target and payload to
 * whatever that kind expects. Kind 0 passes X an Intent for LocationMapsActivity carrying the
 * Offer. Kind 1 forwards the click to a wrapped listener and then calls a(1) on the target. Kind 2
 * builds a fragment whose Bundle holds the payload under "extra_email" and hands it to the
 * EmailActivity's p. Any other kind calls j on the WelcomeBackIdpPrompt's c with the payload
 * string.
 */
package app.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.firebase.ui.auth.ui.email.EmailActivity;
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;

import handy.man.ui.locationMap.LocationMapsActivity;
import kotlin.jvm.internal.Intrinsics;

import model.Offer;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * target and payload are untyped, so pairing a kind with objects of the wrong class fails with
     * ClassCastException on the click, not at construction.
     */
    public final Object target;
    public final Object payload;
    public final int kind;
    public DialogClickListener(int i,Object target, Object payload) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0: {
                MapFragment mapFragment = (MapFragment) target;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                Offer offer = (Offer) payload;
                Intrinsics.checkNotNull(offer);
                Intent intent = new Intent(mapFragment.k(), LocationMapsActivity.class);
                intent.putExtra("Offer", offer);
                mapFragment.X(intent);
                return;
            }
            case 1: {
                c3.j_2 snackbar = (c3.l_2) target;
                snackbar.getClass();
                ((View.OnClickListener) payload).onClick(view);
                snackbar.a(1);
                return;
            }
            case 2: {
                l1.a_2 emailActivity = (EmailActivity) ((n1.h_2) target).j0;
                emailActivity.getClass();
                n1.o_2 troubleSigningInFragment = new n1.o_2();
                Bundle bundle = new Bundle();
                bundle.putString("extra_email", (String) payload);
                troubleSigningInFragment.W(bundle);
                emailActivity.p(troubleSigningInFragment, "TroubleSigningInFragment", true, true);
                return;
            }
            default: {
                WelcomeBackIdpPrompt welcomeBackIdpPrompt = (WelcomeBackIdpPrompt) target;
                welcomeBackIdpPrompt.c.j(welcomeBackIdpPrompt.m().b, welcomeBackIdpPrompt, (String) payload);
                return;
            }
        }

    }
}
