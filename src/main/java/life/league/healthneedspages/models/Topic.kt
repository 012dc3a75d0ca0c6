/*
 * Holds a topic's id, name, description, image id, URL and two hex color strings, and carries them
 * through JSON, Java serialization and Android parcels. The integer colors are derived from the
 * hex strings on every construction and are never written to a parcel or to JSON. A parcel carries
 * the seven strings in a fixed order, and createFromParcel reads them back in that same order.
 */
package life.league.healthneedspages.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.genesis.commons.extension.toColor
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class Topic public constructor(
    val id: String,
    val name: String = "",
    val description: String = "",
    @Json(name = "image_id") val imageId: String = "",
    val url: String = "",
    @Json(name = "color") val hexColor: String = "#00000000", // Set to transparent by default
    @Json(name = "light_color") val hexLightColor: String = "#00000000" // Set to transparent by default
) : Serializable, Parcelable {
  @Transient
  val color: Int = hexColor.toColor()

  @Transient
  val lightColor: Int = hexLightColor.toColor()

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(name)
    dest.writeString(description)
    dest.writeString(imageId)
    dest.writeString(url)
    dest.writeString(hexColor)
    dest.writeString(hexLightColor)
  }

  public class Creator : Parcelable.Creator<Topic> {
    override fun createFromParcel(parcel: Parcel) = with(parcel) {
      // Arguments are read by position, so they must match the write order in writeToParcel. A
      // null string in the parcel makes !! throw.
      Topic(
          readString()!!,
          readString()!!,
          readString()!!,
          readString()!!,
          readString()!!,
          readString()!!,
          readString()!!
      )
    }

    override fun newArray(size: Int): Array<Topic?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Topic> = Creator()
  }
}
