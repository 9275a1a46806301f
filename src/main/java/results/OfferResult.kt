package results

import model.Offer

/** A signed contract: its id on the server and the offer it is for. */
class OfferResult(@JvmField val code: Int, @JvmField val offer: Offer)
