/*
 * Enumerates seventeen item kinds, from GROUP to ATTACHMENT, that a response may carry.
 */
package life.league.fhirquestionnaireflow.data.model

enum class ItemTypeResponse {
    GROUP, DISPLAY, QUESTION, BOOLEAN, DECIMAL, INTEGER, DATE, DATE_TIME, TIME, STRING, TEXT, URL,
    OPEN_CHOICE, CHOICE, REFERENCE, QUANTITY, ATTACHMENT
}
