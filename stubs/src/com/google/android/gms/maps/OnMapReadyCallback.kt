// Stand-in for Google Maps' OnMapReadyCallback (see SupportMapFragment.kt).
package com.google.android.gms.maps

interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
