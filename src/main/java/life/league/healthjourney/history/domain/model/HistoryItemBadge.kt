/*
 * Holds a parcelable badge of four required values. writeToParcel writes them as strings in
 * declaration order, and CREATOR reads them back in that same order.
 */
package life.league.healthjourney.history.domain.model

import android.os.Parcel
import android.os.Parcelable

data class HistoryItemBadge(
    val imageUrl: String,
    val imageAltText: String,
    val body: String,
    val type: HistoryBadgeType,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(imageAltText)
        dest.writeString(body)
        // The type travels as its enum name; valueOf on read throws if the name does not match a
        // HistoryBadgeType constant.
        dest.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<HistoryItemBadge> {
        override fun createFromParcel(parcel: Parcel): HistoryItemBadge {
            // Every read uses !! because writeToParcel only writes non-null values.
            return HistoryItemBadge(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                HistoryBadgeType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<HistoryItemBadge?> {
            return arrayOfNulls(size)
        }
    }
}
