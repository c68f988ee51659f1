/*
 * Gson-mapped user record from notification payloads: id and email are declared non-null, while
 * names, coordinates ("lat"/"lon") and photo URLs may be absent.
 */
package com.elnefen.app.model.notifications.entities

import com.google.gson.annotations.SerializedName
import com.elnefen.app.model.map.entities.PhotoUrls

data class Actor(
  @SerializedName("id")
  val id: Long,
  @SerializedName("email")
  val email: String,
  @SerializedName("first_name")
  val firstName: String?,
  @SerializedName("last_name")
  val lastName: String?,
  @SerializedName("lat")
  val latitude: Double?,
  @SerializedName("lon")
  val longitude: Double?,
  @SerializedName("photo_urls")
  val photoUrls: PhotoUrls?
)
