package life.league.fhirquestionnaireflow.presentation.mapper

import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaire.utils.createQuestionnaireResponseItem
import life.league.fhirquestionnaire.validation.NotValidated
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItemViewItem

/**
 * The view items of one page: the questionnaire's items paired with the saved response items of
 * that questionnaire.
 */
@JvmName("createQuestionnaireViewItems")
fun createQuestionnaireViewItemWithResponse(
    questionnaireItems: List<QuestionnaireItemComponent>,
    questionnaireResponseItemList: List<QuestionnaireResponseItemComponent>,
    answersChangedCallback: (QuestionnaireResponseItemComponent) -> Unit
): List<QuestionnaireItemViewItem> =
    questionnaireItems.createQuestionnaireViewItemWithResponse(
        questionnaireResponseItemList,
        answersChangedCallback
    )

/**
 * Flattens the tree depth-first: each item is followed by its descendants, so the view list order
 * matches the questionnaire's nesting order.
 */
fun List<QuestionnaireItemComponent>.createQuestionnaireViewItemWithResponse(
    questionnaireResponseItemList: List<QuestionnaireResponseItemComponent>,
    answersChangedCallback: (QuestionnaireResponseItemComponent) -> Unit
): List<QuestionnaireItemViewItem> {
    return asSequence().flatMap { questionnaireItem ->
        // Stored response items are looked up by linkId, so a list that omits an item or has
        // another order still pairs each answer with its own question; otherwise a fresh
        // response item is used.
        val controlItem = questionnaireResponseItemList.firstOrNull { it.linkId == questionnaireItem.linkID }
            ?: createQuestionnaireResponseItem(questionnaireItem)

        questionnaireItem.createQuestionnaireViewItemWithResponse(
            controlItem,
            answersChangedCallback
        )
    }.toList()
}

private fun QuestionnaireItemComponent.createQuestionnaireViewItemWithResponse(
    questionnaireResponseItem: QuestionnaireResponseItemComponent,
    answersChangedCallback: (QuestionnaireResponseItemComponent) -> Unit
): List<QuestionnaireItemViewItem> {
    // The parent view item comes before its children. When an answer exists, child responses are
    // read from the first answer's nested items; otherwise they come from the response item's own
    // nested items.
    return listOf(
        QuestionnaireItemViewItem(
            questionnaireItem = this,
            questionnaireResponse = questionnaireResponseItem,
            validationResult = NotValidated,
            answersChangedCallback = answersChangedCallback
        )
    ) + (this.item.createQuestionnaireViewItemWithResponse(
        (if (questionnaireResponseItem.answer.isEmpty()) questionnaireResponseItem.item
        else questionnaireResponseItem.answer.first().item).orEmpty(),
        answersChangedCallback
    ))
}
