package no.syvavex.store

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import no.syvavex.model.data.store.PointOfService
import ui.hideView
import ui.showView

/**
 * Shows one page of found stores on the store search screen: the list replaces the empty view,
 * and once the map is ready every store with a position gets a marker whose info window opens
 * the store like a tap in the list.
 */
class StoreSearchFragmentResult(
    private val fragment: StoreSearchFragment,
    private val view: View,
    private val list: List<PointOfService>
) : Runnable {

    override fun run() {
        val binding = fragment.binding ?: return
        binding.storeEmptyView.root.hideView()
        binding.storesSearchResults.showView()
        fragment.storesAdapter.initList()
        fragment.storesAdapter.addList(list)

        binding.storesMap.getMapAsync { map ->
            map.clear()
            // Marker ids to their stores, for the info window clicks.
            val storesByMarker = HashMap<String, PointOfService>()
            var first: LatLng? = null
            for (store in list) {
                val latitude = store.geoPoint?.latitude ?: continue
                val longitude = store.geoPoint?.longitude ?: continue
                val position = LatLng(latitude, longitude)
                val marker = map.addMarker(
                    MarkerOptions().position(position).title(store.displayName).snippet(store.formattedDistance)
                ) ?: continue
                storesByMarker[marker.id] = store
                if (first == null) {
                    first = position
                }
            }
            map.setOnInfoWindowClickListener { marker -> fragment.selectStore(storesByMarker[marker.id]) }
            // The camera goes to the first store, the nearest one in a location search.
            first?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 11f)) }
        }
    }
}
