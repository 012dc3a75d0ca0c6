/*
 * Pairs an optional style with an optional label and copies both through a Parcel. The style is
 * written as its enum constant name behind a presence flag, and the label as a string that may be
 * null.
 */
package life.league.dashboard.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RiskIndicator(
    val style: Style?,
    val label: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (style == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writes name, not label, because reading uses Style.valueOf, which matches constant
            // names such as "WARNING".
            dest.writeString(style.name)
        }
        dest.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RiskIndicator> {
            override fun createFromParcel(parcel: Parcel): RiskIndicator = RiskIndicator(
                style = if (parcel.readInt() == 0) null else Style.valueOf(parcel.readString()!!),
                label = parcel.readString(),
            )

            override fun newArray(size: Int): Array<RiskIndicator?> = arrayOfNulls(size)
        }
    }

    enum class Style(val label: String) {
        SUCCESS("success"),
        WARNING("warning"),
        ERROR("error")
    }
}
