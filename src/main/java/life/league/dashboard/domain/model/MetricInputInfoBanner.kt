/*
 * Holds a banner's heading, icon URL and body, and writes them to a Parcel as three strings that
 * CREATOR reads back in the same order.
 */
package life.league.dashboard.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MetricInputInfoBanner(
    val heading: String,
    val iconUrl: String,
    val body: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(heading)
        dest.writeString(iconUrl)
        dest.writeString(body)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MetricInputInfoBanner> {
            // Every string read is non-null-asserted, so a parcel holding a null string here
            // throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): MetricInputInfoBanner = MetricInputInfoBanner(
                heading = parcel.readString()!!,
                iconUrl = parcel.readString()!!,
                body = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<MetricInputInfoBanner?> = arrayOfNulls(size)
        }
    }
}
