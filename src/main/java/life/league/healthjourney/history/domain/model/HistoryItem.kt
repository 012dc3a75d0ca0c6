/*
 * Holds a parcelable history entry and builds its analytics data according to its item type.
 * writeToParcel and CREATOR.createFromParcel must read and write the same fields in the same
 * order. Each optional nested object is preceded by an int presence flag and delegates to its own
 * parcel methods.
 */
package life.league.healthjourney.history.domain.model

import android.os.Parcel
import android.os.Parcelable
import life.league.healthjourney.history.analytics.HistoryAnalyticsData
import java.util.Date

data class HistoryItem(
    val id: String,
    val title: String,
    val status: HistoryItemStatus,
    val date: Date?,
    val body: String?,
    val eyebrow: String?,
    val deeplinkUrl: String?,
    val imageUrl: String?,
    val imageAltText: String?,
    val content: HistoryItemContent?,
    val badge: HistoryItemBadge?,
    val itemType: HistoryItemType,
    val contentfulId: String,
    val metaContent: HistoryItemMetaContent?
) : Parcelable {

    fun getAnalyticsData(): HistoryAnalyticsData {
        return when (itemType) {
            // ACTIVITY takes name, id, type and category from metaContent. Each falls back to an
            // empty string when metaContent or that field is null, and contentfulId is passed
            // twice.
            HistoryItemType.ACTIVITY -> HistoryAnalyticsData(
                metaContent?.name.orEmpty(),
                metaContent?.contentfulId.orEmpty(),
                metaContent?.type.orEmpty(),
                status.status,
                metaContent?.category.orEmpty(),
                contentfulId,
                title,
                contentfulId
            )
            // CAMPAIGN sends the badge type's enum name, or an empty string when there is no badge
            // or type.
            HistoryItemType.CAMPAIGN -> HistoryAnalyticsData(
                    title,
                    contentfulId,
                    badge?.type?.name.orEmpty(),
                    status.status,
                    itemType.type
            )
            // NOT_SUPPORTED yields five empty strings, so callers always get a value.
            HistoryItemType.NOT_SUPPORTED -> HistoryAnalyticsData("", "", "", "", "")
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // Enums travel as their names and are restored with valueOf, which throws if the name is
        // not a constant of the enum at read time.
        dest.writeString(status.name)
        // The Date goes through serialization, which also carries a null date.
        dest.writeSerializable(date)
        dest.writeString(body)
        dest.writeString(eyebrow)
        dest.writeString(deeplinkUrl)
        dest.writeString(imageUrl)
        dest.writeString(imageAltText)

        // A 0 flag marks a missing object. createFromParcel reads this int first and builds the
        // nested object only when it is nonzero, so the flag and the object must stay together in
        // this order.
        if (content == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            content.writeToParcel(dest, flags)
        }

        if (badge == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            badge.writeToParcel(dest, flags)
        }

        dest.writeString(itemType.name)
        dest.writeString(contentfulId)

        if (metaContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

          metaContent.writeToParcel(dest, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<HistoryItem> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. The !! reads match fields
         * the writer always fills, so a misaligned parcel fails with an exception instead of
         * producing nulls.
         */
        override fun createFromParcel(parcel: Parcel): HistoryItem {
            return HistoryItem(
                parcel.readString()!!,
                parcel.readString()!!,
                HistoryItemStatus.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else HistoryItemContent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HistoryItemBadge.CREATOR.createFromParcel(parcel),
                HistoryItemType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else HistoryItemMetaContent.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<HistoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
