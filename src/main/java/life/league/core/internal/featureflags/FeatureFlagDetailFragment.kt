/*
 * Shows a debug screen for one feature flag: its name, key, optional description, type, the remote
 * or default value, and an editable local override. The fragment asks the view model to load the
 * flag named by its navigation argument. It then renders FeatureFlagDetailContent whenever the
 * view model's observable flag is non-null. Edits go back through onSaveBoolean, onSaveField and
 * onClearOverride to the view model, which saves and reloads, and the new state recomposes the
 * screen. Boolean flags save on every switch toggle. Other types keep the typed text in composable
 * state and save only when the keyboard Done action fires. Four preview composables at the end
 * render fixed sample flags.
 */
package life.league.core.internal.featureflags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import java.security.InvalidParameterException
import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlagValueState
import life.league.core.internal.R
import life.league.core.internal.configuration.coreInternalComponentViewModel
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.input.GenesisSwitch
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Hosts the detail screen in a ComposeView and wires the view model's state and setters into
 * FeatureFlagDetailContent.
 */
class FeatureFlagDetailFragment : Fragment() {

    /**
     * Supplies featureFlagId from the navigation arguments; reading it throws if the argument is
     * absent.
     */
    val args: FeatureFlagDetailFragmentArgs by navArgs()

    private val viewModel: FeatureFlagDetailViewModel by coreInternalComponentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fetch is launched again on every onCreateView and completes asynchronously, so the
        // first composition usually renders nothing until the view model's featureFlag state is
        // set.
        viewModel.fetchFeatureFlag(args.featureFlagId)

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Stays empty while loading and also when no flag in the repository has the
                // requested id, because featureFlag then remains null.
                viewModel.featureFlag?.let { featureFlag ->
                    FeatureFlagDetailContent(
                        featureFlag = featureFlag,
                        enabled = viewModel.isNewValueValid,
                        onSaveBoolean = { viewModel.setValue(it) },
                        onSaveField = { viewModel.setValue(it) },
                        onClearOverride = { viewModel.clearOverride() },
                    )
                }
            }
        }
    }
}

/**
 * Lays out the flag's details in a scrollable area, with a Clear override button pinned below it
 * that appears only when a local override exists. It picks a switch editor for boolean flags and a
 * text editor for the other types. The override text lives here rather than in the view model, so
 * typing does not save anything.
 */
@Composable
internal fun FeatureFlagDetailContent(
    featureFlag: FeatureFlagWithValueState<*>,
    enabled: Boolean,
    onSaveBoolean: (Boolean) -> Unit,
    onSaveField: (String) -> Unit,
    onClearOverride: () -> Unit,
) {
    // The initial text comes from the local override, e.g. a Long override of 42 gives "42" and no
    // override gives "". remember has no key, so later changes to featureFlag do not reset this
    // text; only typing or the clear button changes it.
    var overrideColumnValue by remember {
        mutableStateOf(featureFlag.valueState.localValue?.toString().orEmpty())
    }
    // imePadding keeps the bottom button and the text fields above the on-screen keyboard.
    Surface(modifier = Modifier.fillMaxSize().imePadding()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the scrolling details all space left over after the optional clear
            // button, which keeps that button at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(GenesisTheme.spacing.one)
            ) {
                LabelAndValue(stringResource(R.string.core_internal_name), featureFlag.featureFlag.name)
                LabelAndValue(stringResource(R.string.core_internal_parameter_key), featureFlag.featureFlag.id)
                // A blank description is omitted instead of showing an empty label.
                if (featureFlag.featureFlag.description.isNotBlank()) {
                    LabelAndValue(stringResource(R.string.core_internal_description), featureFlag.featureFlag.description)
                }
                LabelAndValue(stringResource(R.string.core_internal_type), getFlagTypeDescription(featureFlag.featureFlag))

                // The cast to a Boolean value state is unchecked at runtime; it relies on a
                // BooleanFeatureFlag pairing with Boolean values.
                if (featureFlag.featureFlag is FeatureFlag.BooleanFeatureFlag) {
                    @Suppress("UNCHECKED_CAST")
                    EditBooleanFeatureFlag(featureFlag as FeatureFlagWithValueState<Boolean>, onSaveBoolean)
                } else {
                    // Only non-boolean flags may reach here, because getKeyboardType throws
                    // InvalidParameterException for a boolean flag.
                    EditFieldFeatureFlag(
                        featureFlag = featureFlag,
                        overrideValue = overrideColumnValue,
                        enabled = enabled,
                        onSaveField = onSaveField,
                        onOverrideValueChange = { overrideColumnValue = it }
                    )
                }
            }

            // The clear button exists only while a local override is stored.
            if (featureFlag.valueState.localValue != null) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    HorizontalDivider()
                    GenesisButton(
                        modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.one),
                        text = stringResource(R.string.core_internal_clear_override),
                        style = ButtonStyle.Danger
                    ) {
                        // The remembered text is not tied to the flag, so it is emptied here
                        // before the view model clears the stored override and reloads.
                        overrideColumnValue = ""
                        onClearOverride()
                    }
                }
            }
        }
    }
}

