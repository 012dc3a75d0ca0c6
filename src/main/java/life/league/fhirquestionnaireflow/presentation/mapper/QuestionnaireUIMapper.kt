package life.league.fhirquestionnaireflow.presentation.mapper

import life.league.fhirquestionnaire.model.Coding
import life.league.fhirquestionnaire.model.Value
import life.league.fhirquestionnaire.model.ValueBoolean
import life.league.fhirquestionnaire.model.ValueCoding
import life.league.fhirquestionnaire.model.ValueInteger
import life.league.fhirquestionnaire.model.ValueString
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent
import life.league.fhirquestionnaireflow.presentation.model.CodingUIModel
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireItemAnswerOptionUIModel
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireItemResponseUIModel
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.fhirquestionnaireflow.presentation.model.ValueBooleanUI
import life.league.fhirquestionnaireflow.presentation.model.ValueCodingUI
import life.league.fhirquestionnaireflow.presentation.model.ValueIntegerUI
import life.league.fhirquestionnaireflow.presentation.model.ValueStringUI
import life.league.fhirquestionnaireflow.presentation.model.ValueUI

/**
 * If responseItems is null, toQuestionnaireList returns null and orEmpty turns that into an empty
 * list, so the domain response always gets a list.
 */
fun QuestionnaireResponseUIModel.toDomainModel(): QuestionnaireResponse {
    return QuestionnaireResponse(
        questionnaireId = this.questionnaireId,
        responseItems = this.responseItems.toQuestionnaireList().orEmpty()
    )
}

/**
 * The answer keeps a null value when the option has no value, or when toValue does not recognise
 * its ValueUI type.
 */
fun QuestionnaireItemAnswerOptionUIModel.toQuestionnaireItemAnswerOptionResponse(): QuestionnaireResponseItemAnswerComponent {
    return QuestionnaireResponseItemAnswerComponent(
        this.value?.toValue()
    )
}

/**
 * A null receiver gives null, not an empty list, so callers choose the fallback themselves.
 * Otherwise the output has one item per input item, in the same order.
 */
fun List<QuestionnaireItemResponseUIModel>?.toQuestionnaireList(): List<QuestionnaireResponseItemComponent>? {
    return this?.map { uiModel ->
        uiModel.toQuestionnaireResponseItemComponent()
    }
}

/**
 * Only linkID, text and answerOption are read from the UI model. Each answer option becomes one
 * answer component, in the same order.
 */
fun QuestionnaireItemResponseUIModel.toQuestionnaireResponseItemComponent(): QuestionnaireResponseItemComponent {
    return QuestionnaireResponseItemComponent(
        this.linkID,
        null,
        this.text,
        this.answerOption.map { answer ->
            answer.toQuestionnaireItemAnswerOptionResponse()
        }
    )
}

fun QuestionnaireResponse.toQuestionnaireResponseUIModel(): QuestionnaireResponseUIModel {
    return QuestionnaireResponseUIModel(
        questionnaireId = this.questionnaireId,
        responseItems = this.responseItems.map(QuestionnaireResponseItemComponent::toUIModel)
    )
}

/**
 * A missing linkId becomes an empty string and a null item list becomes an empty list, so these UI
 * fields are never null. Nested items are converted recursively, to any depth.
 */
fun QuestionnaireResponseItemComponent.toUIModel(): QuestionnaireItemResponseUIModel {
    return QuestionnaireItemResponseUIModel(
        linkID = this.linkId.orEmpty(),
        text = this.text,
        answerOption = this.answer.map(QuestionnaireResponseItemAnswerComponent::toUIModel),
        item = this.item?.map(QuestionnaireResponseItemComponent::toUIModel).orEmpty()
    )
}

/**
 * Each supported UI subtype is rebuilt as its domain counterpart, for example ValueIntegerUI(3)
 * becomes ValueInteger(3). Coding fields are copied one by one.
 */
fun ValueUI.toValue(): Value? {
    return when (this) {
        is ValueCodingUI -> ValueCoding(
            value = Coding(
                system = this.value.system,
                version = this.value.version,
                display = this.value.display,
                code = this.value.code,
                userSelected = this.value.userSelected
            )
        )

        is ValueIntegerUI -> ValueInteger(
            value = this.value
        )

        is ValueStringUI -> ValueString(
            value = this.value
        )

        is ValueBooleanUI -> ValueBoolean(
            value = this.value
        )

        else -> null
    }
}

/**
 * This mirrors toValue: every supported domain subtype maps to its UI counterpart, and an
 * unmatched subtype yields null.
 */
fun Value.toValueUI(): ValueUI? {
    return when (this) {
        is ValueCoding -> ValueCodingUI(
            value = CodingUIModel(
                system = this.value.system,
                version = this.value.version,
                display = this.value.display,
                code = this.value.code,
                userSelected = this.value.userSelected
            )
        )

        is ValueInteger -> ValueIntegerUI(
            value = this.value,
        )

        is ValueString -> ValueStringUI(
            value = this.value
        )

        is ValueBoolean -> ValueBooleanUI(
            value = this.value
        )

        else -> null
    }
}

/**
 * A null domain value, or one that toValueUI does not match, gives an option whose value is null.
 */
fun QuestionnaireResponseItemAnswerComponent.toUIModel(): QuestionnaireItemAnswerOptionUIModel {
    return QuestionnaireItemAnswerOptionUIModel(
        value = this.value?.toValueUI()
    )
}
