package app.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.repeatOnLifecycle

/**
 * Each time the fragment reaches STARTED, an observer is registered against the view lifecycle
 * owner.
 */
suspend fun WhenStartedCollector(owner: MapFragment) {
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        owner.viewModel.offerSync.observe(owner.viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                // Events whose content comes back null are skipped.
                owner.syncState(it)
            }
        })
    }
}
