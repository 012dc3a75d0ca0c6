/*
 * Turns a possibly null string into a string answer component, returning null when the string is
 * null or empty.
 */
package life.league.fhirquestionnaire.utils

import life.league.fhirquestionnaire.model.ValueString
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent

fun String?.getValue(): QuestionnaireResponseItemAnswerComponent? = if (isNullOrEmpty()) null else QuestionnaireResponseItemAnswerComponent(value = ValueString(value = this))
