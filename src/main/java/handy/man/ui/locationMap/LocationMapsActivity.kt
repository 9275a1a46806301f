/*
 * Shows a map screen for one Offer: onCreate applies screen settings, inflates the layout, asks
 * the map fragment for its map asynchronously through MapReadyCallback, and then reads the Offer
 * passed in the launching intent.
 */
package handy.man.ui.locationMap

import base.BaseActivity

import callback.MapReadyCallback

import databinding.LocationMapsBinding
import databinding.SessionPresenter

import android.os.Build
import android.os.Bundle

import com.google.android.gms.maps.SupportMapFragment

import handy.man.R

import model.Offer

import setup.ScreenSettings

class LocationMapsActivity : BaseActivity() {

    private lateinit var presenter: SessionPresenter
    /**
     * Null until onCreate reads the intent extra, and stays null when no Offer was passed.
     */
    var offer: Offer? = null
    private val mapReadyCallback = MapReadyCallback(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenSettings.configure(applicationContext, 2)

        val binding = LocationMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the layout has no SupportMapFragment under R.id.map_f.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_f) as SupportMapFragment
        mapFragment.getMapAsync(mapReadyCallback)

        // From API 33 the typed overload is used. Older versions cast the untyped extra; without
        // an Offer under "Offer" there is no offer to show.
        offer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("Offer", Offer::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("Offer") as Offer?
        }
    }
}
