/*
 * Wraps one answer option value for Compose and for Parcel storage. The value goes through
 * Parcel.writeValue, which tags it by type, so the runtime ValueUI object must be a type that
 * writeValue supports. readValue restores it with this class's class loader and casts it back, and
 * gives null when null was written.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
data class QuestionnaireItemAnswerOptionUIModel(
    val value: ValueUI?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionnaireItemAnswerOptionUIModel> {
            override fun createFromParcel(parcel: Parcel) =
                QuestionnaireItemAnswerOptionUIModel(
                    parcel.readValue(QuestionnaireItemAnswerOptionUIModel::class.java.classLoader) as ValueUI?
                )

            override fun newArray(size: Int): Array<QuestionnaireItemAnswerOptionUIModel?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(value)
    }
}
