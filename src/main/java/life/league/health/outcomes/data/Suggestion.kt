/*
 * Holds one suggestion's action link, description, image link and title, mapped to JSON keys
 * through Moshi annotations and passed between Android components as a Parcelable.
 */
package life.league.health.outcomes.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Suggestion(
    @Json(name = "action_url") val actionUrl: String = "",
    val description: String = "",
    @Json(name = "image_url") val imageUrl: String = "",
    val title: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in the same order that createFromParcel reads them back; changing one
     * order without the other swaps values.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(actionUrl)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<Suggestion> {
        /**
         * Each !! holds because writeToParcel only writes the four non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): Suggestion =
            Suggestion(
                actionUrl = parcel.readString()!!,
                description = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                title = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<Suggestion?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android locates a Parcelable's creator through this static CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Suggestion> = Creator()
    }
}
