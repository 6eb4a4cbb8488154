/*
 * Gets the device's last known location from the fused location provider and, when none is cached,
 * asks for one fresh high-accuracy fix. Constructing the helper builds the client and starts the
 * lookup at once. The result reaches onSuccess or onCanceled, which store it in the shared
 * lastStoredLocation and pass it to connectionListener, so a listener assigned after construction
 * hears only results that arrive later.
 */
package no.syvavex

import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

class LocationHelper(private val context: Context) :
    OnSuccessListener<Location?>, OnCanceledListener {

    var fusedLocationClient: FusedLocationProviderClient? = null
    var connectionListener: ConnectionListener? = null
    var task: Task<Location?>? = null

    companion object {
        private const val TAG = "LocationHelper"

        /**
         * Shared by every instance and overwritten by each result that reaches onSuccess,
         * including a null from the fallback update; stays null until one arrives.
         */
        var lastStoredLocation: Location? = null
    }

    interface ConnectionListener {
        fun onSuccess(location: Location?)
        fun onCanceled()
    }


    /**
     * The client must exist before connect runs, since connect does nothing while
     * fusedLocationClient is null.
     */
    init {
        buildLocationClient()
        connect()
    }

    fun connect() {
        task = fusedLocationClient?.lastLocation
        task?.addOnSuccessListener(this)
        task?.addOnCanceledListener(this)
    }

    private  fun buildLocationClient() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    }

    fun getLastLocation(): Task<Location?>? {
        return fusedLocationClient?.lastLocation
    }

    /**
     * Call only once the task has completed, as Task.getResult throws while it is pending; a
     * completed null result falls back to the stored location.
     */
    fun getLocation(): Location? {
        return task?.result ?: lastStoredLocation
    }

    override fun onCanceled() {
        Timber.e("Location cancelled !")
        connectionListener?.onCanceled()
    }


    /**
     * A null location means no cached fix, so a one-shot update is requested and its outcome,
     * possibly null, is stored and forwarded just like a cached one.
     */
    override fun onSuccess(location: Location?) {
        Timber.i("onSuccess $location")
        // Without a cached location (or no listener to notify), request a single fresh update
        location?.let {
            lastStoredLocation = it
            connectionListener?.onSuccess(it)

        } ?: startLocationUpdates {
            lastStoredLocation = it
            connectionListener?.onSuccess(it)
        }
    }

    fun startLocationUpdates(block: (location:Location?) -> Unit) {
        Timber.i("start locationUpdstes !")

        val locationRequest: LocationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 1000
            fastestInterval = 500
            numUpdates = 1
        }

        val locationCallback: LocationCallback = object : LocationCallback() {
            override fun onLocationAvailability(availability: LocationAvailability) {
                super.onLocationAvailability(availability)
                if (availability.isLocationAvailable) {
                    return
                }
                // When location is reported unavailable, block receives null and the request is
                // removed.
                block.invoke(null)
                fusedLocationClient?.removeLocationUpdates(this)
            }

            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                val location = locationResult.lastLocation
                block.invoke(location)
            }
        }

        // Requests only on a thread that has a Looper; elsewhere nothing is requested and block is
        // never called.
        Looper.myLooper()?.let {
            fusedLocationClient?.requestLocationUpdates(
                locationRequest,
                locationCallback,
                it
            )
        }
    }

}
