/*
 * Formats an offer's start as a weekday-and-date title and as a start-to-end clock span, both in
 * the device's default locale, and forwards visibility changes to a view.
 */
package util;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import model.Offer;

/** Small helpers of the offers page. */
public final class Extensions {
    private Extensions() {
    }

    /** The offer's title: the day it starts, e.g. "Monday, 5 January". */
    public static String titleText(Offer offer) {
        return new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(offer.date);
    }

    /** The offer's working time, start to end, e.g. "08:00 - 17:00". */
    public static String timeText(Offer offer) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Calendar end = Calendar.getInstance();
        end.setTime(offer.date);
        // The end is the start plus durationHours on a calendar, so a 22:00 start with 4 hours
        // reads 22:00 - 02:00, and the next day is not shown.
        end.add(Calendar.HOUR_OF_DAY, offer.durationHours);
        return format.format(offer.date) + " - " + format.format(end.getTime());
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
