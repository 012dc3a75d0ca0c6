/*
 * Holds the continue button's enabled and loading flags, which default to enabled with no spinner,
 * and stores them in a Parcel as two ints. The CREATOR reads the ints back in the order
 * writeToParcel wrote them, isEnabled first and then showLoading, and treats any nonzero int as
 * true.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionnaireContinueButtonState(
    val isEnabled: Boolean = true,
    val showLoading: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionnaireContinueButtonState> {
            override fun createFromParcel(parcel: Parcel) = QuestionnaireContinueButtonState(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<QuestionnaireContinueButtonState?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (showLoading) 1 else 0)
    }
}
