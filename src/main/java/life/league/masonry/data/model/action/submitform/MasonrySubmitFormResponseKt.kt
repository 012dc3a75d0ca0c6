/*
 * Turns the status text and type from submit responses into MasonryFormStatusMessage values,
 * comparing the type in lowercase against the three constants. The form-level and field-level
 * mappers differ in how they treat blank text and unmatched types.
 */
@file:JvmName("MasonrySubmitFormResponseKt")

package life.league.masonry.data.model.action.submitform

import life.league.masonry.engine.core.state.MasonryFormStatusMessage

const val MASONRY_FORM_STATUS_TYPE_SUCCESS = "success"

const val MASONRY_FORM_STATUS_TYPE_WARNING = "warning"

const val MASONRY_FORM_STATUS_TYPE_ERROR = "error"

/**
 * Returns null for a null or blank message. Any type other than success or warning, including null
 * or "error", becomes Error. For example, "WARNING" lowercases to warning and maps to Warning.
 */
fun MasonrySubmitFormDataResponse.toMasonryStatusMessage(): MasonryFormStatusMessage? =
  formStatusMessage
    ?.takeIf { it.isNotBlank() }
    ?.let { statusMessage ->
      when (formStatusType?.lowercase()) {
        MASONRY_FORM_STATUS_TYPE_SUCCESS -> MasonryFormStatusMessage.Success(statusMessage)
        MASONRY_FORM_STATUS_TYPE_WARNING -> MasonryFormStatusMessage.Warning(statusMessage)
        else -> MasonryFormStatusMessage.Error(statusMessage)
      }
    }

/**
 * Requires a non-null formFieldId as well as a message, and keeps blank messages. A null or
 * unmatched type becomes Neutral instead of Error.
 */
fun MasonryFormFieldResponse.toMasonryStatusMessage(): MasonryFormStatusMessage? =
  statusMessage?.takeIf { formFieldId != null }?.let { message ->
    when (statusType?.lowercase()) {
      MASONRY_FORM_STATUS_TYPE_SUCCESS -> MasonryFormStatusMessage.Success(message)
      MASONRY_FORM_STATUS_TYPE_WARNING -> MasonryFormStatusMessage.Warning(message)
      MASONRY_FORM_STATUS_TYPE_ERROR -> MasonryFormStatusMessage.Error(message)
      else -> MasonryFormStatusMessage.Neutral(message)
    }
  }