/**
 * Shows the remote or default value on a disabled switch and the effective value on a live switch.
 * Each toggle saves immediately through onSaveBoolean.
 */
@Composable
internal fun EditBooleanFeatureFlag(
    featureFlag: FeatureFlagWithValueState<Boolean>,
    onSaveBoolean: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = defaultLabel(featureFlag.valueState.isRemote),
            style = GenesisTheme.typography.subtitleOne
        )
        // A remote value wins over the default, e.g. remote false and default true shows off; the
        // switch is read-only.
        GenesisSwitch(
            checked = (featureFlag.valueState.remoteValue ?: featureFlag.valueState.defaultValue) == true,
            onCheckedChange = { /* no op, this switch is disabled */ },
            enabled = false
        )
    }
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.core_internal_override_value),
            style = GenesisTheme.typography.subtitleOne
        )
        // Checked only when the value state's value is exactly true, so a null value shows as off.
        GenesisSwitch(
            checked = featureFlag.valueState.value == true,
            onCheckedChange = onSaveBoolean
        )
    }
}

/**
 * Shows the remote or default value read-only and an editable override field whose text is hoisted
 * to the caller. Saving happens only on the keyboard Done action. enabled drives the error styling
 * and message rather than disabling input.
 */
@Composable
internal fun EditFieldFeatureFlag(
    featureFlag: FeatureFlagWithValueState<*>,
    overrideValue: String,
    enabled: Boolean,
    onSaveField: (String) -> Unit,
    onOverrideValueChange: (String) -> Unit
) {
    // Focus is cleared on Done so the keyboard hides when the value is submitted.
    val focusManager = LocalFocusManager.current
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = defaultLabel(featureFlag.valueState.isRemote),
            style = GenesisTheme.typography.headingFour
        )
        // The remote value wins over the default; if both are null, toString yields the text
        // "null".
        GenesisTextField(
            value = (featureFlag.valueState.remoteValue ?: featureFlag.valueState.defaultValue).toString(),
            onValueChange = { /* no op, this text field is disabled */ },
            modifier = Modifier.fillMaxWidth(),
            readOnly = true
        )
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
        Text(
            text = stringResource(R.string.core_internal_override_value),
            style = GenesisTheme.typography.headingFour
        )
        // Shows error styling whenever the last submitted value failed to parse in the view model.
        GenesisTextField(
            value = overrideValue,
            isError = !enabled,
            onValueChange = onOverrideValueChange,
            modifier = Modifier
                .fillMaxWidth(),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = getKeyboardType(featureFlag.featureFlag),
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                    onSaveField(overrideValue)
                }
            ),
            placeholder = {
                // Tells an unset override apart from one set to an empty string
                Text(
                    text = if (featureFlag.valueState.localValue == null) {
                        stringResource(R.string.core_internal_not_set_placeholder)
                    } else {
                        stringResource(R.string.core_internal_empty_string_placeholder)
                    }
                )
            }
        )
        // The message stays until a later submission parses successfully and sets the view model's
        // validity flag back to true.
        if (!enabled) {
            Text(
                text = stringResource(R.string.core_internal_override_invalid),
                style = GenesisTheme.typography.caption,
                color = GenesisTheme.colors.onSurface.textCritical
            )
        }
    }
}

/**
 * Labels the reference value as remote when the value state reports a remote source, otherwise as
 * the default.
 */
