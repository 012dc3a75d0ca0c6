/*
 * Carries one list entry through a Parcel as eight strings followed by an int flag, and rebuilds
 * it in the same order. DetailPageUIModel relies on this fixed layout when it writes and reads its
 * items back to back without separators.
 */
package life.league.carehome.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class ItemUIModel(
    val id: String,
    val title: String,
    val description: String,
    val iconUrl: String,
    val iconId: String,
    val iconContentId: String,
    val actionIconId: String,
    val targetUrl: String,
    val shouldTerminate: Boolean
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
            // This is the last value written, so the next item in the parcel starts right after
            // it.
            writeInt((if (shouldTerminate) 1 else 0))
        }
    }

    class Creator : Parcelable.Creator<ItemUIModel> {
        override fun createFromParcel(source: Parcel): ItemUIModel {
            // All eight strings use !!, so a null in any slot throws NullPointerException. Any
            // nonzero final int gives shouldTerminate = true.
            return ItemUIModel(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                0 != source.readInt()
            )
        }
        override fun newArray(size: Int): Array<ItemUIModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemUIModel> = Creator()
    }
}
