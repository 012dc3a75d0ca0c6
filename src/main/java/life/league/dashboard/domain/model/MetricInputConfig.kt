/*
 * Carries the settings for a metric input screen and copies them through an Android Parcel by
 * hand. A Parcel stores no field names, so writeToParcel and CREATOR must handle the fields in the
 * same order. Each nested input and the banner write and read themselves through their own
 * writeToParcel and CREATOR. A null banner is written as a single 0 flag int with nothing after
 * it.
 */
package life.league.dashboard.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MetricInputConfig(
    val badge: String,
    val description: String,
    val heading: String,
    val healthMetricInputs: List<HealthMetricInput>,
    val informationBanner: MetricInputInfoBanner?,
    val showEffectiveDateTimePicker: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(badge)
        dest.writeString(description)
        dest.writeString(heading)
        // The list is written as its size followed by each element.
        dest.writeInt(healthMetricInputs.size)
        for (input in healthMetricInputs) {
            input.writeToParcel(dest, flags)
        }
        if (informationBanner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            informationBanner.writeToParcel(dest, flags)
        }
        // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (showEffectiveDateTimePicker) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MetricInputConfig> {
            override fun createFromParcel(parcel: Parcel): MetricInputConfig =
                MetricInputConfig(
                    badge = parcel.readString()!!,
                    description = parcel.readString()!!,
                    heading = parcel.readString()!!,
                    healthMetricInputs = List(parcel.readInt()) {
                        // Reads exactly as many inputs as the size int written first, so a size
                        // mismatch would misalign every later read.
                        HealthMetricInput.CREATOR.createFromParcel(parcel)
                    },
                    informationBanner = if (parcel.readInt() == 0) {
                        null
                    } else {
                        MetricInputInfoBanner.CREATOR.createFromParcel(parcel)
                    },
                    showEffectiveDateTimePicker = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<MetricInputConfig?> = arrayOfNulls(size)
        }
    }
}
