/*
 * Holds one questionnaire's answers as a tree of response items matched by linkId; answers are
 * swapped in place on existing items.
 */
package life.league.fhirquestionnaire.model.response

import android.net.Uri

data class QuestionnaireResponse(val questionnaireId: String,
                                 val responseItems: List<QuestionnaireResponseItemComponent> = emptyList()) {

    fun updateAnswer(item: QuestionnaireResponseItemComponent) {
        // Searches only top-level items: the first with a matching linkId gets the new answers,
        // and no match does nothing.
        responseItems.find { it.linkId == item.linkId }?.answer = item.answer
    }

    data class QuestionnaireResponseItemComponent(
        val linkId: String?,
        val definition: Uri? = null,
        val text: String? = null,
        var answer: List<QuestionnaireResponseItemAnswerComponent> = emptyList(),
        var item: MutableList<QuestionnaireResponseItemComponent>? = mutableListOf()
    ) {

        fun addItem(item: QuestionnaireResponseItemComponent?): QuestionnaireResponseItemComponent {
            item?.let {
                // The child list can be set to null, so it is recreated before appending.
                if (null == this.item) {
                    this.item = mutableListOf()
                }
                this.item?.add(item)
            }
            return this
        }

    }
}
