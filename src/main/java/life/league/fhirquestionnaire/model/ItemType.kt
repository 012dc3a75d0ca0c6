/*
 * Questionnaire item kinds, each paired with its FHIR code string, e.g. DATE_TIME uses "dateTime"
 * and OPEN_CHOICE "open-choice"; code is internal to this module.
 */
package life.league.fhirquestionnaire.model

enum class ItemType(
    internal val code: String
) {
    GROUP("group"),
    DISPLAY("display"),
    QUESTION("question"),
    BOOLEAN("boolean"),
    DECIMAL("decimal"),
    INTEGER("integer"),
    DATE("date"),
    DATE_TIME("dateTime"),
    TIME("time"),
    TEXT("text"),
    URL("url"),
    STRING("string"),
    OPEN_CHOICE("open-choice"),
    CHOICE("choice"),
    ATTACHMENT("attachment"),
    REFERENCE("reference"),
    QUANTITY("quantity")
}
