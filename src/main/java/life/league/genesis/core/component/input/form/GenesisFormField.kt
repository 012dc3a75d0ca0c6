package life.league.genesis.core.component.input.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.FillingSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.input.hint.GenesisInputHint
import life.league.genesis.core.component.input.label.GenesisInputLabel
import life.league.genesis.core.component.status.message.GenesisStatusMessage
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.extension.setTestTagId

/**
 * The label and instructions of the enclosing [GenesisFormField], read by the inputs inside it as
 * their accessibility description. Null outside a form field.
 */
val LocalContentDescription = compositionLocalOf<String?> { null }

/**
 * A form input with its label, instructions and status message around it.
 *
 * @param label shown above the input, with the optional indicator when [showOptionalFlag] is true
 * @param instructions hint text between the label and the input
 * @param statusMessageText hint text below the input, shown when there is no [statusStyle]
 * @param statusStyle status message below the input; it replaces [statusMessageText]
 * @param action shown at the end of the label row
 * @param content the input
 */
@Composable
fun GenesisFormField(
    modifier: Modifier = Modifier,
    label: String? = null,
    instructions: String? = null,
    statusMessageText: String? = null,
    statusStyle: GenesisStatusMessageStyle? = null,
    showOptionalFlag: Boolean = false,
    action: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.setTestTagId("GenesisFormField")) {
        if (label != null || action != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (label != null) {
                    GenesisInputLabel(text = label, showOptionalIndicator = showOptionalFlag)
                }
                if (action != null) {
                    FillingSpacer()
                    action()
                }
            }
            QuarterVerticalSpacer()
        }
        if (instructions != null) {
            GenesisInputHint(text = instructions)
            QuarterVerticalSpacer()
        }
        // The inputs announce the label and instructions, which are drawn outside them.
        val description = listOfNotNull(label, instructions).joinToString(", ").ifEmpty { null }
        CompositionLocalProvider(LocalContentDescription provides description) {
            content()
        }
        if (statusStyle != null) {
            QuarterVerticalSpacer()
            GenesisStatusMessage(status = statusStyle)
        } else if (statusMessageText != null) {
            QuarterVerticalSpacer()
            GenesisInputHint(text = statusMessageText)
        }
    }
}
