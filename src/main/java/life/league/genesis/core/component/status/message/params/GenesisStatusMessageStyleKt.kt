/*
 * Maps each status message style to an icon, an icon tint and a text color from the current theme,
 * and to the matching input status. The three theme lookups are composable, so they can only be
 * called during composition. The input status mapping is not composable and can be called
 * anywhere. Each when is exhaustive over the sealed subclasses, so a new subclass needs a branch
 * in all four.
 */
package life.league.genesis.core.component.status.message.params

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisStatusMessageStyle.getIcon() = when(this) {
    is GenesisStatusMessageStyle.Success -> GenesisTheme.tinyIcons.status.success
    is GenesisStatusMessageStyle.Warning -> GenesisTheme.tinyIcons.status.warning
    is GenesisStatusMessageStyle.Error -> GenesisTheme.tinyIcons.status.error
}

/**
 * Error takes its tint from the critical palette, as the text color below does, so restyling
 * errors means changing the critical theme colors.
 */
@Composable
fun GenesisStatusMessageStyle.getIconTint() = when(this) {
    is GenesisStatusMessageStyle.Success -> GenesisTheme.colors.success.icon
    is GenesisStatusMessageStyle.Warning -> GenesisTheme.colors.warning.icon
    is GenesisStatusMessageStyle.Error -> GenesisTheme.colors.critical.icon
}

@Composable
fun GenesisStatusMessageStyle.getTextColor() = when(this) {
    is GenesisStatusMessageStyle.Success -> GenesisTheme.colors.onSurface.textSuccess
    is GenesisStatusMessageStyle.Warning -> GenesisTheme.colors.onSurface.textWarning
    is GenesisStatusMessageStyle.Error -> GenesisTheme.colors.onSurface.textCritical
}

fun GenesisStatusMessageStyle.toInputStatus() = when(this) {
    is GenesisStatusMessageStyle.Success -> GenesisInputStatus.SUCCESS
    is GenesisStatusMessageStyle.Warning -> GenesisInputStatus.WARNING
    is GenesisStatusMessageStyle.Error -> GenesisInputStatus.ERROR
}
