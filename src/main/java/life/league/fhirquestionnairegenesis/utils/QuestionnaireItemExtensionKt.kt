package life.league.fhirquestionnairegenesis.utils

import life.league.fhirquestionnaire.model.ItemType
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent

/**
 * Uses the first DISPLAY child's text, falls back to this item's text, and is null when
 * neither exists.
 */
val QuestionnaireItemComponent.hint: String?
    get() = item
        .firstOrNull { it.type == ItemType.DISPLAY }
        ?.text
        ?: text
