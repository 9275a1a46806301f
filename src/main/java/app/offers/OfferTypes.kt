/*
 * These are aliases only, so values pass between the names without any conversion.
 */
package app.offers

import handy.man.retrofit.OfferResponse

/** The server's offer as the contract and offer look-ups name it. */
typealias ContractPayment = OfferResponse

typealias OfferWithReward = OfferResponse

/** An offer of the list near the worker, as OFFERS' mappers give it. */
typealias CustomerOffer = model.Offer
