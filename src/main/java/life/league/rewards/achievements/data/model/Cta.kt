/*
 * Holds a call-to-action link as a url and title pair that Moshi can decode from JSON and that
 * Android can pass through a Parcel. writeToParcel and Creator.createFromParcel must keep the same
 * field order, url then title.
 */
package life.league.rewards.achievements.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cta(
    @Json(name = "url")
    val url: String,
    @Json(name = "title")
    val title: String

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<Cta> {

        override fun createFromParcel(parcel: Parcel): Cta {
            // Reads fields in the order writeToParcel wrote them, and the !! throws if the parcel
            // holds a null string.
            val url = parcel.readString()!!
            val title = parcel.readString()!!
            return Cta(url, title)
        }

        override fun newArray(size: Int): Array<Cta?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Cta> = Creator()
    }
}
