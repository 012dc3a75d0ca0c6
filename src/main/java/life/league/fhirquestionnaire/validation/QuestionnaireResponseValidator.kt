/*
 * Validates a whole questionnaire response against its questionnaire and reports one result list
 * per link ID. The public entry point takes the object's lock, clears the shared map and walks the
 * top-level items. The list walker pairs response items with questionnaire items and passes each
 * pair to the item validator. The item validator recurses into group children and into items
 * nested under answers. Every path writes into the same map, so a later write for a link ID
 * replaces an earlier one. Unmatched or malformed input ends the run with an exception.
 */
package life.league.fhirquestionnaire.validation

import life.league.fhirquestionnaire.model.ItemType
import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent

object QuestionnaireResponseValidator {
    /**
     * This map is shared by every call on this object and is cleared at the start of each
     * response validation. Callers receive a copy of it.
     */
    private val linkIdToValidationResultMap: MutableMap<String, MutableList<ValidationResult>> = mutableMapOf()
    /**
     * Validates one matched pair and records the result in the shared map. Display items record
     * nothing, groups only recurse into their children, and answerable items record one combined
     * result.
     */
    private fun validateQuestionnaireResponseItem(
        questionnaireItem: QuestionnaireItemComponent,
        questionnaireResponseItem: QuestionnaireResponseItemComponent
    ): Map<String, List<ValidationResult>> {
        // A questionnaire item without a type fails here with IllegalStateException before
        // anything is recorded for it.
        when (checkNotNull(questionnaireItem.type) { "Questionnaire item must have type" }){
            ItemType.DISPLAY -> {}
            ItemType.GROUP -> validateQuestionnaireResponseItems(
                questionnaireItemList = questionnaireItem.item,
                questionnaireResponseItemList = questionnaireResponseItem.item ?: emptyList()
            )
            else -> {
                // Only repeating items may have more than one answer; two answers on a
                // non-repeating item stop the whole validation.
                if(!questionnaireItem.repeats && questionnaireResponseItem.answer.size > 1) {
                    throw IllegalArgumentException("Multiple answers for non-repeat questionnaire item ${questionnaireItem.linkID}")
                }

                // Nested items under each answer are matched against this item's children. When
                // there are several answers, a later answer's results for a nested link ID
                // overwrite those from an earlier answer.
                questionnaireResponseItem.answer.forEach { answerComponent ->
                    /**
                     * Handles questionnaire items nested inside an answer
                     * */
                    validateQuestionnaireResponseItems(
                        questionnaireItemList = questionnaireItem.item,
                        questionnaireResponseItemList = answerComponent.item
                    )
                }
                // A fresh list replaces any earlier entry, so this path leaves exactly one result
                // under the link ID.
                linkIdToValidationResultMap[questionnaireItem.linkID] = mutableListOf()
                linkIdToValidationResultMap[questionnaireItem.linkID]?.add(
                    QuestionnaireResponseItemValidator.validate(
                        questionnaireItem = questionnaireItem,
                        answers = questionnaireResponseItem.answer
                    )
                )
            }
        }
        // Returns the shared map itself; only the public entry point makes a copy of it.
        return linkIdToValidationResultMap
    }

    /**
     * Pairs response items with questionnaire items at one nesting level, validating each matched
     * pair and recording the questionnaire items that get passed over.
     */
    private fun validateQuestionnaireResponseItems(
        questionnaireItemList: List<QuestionnaireItemComponent>,
        questionnaireResponseItemList: List<QuestionnaireResponseItemComponent>
    ): Map<String, List<ValidationResult>> {
        val questionnaireItemIterator: Iterator<QuestionnaireItemComponent> = questionnaireItemList.iterator()
        val questionnaireResponseItemIterator: Iterator<QuestionnaireResponseItemComponent> = questionnaireResponseItemList.iterator()
        // Both lists are walked once, in order, and each response item searches forward from the
        // last matched questionnaire item. For questionnaire [a,b,c] and response [a,c], a matches
        // a, then c skips b and matches c, and b is validated as having no answers.
        while (questionnaireResponseItemIterator.hasNext()){
            val questionnaireResponseItem = questionnaireResponseItemIterator.next()
            var questionnaireItemMatchFound = false

            while (questionnaireItemIterator.hasNext()){
                val questionnaireItem = questionnaireItemIterator.next()
                if(questionnaireItem.linkID == questionnaireResponseItem.linkId) {
                    validateQuestionnaireResponseItem(
                        questionnaireItem = questionnaireItem,
                        questionnaireResponseItem = questionnaireResponseItem
                    )
                    questionnaireItemMatchFound = true
                    break
                }
                // A passed-over answerable item is checked as having no answers, so a required one
                // comes out Invalid. Passed-over display and group items, and the children of such
                // groups, record nothing.
                if(questionnaireItem.type != ItemType.DISPLAY && questionnaireItem.type != ItemType.GROUP) {
                    linkIdToValidationResultMap[questionnaireItem.linkID] = mutableListOf(
                        QuestionnaireResponseItemValidator.validate(
                            questionnaireItem = questionnaireItem,
                            answers = emptyList()
                        )
                    )
                }
            }

            // The questionnaire iterator is never rewound, so out-of-order items also end up here.
            // For questionnaire [a,b] and response [b,a], b matches after a is recorded as empty;
            // then a finds nothing left, and this throws.
            if(!questionnaireItemMatchFound){
                throw IllegalArgumentException("Missing questionnaire item for questionnaire response item ${questionnaireResponseItem.linkId}")
            }
        }
        return linkIdToValidationResultMap
    }

    /**
     * Holds the object's lock for the whole run because every call shares one map. The returned
     * map copies each list, so later runs do not change a result already handed out.
     */
    fun validateQuestionnaireResponse(
        questionnaire: Questionnaire,
        questionnaireResponse: QuestionnaireResponse
    ): Map<String, List<ValidationResult>> = synchronized(this) {
        // Clearing first keeps entries from a previous response out of this one.
        linkIdToValidationResultMap.clear()
        validateQuestionnaireResponseItems(
            questionnaireItemList = questionnaire.item,
            questionnaireResponseItemList = questionnaireResponse.responseItems
        ).mapValues { it.value.toList() }
    }
}
