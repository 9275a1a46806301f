package app.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.awaitCancellation

/**
 * Each time the fragment reaches STARTED, an observer is registered against the view lifecycle
 * owner; it is removed when the fragment stops.
 */
suspend fun WhenStartedCollector(owner: MapFragment) {
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        val observer = Observer<Event<Any>> { event ->
            event.getContentIfNotHandled()?.let {
                // Events whose content comes back null are skipped.
                owner.syncState(it)
            }
        }
        owner.viewModel.offerSync.observe(owner.viewLifecycleOwner, observer)
        try {
            awaitCancellation()
        } finally {
            owner.viewModel.offerSync.removeObserver(observer)
        }
    }
}
