/*
 * Carries one offer between screens. Being Serializable lets it travel as an intent extra, which
 * also needs the value in every field to serialize.
 */
package model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.Date;

/**
 * An offer as the offers page shows it. Passed to LocationMapsActivity under the extra "Offer".
 */
public final class Offer implements Serializable {
    /** The offer's id on the server; null when there is no offer. */
    public Integer id;
    /** When the work starts. */
    public Date date;
    public int durationHours;
    /** The id of the worker's contract on this offer; null while the offer is open. */
    public Integer workerId;
    public int price;
    public String description;
    public String phone;
    public LatLng location;

    /**
     * id and workerId are boxed, so null can stand for none. price and durationHours are plain
     * ints and cannot be null.
     */
    public Offer(Integer id, Date date, int durationHours, Integer workerId, int price, String description,
            String phone, LatLng location) {
        this.id = id;
        this.date = date;
        this.durationHours = durationHours;
        this.workerId = workerId;
        this.price = price;
        this.description = description;
        this.phone = phone;
        this.location = location;
    }
}
