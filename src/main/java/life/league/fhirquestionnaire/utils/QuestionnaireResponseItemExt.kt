package life.league.fhirquestionnaire.utils

import life.league.fhirquestionnaire.model.ItemType
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent

/**
 * A fresh response item for a questionnaire item: same linkId, definition and text, the item's
 * initial values as its answers, and, for a group, one fresh response item per child item. Other
 * items keep their nested response items under their answers, so they start with none.
 */
fun createQuestionnaireResponseItem(questionnaireItem: QuestionnaireItemComponent): QuestionnaireResponseItemComponent =
    QuestionnaireResponseItemComponent(
        linkId = questionnaireItem.linkID,
        definition = questionnaireItem.definition,
        text = questionnaireItem.text,
        answer = questionnaireItem.initial.map { QuestionnaireResponseItemAnswerComponent(value = it.value) },
        item = if (questionnaireItem.type == ItemType.GROUP) {
            questionnaireItem.item.map { createQuestionnaireResponseItem(it) }.toMutableList()
        } else {
            mutableListOf()
        },
    )
