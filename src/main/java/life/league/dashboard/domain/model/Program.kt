/*
 * Describes a program by id, name, description, image and optional point and activity counts, and
 * copies it through a Parcel by hand. Each nullable Int is written as a 1 or 0 presence flag,
 * followed by the value only when it is present. CREATOR reads them back in that same order.
 */
package life.league.dashboard.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Program(
    val programId: String = "",
    val name: String = "",
    val description: String = "",
    val availablePoints: Int? = null,
    val totalActivitiesCount: Int? = null,
    val imageUrl: String = "",
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(programId)
        dest.writeString(name)
        dest.writeString(description)
        // Example: availablePoints = 40 writes 1 and then 40, while null writes just 0, so the
        // reader skips the value read.
        if (availablePoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(availablePoints)
        }
        if (totalActivitiesCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalActivitiesCount)
        }
        dest.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Program> {
            // Reads must mirror writeToParcel's order exactly: three strings, two flagged ints,
            // then imageUrl.
            override fun createFromParcel(parcel: Parcel): Program = Program(
                programId = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                availablePoints = if (parcel.readInt() == 0) null else parcel.readInt(),
                totalActivitiesCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                imageUrl = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<Program?> = arrayOfNulls(size)
        }
    }
}