@Composable
internal fun defaultLabel(remote: Boolean) = if (remote) {
    stringResource(R.string.core_internal_remote_value)
} else {
    stringResource(R.string.core_internal_default_value)
}

/**
 * Numeric flags get a number keyboard and string flags a text keyboard. Boolean flags throw
 * because they use a switch instead of a text field.
 */
@Composable
internal fun getKeyboardType(flag: FeatureFlag<*>): KeyboardType = when (flag) {
    is FeatureFlag.BooleanFeatureFlag -> throw InvalidParameterException("Boolean feature flags don't have a keyboard type")
    is FeatureFlag.DoubleFeatureFlag -> KeyboardType.Number
    is FeatureFlag.LongFeatureFlag -> KeyboardType.Number
    is FeatureFlag.StringFeatureFlag -> KeyboardType.Text
}

/**
 * Maps each flag subtype to its localized type name for the Type row.
 */
@Composable
internal fun getFlagTypeDescription(flag: FeatureFlag<*>) = when (flag) {
    is FeatureFlag.BooleanFeatureFlag -> stringResource(R.string.core_internal_boolean_type)
    is FeatureFlag.DoubleFeatureFlag -> stringResource(R.string.core_internal_double_type)
    is FeatureFlag.LongFeatureFlag -> stringResource(R.string.core_internal_long_type)
    is FeatureFlag.StringFeatureFlag -> stringResource(R.string.core_internal_string_type)
}

/**
 * Renders a heading-styled label, a quarter-spacing gap, the value, then a full spacing gap before
 * the next row.
 */
@Composable
internal fun LabelAndValue(label: String, value: String) {
    Text(
        text = label,
        style = GenesisTheme.typography.headingFour
    )
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.quarter))
    Text(text = value)
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
}

/**
 * Renders a boolean flag whose local override differs from its remote value, so both switches and
 * the clear button are visible.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun FeatureFlagBooleanRemoteOverridePreview(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    FeatureFlagDetailContent(
        featureFlag = booleanRemoteOverrideFlag,
        enabled = true,
        onSaveBoolean = {},
        onSaveField = {},
        onClearOverride = {},
    )
}

/**
 * Local false against remote true makes the override visible, and a non-null localValue shows the
 * clear button.
 */
private val booleanRemoteOverrideFlag = FeatureFlagWithValueState(
    FeatureFlag.BooleanFeatureFlag("id", "Name", "description", true),
    FeatureFlagValueState(
        remoteValue = true,
        localValue = false,
        defaultValue = true
    )
)

@ExcludeFromGeneratedCoverageReport
@Composable
fun FeatureFlagBooleanRemotePreview(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    FeatureFlagDetailContent(
        featureFlag = booleanRemoteFlag,
        enabled = true,
        onSaveBoolean = {},
        onSaveField = {},
        onClearOverride = {},
    )
}

/**
 * All values are false, so both switches show off.
 */
private val booleanRemoteFlag = FeatureFlagWithValueState(
    FeatureFlag.BooleanFeatureFlag("id", "Name", "description", false),
    FeatureFlagValueState(
        remoteValue = false,
        localValue = false,
        defaultValue = false
    )
)

@ExcludeFromGeneratedCoverageReport
@Composable
fun FeatureFlagStringPreview(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    FeatureFlagDetailContent(
        featureFlag = stringFlag,
        enabled = true,
        onSaveBoolean = {},
        onSaveField = {},
        onClearOverride = {},
    )
}

private val stringFlag = FeatureFlagWithValueState(
    FeatureFlag.StringFeatureFlag("id", "Name", "description", "String Value"),
    FeatureFlagValueState(
        remoteValue = "String",
        localValue = "String",
        defaultValue = "String"
    )
)

@ExcludeFromGeneratedCoverageReport
@Composable
fun FeatureFlagLongPreview(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    FeatureFlagDetailContent(
        featureFlag = longFlag,
        enabled = true,
        onSaveBoolean = {},
        onSaveField = {},
        onClearOverride = {},
    )
}

/**
 * With remoteValue null, the read-only field falls back to the default 123456.
 */
private val longFlag = FeatureFlagWithValueState(
    FeatureFlag.LongFeatureFlag("id", "Name", "description", 123456L),
    FeatureFlagValueState(
        remoteValue = null,
        localValue = 123456,
        defaultValue = 123456
    )
)
