/*
 * Parcelable snapshot of one prize row: id, optional photo URLs, the raw price, preformatted price
 * text and the title. The parcel constructor and writeToParcel must keep the same field order.
 */
package com.elnefen.app.ui.prize.list

import android.os.Parcel
import android.os.Parcelable
import com.elnefen.app.model.map.entities.PhotoUrls

data class PrizeItemViewModel(
        val id: Long,
        val photoUrls: PhotoUrls?,
        val price: Double,
        val displayPrice: String,
        val title: String
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The two strings are asserted
     * non-null, which holds because both properties are non-null when written.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readParcelable<PhotoUrls>(PhotoUrls::class.java.classLoader),
            source.readDouble(),
            source.readString()!!,
            source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeParcelable(photoUrls, 0)
        writeDouble(price)
        writeString(displayPrice)
        writeString(title)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrizeItemViewModel> = object : Parcelable.Creator<PrizeItemViewModel> {
            override fun createFromParcel(source: Parcel): PrizeItemViewModel = PrizeItemViewModel(source)
            override fun newArray(size: Int): Array<PrizeItemViewModel?> = arrayOfNulls(size)
        }
    }
}
