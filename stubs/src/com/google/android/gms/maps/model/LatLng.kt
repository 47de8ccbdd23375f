// Stand-in for Google Maps' model classes (see ../SupportMapFragment.kt).
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)

class MarkerOptions {
    var position: LatLng? = null
        private set

    fun position(latLng: LatLng): MarkerOptions {
        position = latLng
        return this
    }
}
