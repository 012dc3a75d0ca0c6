/*
 * Holds the small, medium and large image strings of an achievement, read from JSON keys of the
 * same names. It implements Parcelable by hand: writeToParcel and the Creator must write and read
 * the three strings in the same order.
 */
package life.league.rewards.achievements.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementImage(
    @Json(name = "small")
    val small: String,
    @Json(name = "medium")
    val medium: String,
    @Json(name = "large")
    val large: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(small)
        dest.writeString(medium)
        dest.writeString(large)
    }

    class Creator : Parcelable.Creator<AchievementImage> {
        /**
         * Each !! throws if the parcel holds a null where a string is expected.
         */
        override fun createFromParcel(parcel: Parcel) = AchievementImage(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) =
            arrayOfNulls<AchievementImage?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AchievementImage> = Creator()
    }
}
