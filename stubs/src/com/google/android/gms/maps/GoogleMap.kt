// Stand-in for Google Maps' GoogleMap (see SupportMapFragment.kt): keeps the camera target, zoom
// and markers and shows them as text in the fragment's view.
package com.google.android.gms.maps

import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor(private val view: TextView) {

    private var camera: CameraUpdate? = null
    private val markers = mutableListOf<LatLng>()

    fun moveCamera(update: CameraUpdate) {
        camera = update
        show()
    }

    fun addMarker(options: MarkerOptions) {
        options.position?.let { markers.add(it) }
        show()
    }

    private fun show() {
        val cam = camera?.let { "Harita: ${it.target.latitude}, ${it.target.longitude} (zoom ${it.zoom})" } ?: "Harita"
        view.text = cam + markers.joinToString("") { "\nİşaret: ${it.latitude}, ${it.longitude}" }
    }
}
