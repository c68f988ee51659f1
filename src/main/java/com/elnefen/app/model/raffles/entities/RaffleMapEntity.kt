/*
 * Wraps a Google Maps MarkerOptions placed at the given position with the mid_prize drawable as
 * its icon. The private constructor leaves newInstance as the only way to build one, and a null
 * position puts both coordinates at Double.MIN_VALUE.
 */
package com.elnefen.app.model.raffles.entities

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elnefen.app.R

class RaffleMapEntity private constructor(val marker : MarkerOptions) {
  companion object {
    fun newInstance(price: Double, latLng : LatLng?) : RaffleMapEntity {
      val marker = MarkerOptions()
          .position(LatLng(latLng?.latitude ?: Double.MIN_VALUE,
              latLng?.longitude ?: Double.MIN_VALUE))
          .icon(BitmapDescriptorFactory.fromResource(R.drawable.mid_prize))
      return RaffleMapEntity(marker)
    }
  }
}
