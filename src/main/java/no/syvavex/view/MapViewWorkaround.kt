package no.syvavex.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.MapView

/**
 * The Google MapView that the store layouts declare. The screens forward the lifecycle calls
 * (onCreate, onResume, onPause, onLowMemory) and ask for the map with getMapAsync themselves.
 */
class MapViewWorkaround : MapView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
