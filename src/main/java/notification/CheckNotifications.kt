/*
 * Asks the retrofitService of an OfferNotification to check notifications for one offer and
 * returns its result.
 */
package notification

import handy.man.workManager.OfferNotification

class CheckNotifications(private val notification: OfferNotification, private val offerId:Int)
{
    suspend operator fun invoke() =
        notification.retrofitService.checkForNotifications(offerId)
}
