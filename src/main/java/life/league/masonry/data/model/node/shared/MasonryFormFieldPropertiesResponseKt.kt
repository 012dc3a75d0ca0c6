/*
 * Converts a form-field response into the engine's form-field properties, or returns null when the
 * form id, field id or field type is missing. Blank label and tooltip label become empty strings.
 * Each validation rule first gets a status message from toMasonryStatusMessage and is kept only
 * when it has both a type and that message. The input status string maps case-insensitively to an
 * enum, with NEUTRAL as the fallback.
 */
package life.league.masonry.data.model.node.shared

import life.league.masonry.domain.model.shared.MasonryDefaultFormFieldProperties
import life.league.masonry.engine.core.node.form.MasonryFormFieldInputStatus
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.core.node.form.MasonryFormValidationRule
import life.league.masonry.engine.core.state.MasonryFormStatusMessage

fun MasonryFormFieldPropertiesResponse.toDomain(): MasonryFormFieldProperties? {
    // Copying the properties into locals lets the null check below smart-cast them to non-null
    // types.
    val formId = formId
    val formFieldId = formFieldId
    val formFieldType = formFieldType
    if (formId == null || formFieldId == null || formFieldType == null) return null

    return MasonryDefaultFormFieldProperties(
        formId = formId,
        formFieldId = formFieldId,
        formFieldType = formFieldType,
        label = label ?: "",
        name = name,
        hideLabel = hideLabel,
        hint = hint,
        showOptionalFlag = showOptionalFlag,
        tooltipLabel = tooltipLabel ?: "",
        tooltipIcon = tooltipIcon,
        tooltipContent = tooltipContent,
        validationRules = validationRules?.mapNotNull { rule ->
            val statusMessage = rule.toMasonryStatusMessage()
            val type = rule.type
            if (type == null || statusMessage == null) {
                // A rule with no status message is dropped here; this includes a rule whose
                // statusType is "neutral" or unknown.
                return@mapNotNull null
            }
            MasonryFormValidationRule(
                type = type,
                value = rule.value.orEmpty().mapNotNull { (key, arg) -> arg?.let { key to it } }.toMap(),
                statusMessage = statusMessage
            )
        } ?: emptyList(),
        inputStatus = inputStatus?.toMasonryInputStatus() ?:  MasonryFormFieldInputStatus.NEUTRAL
    )
}

/**
 * Matching ignores case, so "Error" gives ERROR; a null or unrecognised string gives NEUTRAL.
 */
private fun String?.toMasonryInputStatus(): MasonryFormFieldInputStatus {
    return when (this?.lowercase()) {
        "neutral" -> MasonryFormFieldInputStatus.NEUTRAL
        "success" -> MasonryFormFieldInputStatus.SUCCESS
        "warning" -> MasonryFormFieldInputStatus.WARNING
        "error" -> MasonryFormFieldInputStatus.ERROR
        else -> MasonryFormFieldInputStatus.NEUTRAL
    }
}

fun MasonryFormValidationRulesResponse.toMasonryStatusMessage(): MasonryFormStatusMessage? {
    if (this.statusMessage == null) return null
    // Only success, warning and error are recognised here; any other statusType yields null.
    return when (statusType?.lowercase()) {
        "success" -> MasonryFormStatusMessage.Success(this.statusMessage)
        "warning" -> MasonryFormStatusMessage.Warning(this.statusMessage)
        "error" -> MasonryFormStatusMessage.Error(this.statusMessage)
        else -> null
    }
}
