/*
 * Holds an optional icon plus a required title and description, parcelled as three strings in the
 * order icon, title, description. The constructor must read in the same order that writeToParcel
 * writes.
 */
package life.league.dashboard.domain.model

import android.os.Parcel
import android.os.Parcelable

data class HealthLiteracyDisclaimer(
    val icon: String?,
    val title: String,
    val description: String
) : Parcelable {

    /**
     * The !! reads throw if the parcel holds null where title or description should be.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<HealthLiteracyDisclaimer> {
        override fun createFromParcel(parcel: Parcel): HealthLiteracyDisclaimer =
            HealthLiteracyDisclaimer(parcel)

        override fun newArray(size: Int): Array<HealthLiteracyDisclaimer?> = arrayOfNulls(size)
    }
}
