/*
 * Same mapping as toOffer under another name; both call toPickupOffer.
 */
package app.mappers

import app.model.toPickupOffer
import handy.man.retrofit.OfferResponse
import model.Offer

fun OfferResponse.toCustomerOffer(): Offer = toPickupOffer(this)
