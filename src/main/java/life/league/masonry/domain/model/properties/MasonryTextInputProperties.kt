/*
 * Holds the settings for a text input form field and maps them one to one onto the renderer's
 * property type. The defaults (one line, editable, enabled, not clearable, no side content or
 * addons) pass unchanged through toNodeProperties, so changing a default here changes what the
 * renderer receives.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.node.textinput.MasonryInputSideContent
import life.league.masonry.engine.node.textinput.MasonryTextInputDateInfo
import life.league.masonry.engine.node.textinput.MasonryTextInputValue
import life.league.masonry.engine.node.textinput.MasonryTextInputRendererProperties

/**
 * formFieldValue is the only parameter without a default, so every caller must supply it.
 */
data class MasonryTextInputProperties(
  override val formFieldProperties: MasonryFormFieldProperties? = null,
  override val formFieldValue: MasonryTextInputValue,
  val placeholder: String? = null,
  val readOnly: Boolean = false,
  val disabled: Boolean = false,
  val fillWidth: Boolean = false,
  val maxLines: Int = 1,
  val clearable: Boolean = false,
  val autocomplete: String? = null,
  val dateInfo: MasonryTextInputDateInfo? = null,
  val leadingContent: MasonryInputSideContent? = null,
  val trailingContent: MasonryInputSideContent? = null,
  val leadingAddon: MasonryInputSideContent? = null,
  val trailingAddon: MasonryInputSideContent? = null
) : MasonryFormFieldNodeProperties

/**
 * Extracts the wrapped value for use in the form payload.
 */
fun MasonryTextInputValue.toFormFieldPayloadValue() = value

/**
 * Copies all fourteen properties by name without transformation, so a property added to either
 * class must also be mapped here.
 */
fun MasonryTextInputProperties.toNodeProperties() =
  MasonryTextInputRendererProperties(
    formFieldProperties = formFieldProperties,
    formFieldValue = formFieldValue,
    placeholder = placeholder,
    readOnly = readOnly,
    disabled = disabled,
    fillWidth = fillWidth,
    maxLines = maxLines,
    clearable = clearable,
    autocomplete = autocomplete,
    dateInfo = dateInfo,
    leadingContent = leadingContent,
    trailingContent = trailingContent,
    leadingAddon = leadingAddon,
    trailingAddon = trailingAddon
  )
