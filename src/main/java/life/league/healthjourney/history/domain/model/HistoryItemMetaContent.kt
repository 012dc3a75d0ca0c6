/*
 * Holds parcelable meta details with a required category, contentfulId and type plus an optional
 * name. All four are written and read as strings in declaration order.
 */
package life.league.healthjourney.history.domain.model

import android.os.Parcel
import android.os.Parcelable

data class HistoryItemMetaContent(
    val category: String,
    val contentfulId: String,
    val name: String? = null,
    val type: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(contentfulId)
        // name may be null, so it is the only field read back without !!. The other three reads
        // would throw on a null.
        dest.writeString(name)
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<HistoryItemMetaContent> {
        override fun createFromParcel(parcel: Parcel): HistoryItemMetaContent {
            return HistoryItemMetaContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<HistoryItemMetaContent?> {
            return arrayOfNulls(size)
        }
    }
}
