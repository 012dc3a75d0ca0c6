/*
 * Holds three required strings as a parcelable. writeToParcel writes them in declaration order,
 * and CREATOR reads them back in that order. HistoryItem parcels it after a presence flag.
 */
package life.league.healthjourney.history.domain.model

import android.os.Parcel
import android.os.Parcelable

data class HistoryItemContent(
    val currentText: String,
    val suffixText: String,
    val imageUrl: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
       // The order here must match the three reads in createFromParcel, since Parcel fields carry
       // no names.
       dest.writeString(currentText)
       dest.writeString(suffixText)
       dest.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<HistoryItemContent> {
        override fun createFromParcel(parcel: Parcel): HistoryItemContent {
            return HistoryItemContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<HistoryItemContent?> {
            return arrayOfNulls(size)
        }
    }
}
