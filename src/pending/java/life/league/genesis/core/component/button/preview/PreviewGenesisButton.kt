/*
 * Defines theme-parameterised previews of GenesisButton, one per feature: sizes, long labels, text
 * only, start icon, end indicator, both together, icon only, loading and disabled. Each function
 * receives a GDSTheme from ThemePreviewProvider through @PreviewParameter, wraps its content in
 * GenesisTheme(theme) and a padded GenesisSurface, then stacks Large, Medium and Small buttons in
 * a Column with GenesisSpacer(vertical = 8) between them. Each call passes only the arguments that
 * preview is about, and every other parameter, onClick included, falls back to GenesisButton's
 * defaults. Unlike the main-source previews, these functions are public and hold no state.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.spacer.GenesisSpacer
import life.league.genesis.core.component.surface.GenesisSurface
import life.league.genesis.core.icons.Icons
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.preview.ThemePreviews
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@ThemePreviews
@Composable
fun PreviewGenesisButtonSize(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // Everything below is composed inside the supplied theme, and the spacing read for the
    // surface's padding also happens inside this block.
    GenesisTheme(theme = theme) {
        // Padding is given through the surface's modifier and uses the base spacing value read
        // inside the theme block.
        GenesisSurface(modifier = Modifier.padding(GenesisTheme.spacing.base)) {
            // The Column has no arrangement, so gaps come only from the GenesisSpacer calls
            // between buttons.
            Column {
                GenesisButton(
                    label = BUTTON_LABEL,
                    size = GenesisButtonSize.Large
                )
                // The gap is a bare 8 whose unit is whatever GenesisSpacer applies; the same value
                // separates every pair of buttons in this file.
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    label = BUTTON_LABEL,
                    size = GenesisButtonSize.Medium
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    label = BUTTON_LABEL,
                    size = GenesisButtonSize.Small
                )
            }
        }
    }
}

/**
 * Same stack as PreviewGenesisButtonSize, but with BUTTON_LABEL_LONG; singleLine is not passed, so
 * how the 113-character label wraps or truncates at each size follows GenesisButton's default.
 */
@ExcludeFromGeneratedCoverageReport
@ThemePreviews
@Composable
fun PreviewGenesisButtonTruncate(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        GenesisSurface(modifier = Modifier.padding(GenesisTheme.spacing.base)) {
            Column {
                GenesisButton(
                    label = BUTTON_LABEL_LONG,
                    size = GenesisButtonSize.Large
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    label = BUTTON_LABEL_LONG,
                    size = GenesisButtonSize.Medium
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    label = BUTTON_LABEL_LONG,
                    size = GenesisButtonSize.Small
                )
            }
        }
    }
}

/**
 * Its calls match PreviewGenesisButtonSize argument for argument: label and size only, with no
 * icon or indicator.
 */
@ExcludeFromGeneratedCoverageReport
@ThemePreviews
@Composable
fun PreviewGenesisButtonTextOnly(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        GenesisSurface(modifier = Modifier.padding(GenesisTheme.spacing.base)) {
            Column {
                GenesisButton(
                    label = BUTTON_LABEL,
                    size = GenesisButtonSize.Large
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    label = BUTTON_LABEL,
                    size = GenesisButtonSize.Medium
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    label = BUTTON_LABEL,
                    size = GenesisButtonSize.Small
                )
            }
        }
    }
}

/**
 * Adds iconStart = Icons.PlayCircle at each size; comparing it with PreviewGenesisButtonTextOnly
 * isolates the icon's effect.
 */
@ExcludeFromGeneratedCoverageReport
@ThemePreviews
@Composable
fun PreviewGenesisButtonTextWithIcon(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        GenesisSurface(modifier = Modifier.padding(GenesisTheme.spacing.base)) {
            Column {
                GenesisButton(
                    label = BUTTON_LABEL,
                    iconStart = Icons.PlayCircle,
                    size = GenesisButtonSize.Large
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    label = BUTTON_LABEL,
                    iconStart = Icons.PlayCircle,
                    size = GenesisButtonSize.Medium
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    label = BUTTON_LABEL,
                    iconStart = Icons.PlayCircle,
                    size = GenesisButtonSize.Small
                )
            }
        }
    }
}

/**
 * Uses indicatorEnd = Icons.ChevronRight instead of a start icon, with the same three sizes.
 */
