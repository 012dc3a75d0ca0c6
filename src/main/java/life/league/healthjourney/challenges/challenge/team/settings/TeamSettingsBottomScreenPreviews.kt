/*
 * Renders the team settings bottom sheet screen inside GenesisTheme for a given theme. The four
 * previews cover every combination of the screen's two leading boolean arguments, and each passes
 * empty lambdas for the four callbacks.
 */
package life.league.healthjourney.challenges.challenge.team.settings

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Both boolean arguments are true here; each of the other three previews sets one or both of them
 * to false.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun TeamSettingsPreview(theme: GDSTheme) =
    GenesisTheme(theme) { TeamSettingsBottomSheetScreen(true, true, {}, {}, {}, {}) }

@ExcludeFromGeneratedCoverageReport
@Composable
fun TeamSettingsMinimalPreview(theme: GDSTheme) =
    GenesisTheme(theme) { TeamSettingsBottomSheetScreen(false, false, {}, {}, {}, {}) }

/**
 * First flag false and second true; the preview below is the mirror case.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun TeamSettingsNoInvitePreview(theme: GDSTheme) =
    GenesisTheme(theme) { TeamSettingsBottomSheetScreen(false, true, {}, {}, {}, {}) }

@ExcludeFromGeneratedCoverageReport
@Composable
fun TeamSettingsNoPrivacyPreview(theme: GDSTheme) =
    GenesisTheme(theme) { TeamSettingsBottomSheetScreen(true, false, {}, {}, {}, {}) }
