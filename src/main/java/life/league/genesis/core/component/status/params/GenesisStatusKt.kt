/*
 * Resolves each status kind to a background color, an icon and an icon tint from the current
 * theme. All three are composable because they read the theme. Each when covers every enum
 * constant, so a new constant needs a branch in each.
 */
package life.league.genesis.core.component.status.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisStatus.getBackgroundColor(): Color = when (this) {
    GenesisStatus.Info -> GenesisTheme.colors.highlight.backgroundSubdued
    GenesisStatus.Success -> GenesisTheme.colors.success.backgroundSubdued
    GenesisStatus.Warning -> GenesisTheme.colors.warning.backgroundSubdued
    GenesisStatus.Error -> GenesisTheme.colors.critical.backgroundSubdued
    // Neutral has no status palette of its own: it reuses the disabled input background here and
    // the disabled interactive icon color for its tint.
    GenesisStatus.Neutral -> GenesisTheme.colors.input.backgroundDisabled
    GenesisStatus.Brand -> GenesisTheme.colors.decorative.brandPrimaryPastel
}

@Composable
fun GenesisStatus.getIcon(): Int = when (this) {
    GenesisStatus.Info -> GenesisTheme.icons.status.informationCircleFill
    GenesisStatus.Success -> GenesisTheme.icons.status.successStatusFilled
    GenesisStatus.Warning -> GenesisTheme.icons.status.alertFill
    GenesisStatus.Error -> GenesisTheme.icons.status.errorStatusFilled
    // Neutral shares Warning's alert icon, so only background and tint tell the two apart.
    GenesisStatus.Neutral -> GenesisTheme.icons.status.alertFill
    // Brand is the only kind whose icon comes from the descriptive set rather than the status set.
    GenesisStatus.Brand -> GenesisTheme.icons.descriptive.person
}

@Composable
fun GenesisStatus.getIconTint(): Color = when (this) {
    GenesisStatus.Info -> GenesisTheme.colors.highlight.icon
    GenesisStatus.Success -> GenesisTheme.colors.success.icon
    GenesisStatus.Warning -> GenesisTheme.colors.warning.icon
    GenesisStatus.Error -> GenesisTheme.colors.critical.icon
    GenesisStatus.Neutral -> GenesisTheme.colors.interactive.iconDisabled
    GenesisStatus.Brand -> GenesisTheme.colors.decorative.brandPrimaryDefault
}
