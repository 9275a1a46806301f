/*
 * Lists the offer kinds; so far there is only one.
 */
package model

/**
 * Kind of a job offer, sent as "type". Offers without a type are NORMAL.
 */
enum class OfferType {
    NORMAL
}
