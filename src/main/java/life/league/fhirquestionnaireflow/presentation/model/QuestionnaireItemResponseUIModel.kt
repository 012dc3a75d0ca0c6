/*
 * Describes one questionnaire item as a tree of an id, optional text, answer options and nested
 * child items. createFromParcel reads back the same sequence that writeToParcel writes, and calls
 * the CREATOR again for each child. Options and children are written inline with no framing, so
 * each reader must consume exactly what its writer produced.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionnaireItemResponseUIModel(
    val linkID: String,

    val text: String?,

    val answerOption: List<QuestionnaireItemAnswerOptionUIModel>,

    val item: List<QuestionnaireItemResponseUIModel>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionnaireItemResponseUIModel> = object : Parcelable.Creator<QuestionnaireItemResponseUIModel> {
            override fun createFromParcel(parcel: Parcel): QuestionnaireItemResponseUIModel {
                // linkID is non-null in the model, so reading a null here throws.
                val linkID = parcel.readString()!!
                val text = parcel.readString()
                // Lists are stored as their size followed by each element, without null markers
                val answerOptionSize = parcel.readInt()
                val answerOption = ArrayList<QuestionnaireItemAnswerOptionUIModel>(answerOptionSize)
                repeat(answerOptionSize) {
                    answerOption.add(QuestionnaireItemAnswerOptionUIModel.CREATOR.createFromParcel(parcel))
                }
                val itemSize = parcel.readInt()
                val item = ArrayList<QuestionnaireItemResponseUIModel>(itemSize)
                repeat(itemSize) {
                    item.add(QuestionnaireItemResponseUIModel.CREATOR.createFromParcel(parcel))
                }
                return QuestionnaireItemResponseUIModel(linkID, text, answerOption, item)
            }

            override fun newArray(size: Int): Array<QuestionnaireItemResponseUIModel?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkID)
        parcel.writeString(text)
        // For example, two options and one child write 2, then both options, then 1, then the
        // child's own fields.
        parcel.writeInt(answerOption.size)
        for (option in answerOption) {
            option.writeToParcel(parcel, flags)
        }
        parcel.writeInt(item.size)
        for (child in item) {
            child.writeToParcel(parcel, flags)
        }
    }
}
