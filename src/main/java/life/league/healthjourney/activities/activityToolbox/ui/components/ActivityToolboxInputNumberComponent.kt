/*
 * Number entry fields for activity answers. The decimal and integer entry points both hand off to
 * one private composable and differ only in keyboard type and in how the edited text reaches the
 * caller. That composable keeps its own copy of the text, so typing shows at once, and it passes
 * each edit upward. It takes the caller's answer back in only after a short pause. When the suffix
 * or subtitle changes, the copy restarts from the answer, and from the second such change on, the
 * cursor goes to the end of the text.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputIntegerComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.common.InputErrorMessage
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Decimal variant: uses a Decimal keyboard and passes the edited string to the caller unchanged.
 */
@Composable
fun ActivityToolboxDecimalInputComponent(
    suffix: String,
    answer: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    title: String = "",
    subtitle: String = "",
    supportingText: String? = null,
) = ActivityToolboxInputNumberComponent(
    answer = answer,
    keyboardType = KeyboardType.Decimal,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    suffix = suffix,
    subtitle = subtitle,
    title = title,
    supportingText = supportingText,
)

@Composable
private fun ActivityToolboxInputNumberComponent(
    answer: String,
    keyboardType: KeyboardType,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    suffix: String = "",
    subtitle: String = "",
    title: String = "",
    supportingText: String? = null,
) {
    // Keyed on suffix and subtitle, so a unit change drops local edits and starts again from the
    // current answer.
    var localValue by remember(suffix, subtitle) { mutableStateOf(answer) }
    // Null until a unit change asks for a cursor position; each edit sets it back to null.
    var selection by remember { mutableStateOf<TextRange?>(null) }
    // False only on the effect's first run, so the first display leaves the cursor alone.
    var hasUnitChanged by remember { mutableStateOf(false) }
    // Lets the long-running effect below read the newest answer without being restarted by it.
    val currentAnswer by rememberUpdatedState(answer)

    // On a unit change the cursor moves to the end; later answers are synced after a short delay.
    LaunchedEffect(suffix, subtitle) {
        // Puts the cursor after the last character; for example, "12.5" gives TextRange(4).
        if (hasUnitChanged) selection = TextRange(localValue.length)
        hasUnitChanged = true
        snapshotFlow { currentAnswer }
            .collectLatest {
                // collectLatest cancels this wait when a newer answer arrives, so only an answer
                // left unchanged for 100 ms replaces the local text.
                delay(100L)
                // Writes only on a real difference, which skips a state change and a recomposition
                // when the texts already match.
                if (localValue != it) localValue = it
            }
    }
    val subtitleContent = @Composable { GenesisText(subtitle) }
    val suffixContent = @Composable { GenesisText(suffix) }
    Column(modifier.wrapContentHeight()) {
        GenesisTextInput(
            localValue,
            { newValue ->
                localValue = newValue
                // Drops the end-of-text cursor a unit change forced, so later recompositions do
                // not apply it again.
                selection = null
                onValueChange(newValue)
            },
            true,
            Modifier
                .fillMaxWidth()
                .semantics { if (title.isNotEmpty()) contentDescription = title },
            title,
            isReadOnly = !enabled,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            addonStart = if (!subtitle.isBlank()) subtitleContent else null,
            addonEnd = if (!suffix.isBlank()) suffixContent else null,
            addonBorderColor = GenesisTheme.colors.input.borderDefault,
            addonBackgroundColor = GenesisTheme.colors.input.backgroundDisabled,
            selection = selection,
        )
        // The error message appears only while the field is editable.
        if (enabled) {
            supportingText?.let {
                InputErrorMessage(it, Modifier.padding(top = GenesisTheme.spacing.one))
            }
        }
    }
}

/**
 * Integer variant: uses a NumberPassword keyboard and wraps each edited string in OnValueChanged
 * before handing it on.
 */
@Composable
fun ActivityToolboxIntegerInputComponent(
    suffix: String,
    answer: String,
    onValueChange: (InputIntegerComponent.InputAnswer) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    title: String = "",
    subtitle: String = "",
    supportingText: String? = null,
) = ActivityToolboxInputNumberComponent(
    answer = answer,
    keyboardType = KeyboardType.NumberPassword,
    onValueChange = {
        onValueChange(InputIntegerComponent.InputAnswer.OnValueChanged(it))
    },
    modifier = modifier,
    enabled = enabled,
    suffix = suffix,
    subtitle = subtitle,
    title = title,
    supportingText = supportingText,
)

@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityToolboxNumberInputComponentPreview(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    // Shows the integer field with a unit suffix and a starting answer.
    ActivityToolboxIntegerInputComponent(
        suffix = "kg",
        answer = "10",
        onValueChange = {},
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewActivityToolboxNumberInputWithError(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    // Same setup as above, plus supportingText, so an error message appears under the field.
    ActivityToolboxIntegerInputComponent(
        suffix = "kg",
        answer = "10",
        onValueChange = {},
        supportingText = "Invalid value",
    )
}
