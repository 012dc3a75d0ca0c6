/*
 * Holds health literacy texts and an optional disclaimer, parcelled by hand. writeToParcel writes
 * the six strings in declaration order, then an int flag and, when the flag is 1, the disclaimer's
 * fields; the Parcel constructor reads them back in that same order, so both must change together.
 */
package life.league.dashboard.domain.model

import android.os.Parcel
import android.os.Parcelable

data class HealthLiteracy(
    val title: String = "",
    val description: String = "",
    val cardDescription: String? = null,
    val cardImage: String? = null,
    val cardTitle: String? = null,
    val healthLiteracyDescription: String? = null,
    val disclaimer: HealthLiteracyDisclaimer? = null,
) : Parcelable {

    /**
     * title and description use !!, so a null string at those positions throws instead of building
     * the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else HealthLiteracyDisclaimer.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(cardDescription)
        parcel.writeString(cardImage)
        parcel.writeString(cardTitle)
        parcel.writeString(healthLiteracyDescription)
        // Flag 0 tells the reader to skip the disclaimer's three strings, while flag 1 means they
        // follow.
        if (disclaimer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            disclaimer.writeToParcel(parcel, flags)
        }
    }

    /**
     * Android uses this CREATOR to rebuild single instances and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<HealthLiteracy> {
        override fun createFromParcel(parcel: Parcel): HealthLiteracy = HealthLiteracy(parcel)
        override fun newArray(size: Int): Array<HealthLiteracy?> = arrayOfNulls(size)
    }
}
