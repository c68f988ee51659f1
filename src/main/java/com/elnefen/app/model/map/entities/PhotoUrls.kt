/*
 * Stores the three URLs of one photo and writes them to a Parcel by hand, and the secondary
 * constructor reads them back to rebuild the object.
 */
package com.elnefen.app.model.map.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class PhotoUrls(
    @SerializedName("medium") val medium: String,
    @SerializedName("original") val original: String,
    @SerializedName("thumb") val thumb: String
) : Parcelable {

    // Reads the fields in the same order writeToParcel writes them
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    /**
     * Changing the order medium, original, thumb without changing the constructor would swap the
     * URLs when the object is rebuilt.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(medium)
        dest.writeString(original)
        dest.writeString(thumb)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up to rebuild PhotoUrls
         * from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoUrls> = object : Parcelable.Creator<PhotoUrls> {
            override fun createFromParcel(source: Parcel): PhotoUrls = PhotoUrls(source)
            override fun newArray(size: Int): Array<PhotoUrls?> = arrayOfNulls(size)
        }
    }
}
