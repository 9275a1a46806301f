package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Google Mobile Ads' banner AdView (the ad service is not available): shows nothing. */
public final class AdView extends B1.j_2 {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
