/*
 * Delegates one contract fetch over a start–end range to the repository's session handler.
 */
package app.offers

class FetchPageAction(
    private val owner: OfferRepository,
    private val start: Int,
    private val end: Int
) {
    suspend operator fun invoke() = owner.api.fetchSigningContract(start, end)
}
