/*
 * Hosts the app's drawer navigation and, on first launch, gets the device location that seeds the
 * stored coordinates and city used by the weather screens. onCreate sets up the drawer and
 * schedules an hourly network-bound WeatherApiWorker. Only when no latitude is stored does it
 * check permission and then the location settings. The settings check, either directly or through
 * the resolution dialog's result, leads to getLastLocation. Every fix found there goes to
 * locationCallback, which reverse-geocodes it, writes Lat, Lon and City to LocalData, hides the
 * shared progress dialog and notifies fragmentRefreshListener.
 */
package com.ralretra.meteo

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.navigation.NavigationView
import com.ralretra.meteo.databinding.ActivityHomeBinding
import com.ralretra.meteo.utils.LocalData
import com.ralretra.meteo.utils.ProgressDialog
import com.ralretra.meteo.utils.checkPermissions
import com.ralretra.meteo.utils.extensions.openLink
import com.ralretra.meteo.utils.showPermissionDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.function.Consumer

/**
 * Also serves as the drawer's item listener, so the external-link menu entries are handled in
 * onNavigationItemSelected.
 */
@AndroidEntryPoint
class HomeActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityHomeBinding
    /**
     * One request object serves both the settings check and the fused-provider updates, so its
     * accuracy and intervals apply to both.
     */
    private lateinit var locationRequest: LocationRequest
    private lateinit var fusedLocationCallback: LocationCallback
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationManager: LocationManager

    private var lat = "0.0"
    private var long = "0.0"

    /**
     * Matched in onActivityResult to recognise the return from the location-settings resolution
     * dialog.
     */
    private val REQUEST_CHECK_SETTINGS = 1

    private lateinit var progressDialog: Dialog

    /**
     * Called after a new location has been stored, so whatever assigned fragmentRefreshListener
     * can reload with the new coordinates.
     */
    interface FragmentRefreshListener {
        fun onRefresh()
    }

    private val TAG = "HomeActivity"
    /**
     * Unique work name. Because the policy is KEEP, relaunching the activity leaves an already
     * scheduled job and its timer in place.
     */
    val JOB_TAG = "weatherApiWorker"

    /**
     * May be null. In that case a fresh fix is still stored, but nothing is told to refresh.
     */
    var fragmentRefreshListener: FragmentRefreshListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadAds()
        initialize()
        setDrawer()
        initWorker()
        // The location flow runs only while no "Lat" is stored, for example on first run. Without
        // permission, the flow resumes in onRequestPermissionsResult once the grant arrives with
        // request code 100.
        if (LocalData().getString("Lat").isEmpty()) {
            if (checkPermissions(this)) {
                requestGPSSettings()
            } else {
                showPermissionDialog(this)
            }
        }
    }

    private fun initWorker() {

        // The hourly job waits until a network connection is available.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val workRequest =
            PeriodicWorkRequest.Builder(WeatherApiWorker::class.java, 1L, TimeUnit.HOURS).setConstraints(constraints).build()

        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
            JOB_TAG,
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }

    private fun setDrawer() {
        setSupportActionBar(binding.toolbar)
        val navView: NavigationView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_content_drawer)
        // These four destinations count as top level, so no Up arrow appears on them. With no
        // openable layout, the drawer is opened only by the navigationMenu click handler, and the
        // fallback returning false lets onSupportNavigateUp defer to super.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_home, R.id.nav_weather_map, R.id.nav_graphs, R.id.nav_settings
            )
        ).setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        // Toggles the drawer by hand, since the drawer is not linked to the app bar configuration.
        binding.navigationMenu.setOnClickListener {
            val drawer = binding.drawerLayout
            if (drawer.isDrawerOpen(binding.navView)) {
                drawer.closeDrawer(binding.navView)
            } else {
                drawer.openDrawer(binding.navView)
            }
        }
        // Set after setupWithNavController, so this activity is the listener that receives drawer
        // item taps.
        binding.navView.setNavigationItemSelectedListener(this)
    }

    private fun initialize() {
        progressDialog = ProgressDialog.progressDialog(this)

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(this)

        // High accuracy, with updates every 10 s and at most every 5 s. The settings check asks
        // the device to meet these needs.
        locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000L
        locationRequest.fastestInterval = 5000L

        // The flow takes one fix: it gets the same handling as from API 30, then updates stop.
        fusedLocationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let { locationCallback.accept(it) }
                fusedLocationClient.removeLocationUpdates(this)
            }
        }

        // Shows the last stored city until a new fix replaces it.
        binding.city.text = LocalData().getString("City")
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_drawer)
        // navigateUp returns false on a top-level destination, and control then falls to the
        // default handling.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity.
        progressDialog.dismiss()
        super.onDestroy()
    }

    override fun onBackPressed() {
        val drawer = binding.drawerLayout
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(binding.navView)) {
            drawer.closeDrawer(binding.navView)
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestGPSSettings() {
        // The dialog is hidden in refreshWeather once a fix has been stored, and when geocoding
        // fails or the settings dialog is declined with GPS off.
        progressDialog.show()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        result.addOnSuccessListener {
            // The states object is asserted non-null. When no location is present, no fix is
            // requested.
            val state = it.locationSettingsStates!!
            if (state.isLocationPresent) {
                getLastLocation()
            }
        }
        result.addOnFailureListener {
            // Only resolvable failures show the system dialog. Its outcome arrives in
            // onActivityResult under REQUEST_CHECK_SETTINGS.
            if (it is ResolvableApiException) {
                try {
                    it.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                } catch (e: IntentSender.SendIntentException) {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            // The GPS provider state is checked rather than resultCode, so a declined dialog with
            // GPS already on still fetches a location; with GPS off, none is requested.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                getLastLocation()
            } else {
                progressDialog.hide()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private val locationCallback = Consumer<Location> {
        try {
            if (it != null) {
                lat = it.latitude.toString()
                long = it.longitude.toString()
                val geocoder = Geocoder(this, Locale.getDefault())
                val addresses = geocoder.getFromLocation(it.latitude, it.longitude, 1)
                var fetchedCity: String? = null


                // Guards against a null list, an empty list (getOrNull returns null) and a null
                // first entry. The locality itself may still be null.
                if (addresses != null) {
                    if (addresses.getOrNull(0) != null) {
                        fetchedCity = addresses[0].locality
                    }
                }
                // The label is set even when no city was found, but the stored City is overwritten
                // only with a non-null value, so the previous one is kept.
                binding.city.text = fetchedCity
                // onCreate checks this stored key on later launches to skip the location flow.
                LocalData().setValue("Lat", it.latitude.toString())
                LocalData().setValue("Lon", it.longitude.toString())
                if (fetchedCity != null) {
                    LocalData().setValue("City", fetchedCity)
                }

                refreshWeather()
            }
        } catch (e: Exception) {
            // Any exception from geocoding or storing shows a fixed label and hides the dialog
            // without a refresh.
            binding.city.text = "India"
            progressDialog.hide()
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Asks the network provider for one current fix, delivered on the main thread. It may
            // deliver null, which locationCallback's null check skips.
            locationManager.getCurrentLocation(
                LocationManager.NETWORK_PROVIDER, null, mainExecutor, locationCallback
            )
        } else {
            fusedLocationClient.lastLocation.addOnSuccessListener {
                if (it != null) {
                    // A cached fix gets the same handling as a fix from API 30 and up.
                    locationCallback.accept(it)
                } else {
                    // With no cached fix, this starts updates for a single fix. A null looper
                    // means the calling thread's looper, the main thread here.
                    fusedLocationClient.requestLocationUpdates(
                        locationRequest,
                        fusedLocationCallback,
                        null
                    )
                    Log.e(TAG, "MissingPermission: ")
                }
            }
        }
    }

    private fun refreshWeather() {
        // The dialog is hidden before listeners run, so a listener's own UI is not covered.
        progressDialog.hide()
        fragmentRefreshListener?.onRefresh()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked. Request code 100 has to match the code used when
        // permission was requested.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestGPSSettings()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_more_apps -> {
                // Opens an external page through openLink. The page is not a navigation
                // destination.
                openLink("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
            }
            R.id.nav_rate -> {
                openLink("https://play.google.com/store/apps/details?id=com.ralretra.meteo")
            }
            R.id.nav_privacy_policy -> {
                openLink("https://www.weather-app.example/privacy-policy")
            }
        }

        // The drawer closes for every item. Returning true marks the item as selected.
        binding.drawerLayout.closeDrawer(Gravity.START)
        return true
    }

    private fun loadAds() {
    }
}
