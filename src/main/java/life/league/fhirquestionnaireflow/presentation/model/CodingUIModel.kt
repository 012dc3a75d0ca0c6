/*
 * Holds one coding entry (system URI, version, display text, code and an optional user-selected
 * flag) and copies it into and out of an Android Parcel by hand. writeToParcel and the CREATOR
 * must handle the fields in the same order, so any change to one needs the same change in the
 * other.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class CodingUIModel(
    val system: Uri?,
    val version: String?,
    val display: String?,
    val code: String?,
    val userSelected: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CodingUIModel> {
            override fun createFromParcel(parcel: Parcel) = CodingUIModel(
                parcel.readParcelable(CodingUIModel::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CodingUIModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(system, flags)
        parcel.writeString(version)
        parcel.writeString(display)
        parcel.writeString(code)
        // A nullable Boolean is written as a presence int first: null writes 0, true writes 1 then
        // 1, and false writes 1 then 0.
        if (userSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (userSelected) 1 else 0)
        }
    }
}
