/*
 * Carries a detail page and its list of ItemUIModel entries through a Parcel. writeToParcel writes
 * eight strings, then the item count, then each item's fields back to back.
 * Creator.createFromParcel reads the strings, takes the count, and asks ItemUIModel.CREATOR for
 * that many items in turn. Writer and reader must keep the same field order, and each item's
 * layout is fixed by ItemUIModel.
 */
package life.league.carehome.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class DetailPageUIModel(
    val id: String,
    val title: String,
    val disclaimer: String,
    val disclaimerIconId: String,
    val footerText: String,
    val footerDescriptionText: String,
    val footerActionText: String,
    val footerUrl: String,
    val items: List<ItemUIModel>
    ): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(title)
            writeString(disclaimer)
            writeString(disclaimerIconId)
            writeString(footerText)
            writeString(footerDescriptionText)
            writeString(footerActionText)
            writeString(footerUrl)
            // size first, then each item without a null marker
            writeInt(items.size)
            for (item in items) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<DetailPageUIModel> {
        override fun createFromParcel(source: Parcel): DetailPageUIModel {
            // Every string here is non-null, so !! throws NullPointerException if the parcel holds
            // a null in any of these slots.
            val id = source.readString()!!
            val title = source.readString()!!
            val disclaimer = source.readString()!!
            val disclaimerIconId = source.readString()!!
            val footerText = source.readString()!!
            val footerDescriptionText = source.readString()!!
            val footerActionText = source.readString()!!
            val footerUrl = source.readString()!!
            val size = source.readInt()
            // The list is presized to the count that was written, so a negative count throws
            // IllegalArgumentException here.
            val items = ArrayList<ItemUIModel>(size)
            var index = 0
            // Each pass consumes one whole item from the parcel; for example, a count of 2 reads
            // two items and stops when index reaches 2, and a count of 0 leaves the list empty.
            while (index != size) {
                items.add(ItemUIModel.CREATOR.createFromParcel(source))
                index++
            }
            return DetailPageUIModel(
                id,
                title,
                disclaimer,
                disclaimerIconId,
                footerText,
                footerDescriptionText,
                footerActionText,
                footerUrl,
                items
            )
        }
        override fun newArray(size: Int): Array<DetailPageUIModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailPageUIModel> = Creator()
    }
}
