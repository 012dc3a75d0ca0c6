/*
 * Holds an empty state's title, description and Cta, mapped from same-named JSON keys and copied
 * to and from an Android Parcel field by field.
 */
package life.league.rewards.achievements.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptyState(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "cta") val cta: Cta
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Cta is written inline after the two strings, so createFromParcel must read title,
     * description, then Cta in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        cta.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<EmptyState> {
        override fun createFromParcel(parcel: Parcel): EmptyState {
            return EmptyState(parcel.readString()!!, parcel.readString()!!, Cta.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<EmptyState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyState> = Creator()
    }
}
