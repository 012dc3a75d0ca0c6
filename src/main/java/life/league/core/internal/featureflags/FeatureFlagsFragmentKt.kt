/*
 * Renders the internal feature-flag screen in Jetpack Compose: a scrollable list with a fixed
 * entry that opens the backend user flags, a header, and one row per mobile flag showing its name,
 * its displayed value and an icon chosen by flag type. FeatureFlagsContent only draws what it is
 * given and hands every click back to the caller through its three callbacks, so state changes
 * happen elsewhere. ValueIcon, decorateValue and valueColor each derive one part of a row (icon,
 * text, color) from the flag and its FeatureFlagValueState. The two previews wrap the content in
 * GenesisTheme with the sample list or an empty list and no-op callbacks.
 */
package life.league.core.internal.featureflags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlagValueState
import life.league.core.internal.R
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Previews the populated screen with sampleFeatureFlags; the callbacks do nothing, so clicks have
 * no effect here.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun FeatureFlagsPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        FeatureFlagsContent(
            featureFlags = sampleFeatureFlags,
            onFeatureFlagClick = {},
            onClearAllOverrides = {},
            onViewBackendUserFeatureFlags = {},
        )
    }
}

/**
 * Preview for empty flags values
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun EmptyFeatureFlagsPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        FeatureFlagsContent(
            featureFlags = emptyList(),
            onFeatureFlagClick = {},
            onClearAllOverrides = {},
            onViewBackendUserFeatureFlags = {},
        )
    }
}

/**
 * Stateless screen body: the list and callbacks come from the caller, and the clear-overrides
 * button appears only while some flag has a local override.
 */
@Composable
internal fun FeatureFlagsContent(
    featureFlags: List<FeatureFlagWithValueState<*>>,
    onFeatureFlagClick: (FeatureFlagWithValueState<*>) -> Unit,
    onClearAllOverrides: () -> Unit,
    onViewBackendUserFeatureFlags: () -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) lets the list fill whatever height the optional button below leaves free,
            // and the navigation-bar insets used as content padding keep the last row from sitting
            // under the system bar.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            ) {
                // This first item is emitted even when the list is empty, and it holds both the
                // backend entry and the "Mobile Feature Flags" header, so the two scroll together
                // as one unit.
                item {
                    ActionRow(
                        leadingContent = {
                            GenesisIcon(
                                resId = R.drawable.league_core_internal_ic_flag_outlined,
                                contentDescription = "",
                            )
                        },
                        onClick = { onViewBackendUserFeatureFlags() },
                    ) {
                        GenesisText(
                            textStyle = GenesisTheme.typography.subtitleTwo,
                            text = "Backend User Feature Flags",
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(GenesisTheme.colors.surface.cardSecondary, RectangleShape),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        GenesisText(
                            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one, vertical = GenesisTheme.spacing.half),
                            text = "Mobile Feature Flags",
                            textStyle = GenesisTheme.typography.subtitleTwo,
                        )
                    }
                }
                // With no flags, a single message item appears under the header and itemsIndexed
                // below adds nothing.
                if (featureFlags.isEmpty()) {
                    item {
                        GenesisText(
                            modifier = Modifier
                                .padding(GenesisTheme.spacing.one)
                                .align(Alignment.CenterHorizontally),
                            text = "No mobile feature flags are configured",
                            textStyle = GenesisTheme.typography.subtitleOne,
                        )
                    }
                }
                // The index is used only to leave out the divider after the last row: with four
                // flags, dividers follow indices 0, 1 and 2.
                itemsIndexed(featureFlags) { index, featureFlag ->
                    ActionRow(
                        onClick = { onFeatureFlagClick(featureFlag) },
                        leadingContent = {
                            ValueIcon(featureFlag)
                        }
                    ) {
                        GenesisText(
                            textStyle = GenesisTheme.typography.subtitleTwo,
                            text = featureFlag.featureFlag.name,
                        )
                        // The value text takes its color from valueColor, so overridden values
                        // stand out, while decorateValue turns booleans into the enabled or
                        // disabled strings.
                        GenesisText(
                            textStyle = GenesisTheme.typography.caption.copy(
                                valueColor(featureFlag.valueState)
                            ),
                            text = decorateValue(featureFlag.valueState.value),
                        )
                    }
                    if (index != featureFlags.size - 1) {
                        HorizontalDivider()
                    }
                }
            }
            // none returns false when at least one flag has a non-null localValue, so the
            // comparison with false shows the button whenever any override exists; an empty list
            // makes none return true and hides it.
            if (featureFlags.none { it.valueState.localValue != null } == false) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    HorizontalDivider()
                    GenesisButton(
                        text = stringResource(id = R.string.core_internal_clear_all_overrides),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(GenesisTheme.spacing.one),
                        style = ButtonStyle.Danger,
                        onClick = onClearAllOverrides
                    )
                }
            }
        }
    }
}

