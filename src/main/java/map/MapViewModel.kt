/*
 * Holds the maps screen's pin list. Each worker location becomes either a pin load or a pin
 * refresh, depending on jobs.
 */
package map

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.profile.MapperSettings

import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.launch

import markers.MarkerCache

import model.MapMarker

/**
 * The maps screen's state. Opened as the workers map ([jobs]) it loads the pins near the worker's
 * location; otherwise it keeps that location as the worker's.
 */
class MapViewModel(
    application: Application,
    @JvmField val markers: MarkerCache,
    @JvmField val settings: MapperSettings
) : AndroidViewModel(application) {

    /**
     * Read at every onLocation call, so it must be set before the first location arrives.
     */
    var jobs = false

    val pinsLiveData = MutableLiveData<List<MapMarker>>()

    fun onLocation(location: LatLng) {
        // Each location starts its own coroutine, which is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            if (jobs) LoadMapPins(this@MapViewModel, location)() else RefreshMapPins(this@MapViewModel, location)()
        }
    }
}
