/*
 * Thin static wrappers that each make one Android framework call. They set a Configuration's color
 * mode, clip a canvas outside a rectangle, turn on unbuffered-IO detection in a StrictMode policy,
 * set autofill and justification flags on text widgets, and create or configure notification
 * channels. Each call needs an API level that has the wrapped framework method.
 */
package com.google.android.gms.internal.base;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;
import android.widget.EditText;
import android.widget.TextView;

public abstract class a_2 {

    public static void n(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
    
    public static void o(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }
    
    public static void p(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
    
    public static void q(EditText editText) {
        // Value 2 is View.IMPORTANT_FOR_AUTOFILL_NO, so the autofill framework skips this field.
        editText.setImportantForAutofill(2);
    }
    
    public static void r(TextView textView) {
        // Value 1 is Layout.JUSTIFICATION_MODE_INTER_WORD.
        textView.setJustificationMode(1);
    }
    
    /**
     * Looks up the channel by the same id that u creates, and returns null if no channel with that
     * id has been created yet.
     */
    public static NotificationChannel b(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel u(String name) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH. The channel is only a local object
        // until it is passed to the manager.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static NotificationChannel c(String name) {
        // Same importance as u, but under the channel id "1", so b will not find this channel.
        return new NotificationChannel("1", name, 4);
    }

    public static void x(NotificationChannel channel) {
        channel.setDescription("Shows notifications whenever new offer is");
    }

    public static void v(NotificationChannel channel) {
        // -65536 is 0xFFFF0000, opaque red in ARGB.
        channel.setLightColor(-65536);
    }

    public static void l(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void w(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
