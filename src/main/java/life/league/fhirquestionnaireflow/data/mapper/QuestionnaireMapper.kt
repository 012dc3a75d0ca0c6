/*
 * Converts API response models into the domain Questionnaire model, starting from
 * QuestionnaireApiResponse.mapToDomain. Each item maps its codes, enableWhen conditions, answer
 * options, initial values and child items, and the children go back through the list mapper, so
 * nested items are converted recursively. Enum types are converted by name with valueOf, which
 * throws IllegalArgumentException when the domain enum has no constant with that name.
 */
package life.league.fhirquestionnaireflow.data.mapper

import life.league.fhirquestionnaire.model.AnswerOptionValueCoding
import life.league.fhirquestionnaire.model.Coding
import life.league.fhirquestionnaire.model.EnableWhenBehaviour
import life.league.fhirquestionnaire.model.EnableWhenComponent
import life.league.fhirquestionnaire.model.ItemType
import life.league.fhirquestionnaire.model.OperatorType
import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.QuestionnaireItemAnswerOptionComponent
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.QuestionnaireItemInitialComponent
import life.league.fhirquestionnaire.model.ValueString
import life.league.fhirquestionnaireflow.data.model.CodingResponse
import life.league.fhirquestionnaireflow.data.model.EnableWhenBehaviourResponse
import life.league.fhirquestionnaireflow.data.model.EnableWhenResponse
import life.league.fhirquestionnaireflow.data.model.ItemTypeResponse
import life.league.fhirquestionnaireflow.data.model.OperatorTypeResponse
import life.league.fhirquestionnaireflow.data.model.QuestionnaireApiResponse
import life.league.fhirquestionnaireflow.data.model.QuestionnaireItemAnswerOptionResponse
import life.league.fhirquestionnaireflow.data.model.QuestionnaireItemInitialResponse
import life.league.fhirquestionnaireflow.data.model.QuestionnaireItemResponse

/**
 * A null id becomes an empty string.
 */
internal fun QuestionnaireApiResponse.mapToDomain(): Questionnaire {
  return Questionnaire(
    id = this.id.orEmpty(),
    item = this.item.mapToDomain(),
    title = this.title,
  )
}

/**
 * Keeps element order; the recursion is as deep as the item nesting in the input.
 */
internal fun List<QuestionnaireItemResponse>.mapToDomain() =
  map { item ->
    item.mapToDomain()
  }

internal fun CodingResponse.mapToDomain() = run {
  Coding(
    system = system,
    code = code,
    display = display,
    userSelected = userSelected,
    version = version,
  )
}

internal fun EnableWhenResponse.mapToDomain() = run {
  EnableWhenComponent(
    question = question,
    answer = answer,
    operator = operator.mapToDomain(),
  )
}

/**
 * Exact name match, so both enums must keep identical constant names.
 */
internal fun OperatorTypeResponse.mapToDomain(): OperatorType = OperatorType.valueOf(name)

internal fun EnableWhenBehaviourResponse.mapToDomain(): EnableWhenBehaviour =
  EnableWhenBehaviour.valueOf(name)

/**
 * The name is uppercased first, so a constant named choice would be looked up as CHOICE.
 */
internal fun ItemTypeResponse.mapToDomain(): ItemType = ItemType.valueOf(name.uppercase())

/**
 * A missing coding leaves the option's value null instead of failing.
 */
internal fun QuestionnaireItemAnswerOptionResponse.mapToDomain() =
  QuestionnaireItemAnswerOptionComponent(
    value = value?.mapToDomain()?.run { AnswerOptionValueCoding(this) },
    initialSelected = initialSelected,
  )

/**
 * Only valueString is carried over; a null string gives an initial component with a null value.
 */
internal fun QuestionnaireItemInitialResponse.mapToDomain() =
  QuestionnaireItemInitialComponent(
    value = valueString?.let {
      ValueString(it)
    },
  )

/**
 * Null code, answerOption, initial and child item lists become empty lists, while enableWhen and
 * enableBehavior stay null.
 */
internal fun QuestionnaireItemResponse.mapToDomain(): QuestionnaireItemComponent = run {
  QuestionnaireItemComponent(
    linkID = linkId,
    definition = definition,
    code = code?.map { it.mapToDomain() } ?: emptyList(),
    prefix = prefix,
    text = text,
    type = type.mapToDomain(),
    enableWhen = enableWhen?.map { it.mapToDomain() },
    enableBehavior = enableBehavior?.mapToDomain(),
    required = required,
    repeats = repeats,
    readOnly = readOnly,
    maxLength = maxLength,
    answerValueSet = answerValueSet,
    answerOption = answerOption?.map { it.mapToDomain() } ?: emptyList(),
    initial = initial?.map { it.mapToDomain() } ?: emptyList(),
    item = item?.mapToDomain() ?: emptyList(),
    extension = extension,
  )
}