/**
 * Boolean flags get the filled icon only when the value equals true, so false or null both give
 * the outlined icon; String flags get the text icon, and every other FeatureFlag subtype, such as
 * LongFeatureFlag, falls through to the number icon.
 */
@Composable
private fun ValueIcon(featureFlag: FeatureFlagWithValueState<*>) {
    GenesisIcon(
        resId = when (featureFlag.featureFlag) {
            is FeatureFlag.BooleanFeatureFlag -> {
                if (featureFlag.valueState.value == true) {
                    R.drawable.league_core_internal_ic_flag_filled
                } else {
                    R.drawable.league_core_internal_ic_flag_outlined
                }
            }

            is FeatureFlag.StringFeatureFlag -> {
                R.drawable.league_core_internal_ic_text
            }

            else -> {
                R.drawable.league_core_internal_ic_number
            }
        },
        contentDescription = "",
    )
}

/**
 * Preview data covering the boolean, string and long branches of ValueIcon and decorateValue;
 * every entry shares the same id, name and description.
 */
private val sampleFeatureFlags: List<FeatureFlagWithValueState<*>> = listOf(
    FeatureFlagWithValueState(
        featureFlag = FeatureFlag.BooleanFeatureFlag(
            id = "id",
            name = "Name",
            description = "description",
            defaultValue = true
        ),
        valueState = FeatureFlagValueState(true, false, true)
    ),
    FeatureFlagWithValueState(
        featureFlag = FeatureFlag.BooleanFeatureFlag(
            id = "id",
            name = "Name",
            description = "description",
            defaultValue = false
        ),
        valueState = FeatureFlagValueState(false, false, false)
    ),
    FeatureFlagWithValueState(
        featureFlag = FeatureFlag.StringFeatureFlag(
            id = "id",
            name = "Name",
            description = "description",
            defaultValue = "String Value"
        ),
        valueState = FeatureFlagValueState("String", "String", "String")
    ),
    FeatureFlagWithValueState(
        featureFlag = FeatureFlag.LongFeatureFlag(
            id = "id",
            name = "Name",
            description = "description",
            defaultValue = 123456L
        ),
        valueState = FeatureFlagValueState(123456, 123456, 123456)
    ),
)

/**
 * Compares through equals on Any?, so only real Boolean values match the first two branches;
 * anything else goes through toString, for example 123456 becomes "123456" and null becomes
 * "null".
 */
@Composable
private fun decorateValue(value: Any?): String {
    return if (value == true) {
        stringResource(id = R.string.core_internal_enabled)
    } else if (value == false) {
        stringResource(id = R.string.core_internal_disabled)
    } else {
        value.toString()
    }
}

/**
 * Highlights a local override that differs from the remote (or default) value.
 */
@Composable
private fun valueColor(valueState: FeatureFlagValueState<*>): Color {
    // The override is compared against remoteValue, or against defaultValue when remoteValue is
    // null. For example, local true with remote null and default true stays primary, while local
    // false with remote true turns critical.
    return if (valueState.localValue == null || valueState.localValue == (valueState.remoteValue
            ?: valueState.defaultValue)
    ) {
        GenesisTheme.colors.onSurface.textPrimary
    } else {
        GenesisTheme.colors.onSurface.textCritical
    }
}
