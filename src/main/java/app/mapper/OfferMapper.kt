/*
 * Extension form of toPickupOffer; it gives the same result as calling it directly.
 */
package app.mapper

import app.model.toPickupOffer
import handy.man.retrofit.OfferResponse
import model.Offer

fun OfferResponse.toOffer(): Offer = toPickupOffer(this)
