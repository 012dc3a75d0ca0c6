/*
 * Holds a title and a description read from JSON and passed between Android components as a
 * Parcelable.
 */
package life.league.rewards.achievements.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ToolTip(
  @Json(name = "title") val title: String,
  @Json(name = "description") val description: String
) : Parcelable {
  /**
   * Both strings must be non-empty: title "A" with description "" gives false.
   */
  public fun isNotEmpty(): Boolean = title.isNotEmpty() && description.isNotEmpty()

  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    dest.writeString(description)
  }

  public class Creator : Parcelable.Creator<ToolTip> {
    /**
     * Reads the strings in the same order writeToParcel wrote them; a null string throws on !!.
     */
    public override fun createFromParcel(parcel: Parcel): ToolTip = ToolTip(
        parcel.readString()!!,
        parcel.readString()!!
    )

    public override fun newArray(size: Int): Array<ToolTip?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ToolTip> = Creator()
  }
}
