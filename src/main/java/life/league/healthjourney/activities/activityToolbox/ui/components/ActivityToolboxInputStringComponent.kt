/*
 * Renders one text field for an activity toolbox answer and keeps its own copy of the text, so
 * typed input shows at once while the caller's answer stays the value it catches up to. Edits
 * update that copy and go out through onValueChange, and a changed answer is copied back after a
 * short wait. The caller's flags choose the trailing icon, the clear action, the error state and
 * the message below the field.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputStringComponent.InputType
import life.league.healthjourney.activities.activityToolbox.ui.components.common.InputErrorMessage
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * isError defaults to true, but the error state appears only when errorMessage is also non-null,
 * so a caller turns errors on by passing a message.
 */
@Composable
fun ActivityToolboxInputStringComponent(
    answer: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = true,
    singleLine: Boolean = true,
    placeholder: String = "",
    label: String = "",
    helperText: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    showClear: Boolean = placeholder.isBlank(),
    onClear: () -> Unit = { onValueChange("") },
    isEnabled: Boolean? = null,
    errorMessage : String? = null,
    type : InputType = InputType.TEXT
) {
    // Local copy of the answer shown in the input
    var localValue by remember { mutableStateOf(answer) }

    // Sync the local value with a changed answer after a short delay
    LaunchedEffect(answer) {
        // LaunchedEffect restarts on each new answer and cancels the waiting coroutine, so when
        // answers arrive within 100 ms of each other only the last one is copied in.
        delay(100)
        // An answer that only echoes text typed here already equals localValue, so nothing is
        // written.
        if (localValue != answer) {
            localValue = answer
        }
    }
    val trailingIcon : @Composable (() -> Unit) = if (type == InputType.EMAIL) {
        { EmailIcon() }
    } else {
        { EditIcon() }
    }
    // An explicit isEnabled decides; when it is null, the icon shows only for a blank label, so
    // "Name" hides it and "" shows it.
    val showTrailingIcon = isEnabled ?: label.isBlank()
    // Empties the local copy first so the field clears at once, then runs onClear, which by
    // default reports "" through onValueChange.
    val clearInput = {
        localValue = ""
        onClear()
    }
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A blank label shows the placeholder instead.
        GenesisTextInput(
            value = localValue,
            onValueChange = { newValue: String ->
                localValue = newValue
                onValueChange(newValue)
            },
            modifier = Modifier.fillMaxWidth()
                .semantics {
                    // The helper text becomes the field's accessibility description only when it
                    // is non-empty; otherwise no description is set here.
                    if (helperText.isNotEmpty()){
                      contentDescription = helperText
                }
                },
            label = label.ifBlank { placeholder },
            isEnabled = isEnabled ?: true,
            onClear = if (showClear) clearInput else null,
            isSingleLine = singleLine,
            status = if (isError && errorMessage != null) GenesisInputStatus.ERROR else GenesisInputStatus.NEUTRAL,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            trailingIcon = if (showTrailingIcon) trailingIcon else null,
        )

        // This uses the same test as the ERROR status, so the message appears exactly when the
        // field is marked as an error.
        if (isError && errorMessage != null) {
            InputErrorMessage(
                errorMessage,
                Modifier.padding(top = GenesisTheme.spacing.one)
            )
        }
        HalfVerticalSpacer()
    }
}

@Composable
private fun EditIcon() {
    // The icon has a null contentDescription, so it carries no spoken label.
    GenesisIcon(
        resId = GenesisTheme.icons.`interface`.edit,
        contentDescription = null,
        modifier = Modifier.padding(8.dp)
    )
}

@Composable
private fun EmailIcon() {
    GenesisIcon(
        resId = GenesisTheme.icons.descriptive.mail,
        contentDescription = null,
        modifier = Modifier.padding(8.dp)
    )
}

/**
 * With the default arguments, the placeholder is blank, so the clear action is offered, and the
 * label is blank, so the edit icon shows.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityToolboxInputStringComponentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    ActivityToolboxInputStringComponent(
        answer = "",
        onValueChange = { }
    )
}
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewActivityToolboxInputStringWithError(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // A non-null errorMessage sets the ERROR status and draws the message row.
    ActivityToolboxInputStringComponent(
        answer = "",
        onValueChange = { },
        isError = true, errorMessage = ""
    )
}
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewActivityToolboxInputStringwithTypeEmail(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // EMAIL swaps the edit icon for the mail icon, and everything else keeps its default value.
    ActivityToolboxInputStringComponent(
        answer = "",
        onValueChange = { },
        type = InputType.EMAIL
    )
}
