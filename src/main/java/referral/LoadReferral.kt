/*
 * Fetches referral info for one id on the IO dispatcher and stores the response in resultLiveData,
 * falling back to storing the owner's title when no response arrives or the request fails.
 */
package referral

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadReferral(private val owner: ShareViewModel, private val referralId: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(viewModelScope: CoroutineScope)
    {
        try {
            withContext(Dispatchers.IO) { owner.apiService.getReferralsInfo(referralId) }?.response?.let { it ->
                owner.resultLiveData.value = it
            } ?: run {
                // No usable response: fall back to the title
                owner.titleLiveData.value = owner.title
            }
        } catch (e: Exception) {
            // Exceptions thrown inside withContext are rethrown here, so a failed request gets the
            // same title fallback as an empty one.
            owner.titleLiveData.value = owner.title
            e.printStackTrace()
        }
    }
}
