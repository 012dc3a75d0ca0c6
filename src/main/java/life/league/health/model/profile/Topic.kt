/*
 * Models a health topic with its display fields and questions. It is read from JSON through the
 * generated adapter and passed between Android components as a Parcelable, whose write order and
 * read order mirror each other.
 */
package life.league.health.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.genesis.commons.extension.toColor
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Topic(
    val id: String,
    val name: String = "",
    val description: String = "",
    @Json(name = "image_id") val imageId: String = "",
    val url: String = "",
    @Json(name = "color") val hexColor: String = "#00000000",
    @Json(name = "light_color") val hexLightColor: String = "#00000000",
    var questions: MutableList<Question> = mutableListOf(),
) : Serializable, Parcelable {

    /**
     * Derived once from hexColor when the object is constructed, and marked transient so it is
     * left out of Java serialization.
     */
    @Transient
    val color = hexColor.toColor()

    @Transient
    val lightColor = hexLightColor.toColor()

    /**
     * The seven strings go first, then the question count, then each question as a Serializable;
     * createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageId)
        parcel.writeString(url)
        parcel.writeString(hexColor)
        parcel.writeString(hexLightColor)
        parcel.writeInt(questions.size)
        questions.forEach {
            parcel.writeSerializable(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic {
            // The non-null assertions fail if a string slot holds null; the list is rebuilt by
            // reading as many questions as the stored count.
            return Topic(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                MutableList(parcel.readInt()) { parcel.readSerializable() as Question }
            )
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up a static CREATOR field to unparcel, and JvmField exposes it from the
         * companion.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Topic> = Creator()
    }
}
