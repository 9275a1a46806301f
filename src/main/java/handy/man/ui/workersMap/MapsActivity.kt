/*
 * Shows a map whose MapViewModel comes from an injected factory. A context-available listener runs
 * injection before onCreate. onCreate then inflates the layout, requests the map asynchronously
 * and stores the "workers list" flag on the view model. Each onResume checks permissions again
 * with two MapListener instances. Activity results go to MapResultCallback, and the snackbar's
 * retry action goes to RetryListener.
 */
package handy.man.ui.workersMap

import base.BaseActivity

import databinding.SessionPresenter
import databinding.MapsBinding

import callback.MapReadyCallback

import android.os.Bundle

import androidx.fragment.app.S_2
import androidx.lifecycle.ViewModelProvider

import app.di.ActivityInjection
import app.di.ContextAvailableListener

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import handy.man.R

import javax.inject.Inject

import map.MapListener
import map.MapResultCallback
import map.MapViewModel
import map.RetryListener

import permissions.checkPermissions

import app.offers.OfferRepository

import setup.ScreenSettings

@AndroidEntryPoint
class MapsActivity : BaseActivity() {

    @Inject
    lateinit var offerRepository: OfferRepository
    private lateinit var presenter: SessionPresenter
    private lateinit var binding: MapsBinding
    /**
     * Kept as its own Lazy so the ViewModelProvider, and with it defaultViewModelProviderFactory,
     * is first used when viewModel is read in onCreate, after injection has run.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)[MapViewModel::class.java] }
    private val mapReadyCallback = MapReadyCallback(this, 2)
    /**
     * Registered while the activity is being constructed, because activity-result launchers must
     * be registered before the activity reaches STARTED.
     */
    val resultLauncher = registerForActivityResult(S_2(1), MapResultCallback(this))

    val viewModel: MapViewModel by viewModelLazy

    init {
        // Injection runs once the activity has a context, before onCreate.
        addOnContextAvailableListener(ContextAvailableListener(this, 3))
    }

    fun injectDependencies() {
        ActivityInjection.inject(this)
    }

    /**
     * Supplies the factory that ViewModelProvider uses to build viewModel.
     */
    override val defaultViewModelProviderFactory
        get() = ActivityInjection.viewModelFactory(this)

    /**
     * An indefinite snackbar stays visible until it is dismissed or its retry action is pressed.
     */
    fun showSnackbarMessage() {
        val message = binding.root.resources.getText(R.string.address)
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(getString(R.string.retry), RetryListener(this, 0))
        snackbar.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenSettings.configure(applicationContext, 2)

        binding = MapsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_f) as SupportMapFragment
        mapFragment.getMapAsync(mapReadyCallback)
        // Missing extras and a missing key both give false.
        viewModel.jobs = intent.extras?.getBoolean("workers list") ?: false
        supportActionBar?.subtitle = resources.getString(R.string.address)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so permissions granted or revoked while the user was away are
        // checked again.
        checkPermissions(this, MapListener(this, 0), MapListener(this, 1))
    }

    companion object {
        /** Read by app.map.FunctionSuccessListener. */
        @JvmField val code = 0
    }
}
