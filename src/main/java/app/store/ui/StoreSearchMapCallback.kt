/*
 * Sets up the store search map once it is ready. It stores the map on the fragment, hides the
 * my-location button, and then either asks for location permission or starts a search. With
 * permission on tab 0, it takes a presenter from the DI container and starts location updates with
 * the fragment as listener. On any other tab, it searches by the text in the search field.
 */
package app.store.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import app.di.AppContextHolder
import no.syvavex.store.StoreSearchFragment
import org.kodein.di.instance

class StoreSearchMapCallback(
    private val fragment: StoreSearchFragment,
    private val activity: FragmentActivity?
) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        StoreSearchFragment.wasShown
        fragment.mGoogleMap = googleMap
        googleMap.uiSettings.isMyLocationButtonEnabled = false

        // Permission is requested only when both coarse and fine location are denied; either one
        // being granted is enough to enable the location layer. The request uses code 1000.
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            fragment.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1000
            )
        } else {
            fragment.mGoogleMap.isMyLocationEnabled = true
            if (fragment.selectedTab == 0) {
                fragment.presenter = AppContextHolder.directDI.instance()
                fragment.presenter?.requestLocationUpdates()
                fragment.presenter?.listener = fragment
            } else {
                val viewModel = fragment.viewModel
                val searchField = fragment.binding?.storeSearchInput?.text
                // A null binding or null text becomes the string null, which is then passed to
                // searchByText.
                viewModel.searchByText(searchField.toString())
            }

        }
    }
}