@ExcludeFromGeneratedCoverageReport
@ThemePreviews
@Composable
fun PreviewGenesisButtonTextWithIndicator(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        GenesisSurface(modifier = Modifier.padding(GenesisTheme.spacing.base)) {
            Column {
                GenesisButton(
                    label = BUTTON_LABEL,
                    indicatorEnd = Icons.ChevronRight,
                    size = GenesisButtonSize.Large
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    label = BUTTON_LABEL,
                    indicatorEnd = Icons.ChevronRight,
                    size = GenesisButtonSize.Medium
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    label = BUTTON_LABEL,
                    indicatorEnd = Icons.ChevronRight,
                    size = GenesisButtonSize.Small
                )
            }
        }
    }
}

/**
 * Passes both iconStart and indicatorEnd, combining the two previous previews into one stack.
 */
@ExcludeFromGeneratedCoverageReport
@ThemePreviews
@Composable
fun PreviewGenesisButtonTextWithIconAndIndicator(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        GenesisSurface(modifier = Modifier.padding(GenesisTheme.spacing.base)) {
            Column {
                GenesisButton(
                    label = BUTTON_LABEL,
                    iconStart = Icons.PlayCircle,
                    indicatorEnd = Icons.ChevronRight,
                    size = GenesisButtonSize.Large
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    label = BUTTON_LABEL,
                    iconStart = Icons.PlayCircle,
                    indicatorEnd = Icons.ChevronRight,
                    size = GenesisButtonSize.Medium
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    label = BUTTON_LABEL,
                    iconStart = Icons.PlayCircle,
                    indicatorEnd = Icons.ChevronRight,
                    size = GenesisButtonSize.Small
                )
            }
        }
    }
}

/**
 * No label is passed, so each button shows the PlayCircle icon together with whatever label
 * GenesisButton defaults to.
 */
@ExcludeFromGeneratedCoverageReport
@ThemePreviews
@Composable
fun PreviewGenesisButtonIconOnly(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        GenesisSurface(modifier = Modifier.padding(GenesisTheme.spacing.base)) {
            Column {
                GenesisButton(
                    iconStart = Icons.PlayCircle,
                    size = GenesisButtonSize.Large
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    iconStart = Icons.PlayCircle,
                    size = GenesisButtonSize.Medium
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    iconStart = Icons.PlayCircle,
                    size = GenesisButtonSize.Small
                )
            }
        }
    }
}

/**
 * Only loading = true and size are set; the label, icons and enabled state all come from
 * GenesisButton's defaults.
 */
@ExcludeFromGeneratedCoverageReport
@ThemePreviews
@Composable
fun PreviewGenesisButtonLoading(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        GenesisSurface(modifier = Modifier.padding(GenesisTheme.spacing.base)) {
            Column {
                GenesisButton(
                    loading = true,
                    size = GenesisButtonSize.Large
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    loading = true,
                    size = GenesisButtonSize.Medium
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    loading = true,
                    size = GenesisButtonSize.Small
                )
            }
        }
    }
}

/**
 * enabled = false is the only state change, and no label or onClick is passed, so both come from
 * GenesisButton's defaults.
 */
@ExcludeFromGeneratedCoverageReport
@ThemePreviews
@Composable
fun PreviewGenesisButtonDisabled(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        GenesisSurface(modifier = Modifier.padding(GenesisTheme.spacing.base)) {
            Column {
                GenesisButton(
                    enabled = false,
                    size = GenesisButtonSize.Large
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    enabled = false,
                    size = GenesisButtonSize.Medium
                )
                GenesisSpacer(vertical = 8)
                GenesisButton(
                    enabled = false,
                    size = GenesisButtonSize.Small
                )
            }
        }
    }
}

/**
 * Short label used by five of the nine previews: Size, TextOnly, TextWithIcon, TextWithIndicator
 * and TextWithIconAndIndicator.
 */
private const val BUTTON_LABEL = "Button"

/**
 * Two copies of the same 56-character sentence, the second prefixed by a space, giving 56 + 57 =
 * 113 characters; concatenating literals keeps this a compile-time constant.
 */
private const val BUTTON_LABEL_LONG =
    "Lorem ipsum dolor sit amet, consectetur adipiscing elit." +
            " Lorem ipsum dolor sit amet, consectetur adipiscing elit."
