/*
 * Carries one detail item between Android components by flattening it into a Parcel and rebuilding
 * it from the same byte order. writeToParcel emits eight strings, an int for shouldTerminate, then
 * a presence marker followed inline by the nested DetailPageUIModel. Creator.createFromParcel must
 * read that exact sequence back, and CREATOR is the static field Android looks up to get the
 * Creator.
 */
package life.league.carehome.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class DetailItemUIModel(
    val id: String,
    val title: String,
    val description: String?,
    val iconUrl: String,
    val iconId: String,
    val iconContentId: String,
    val actionIconId: String,
    val targetUrl: String,
    val shouldTerminate: Boolean,
    val detailItem: DetailPageUIModel?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(title)
            writeString(description)
            writeString(iconUrl)
            writeString(iconId)
            writeString(iconContentId)
            writeString(actionIconId)
            writeString(targetUrl)
            // Booleans go out as an int, 1 for true and 0 for false; the reader treats any nonzero
            // value as true.
            writeInt((if (shouldTerminate) 1 else 0))
            // The 0 or 1 marker tells the reader whether the nested page's fields follow, so a
            // null detailItem costs only one int.
            if (detailItem == null) writeInt(0) else {
                writeInt(1)
                detailItem.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<DetailItemUIModel> {
        override fun createFromParcel(source: Parcel): DetailItemUIModel {
            // Arguments are read in write order, and every string except description uses !!, so a
            // null in any of those slots throws NullPointerException.
            return DetailItemUIModel(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                0 != source.readInt(),
                if (0 != source.readInt()) DetailPageUIModel.CREATOR.createFromParcel(source) else null
            )
        }
        override fun newArray(size: Int): Array<DetailItemUIModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailItemUIModel> = Creator()
    }
}
