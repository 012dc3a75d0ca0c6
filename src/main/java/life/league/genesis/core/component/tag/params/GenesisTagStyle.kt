/*
 * Resolves the background, border and text colors for a tag from the active theme, given a
 * category and an emphasis. A style value holds that pair, and each of the three resolvers maps it
 * to one color token under GenesisTheme.colors.tag when it is called. Nothing is cached, so the
 * result tracks whichever theme is current where the resolver is invoked. Each resolver has the
 * same shape: an outer when on category and an inner when on emphasis. None of them has an else
 * branch, so adding a category or emphasis value stops compilation until every resolver covers it.
 */
package life.league.genesis.core.component.tag.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/**
 * Both values are fixed at construction and private, so callers only get colors out of a style and
 * never the pair itself. Being a data class, two styles built from the same category and emphasis
 * compare equal and share a hash code.
 */
data class GenesisTagStyle(
    private val category: GenesisTagCategory,
    private val emphasis: GenesisTagEmphasis,
) {

    @Composable
    internal fun backgroundColor(): Color {
        return when (this.category) {
            GenesisTagCategory.One -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.oneBackgroundBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.oneBackgroundSubdued
            }

            GenesisTagCategory.Two -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.twoBackgroundBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.twoBackgroundSubdued
            }

            GenesisTagCategory.Three -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.threeBackgroundBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.threeBackgroundSubdued
            }

            GenesisTagCategory.Four -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.fourBackgroundBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.fourBackgroundSubdued
            }

            GenesisTagCategory.Neutral -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.neutralBackgroundBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.neutralBackgroundSubdued
            }

            GenesisTagCategory.Success -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.successBackgroundBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.successBackgroundSubdued
            }

            GenesisTagCategory.Critical -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.criticalBackgroundBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.criticalBackgroundSubdued
            }

            GenesisTagCategory.Warning -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.warningBackgroundBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.warningBackgroundSubdued
            }

            // Highlight is the one category whose tokens carry a different name: it reads the
            // informational background colors. Keep this mapping in step with borderColor and
            // textColor, which do the same for their tokens.
            GenesisTagCategory.Highlight -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.informationalBackgroundBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.informationalBackgroundSubdued
            }
        }
    }

    /**
     * Uses the same category-then-emphasis lookup as backgroundColor, but over the border tokens,
     * so a given style gets a border from the same family as its fill. For example, Critical with
     * Bold returns criticalBorderBold. Like the other resolvers, it must be called from
     * composition.
     */
    @Composable
    internal fun borderColor(): Color {
        return when (this.category) {
            GenesisTagCategory.One -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.oneBorderBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.oneBorderSubdued
            }

            GenesisTagCategory.Two -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.twoBorderBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.twoBorderSubdued
            }

            GenesisTagCategory.Three -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.threeBorderBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.threeBorderSubdued
            }

            GenesisTagCategory.Four -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.fourBorderBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.fourBorderSubdued
            }

            GenesisTagCategory.Neutral -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.neutralBorderBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.neutralBorderSubdued
            }

            GenesisTagCategory.Success -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.successBorderBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.successBorderSubdued
            }

            GenesisTagCategory.Critical -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.criticalBorderBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.criticalBorderSubdued
            }

            GenesisTagCategory.Warning -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.warningBorderBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.warningBorderSubdued
            }

            // As in the background lookup, Highlight maps to the informational border tokens
            // rather than to tokens named after the category.
            GenesisTagCategory.Highlight -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.informationalBorderBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.informationalBorderSubdued
            }
        }
    }

    /**
     * Uses the same two-level lookup over the text tokens, so a tag's label color matches the fill
     * chosen by backgroundColor for the same pair. For example, Neutral with Subdued returns
     * neutralTextSubdued. A category and emphasis pair added here also needs a branch in the other
     * two resolvers.
     */
    @Composable
    internal fun textColor(): Color {
        return when (this.category) {
            GenesisTagCategory.One -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.oneTextBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.oneTextSubdued
            }

            GenesisTagCategory.Two -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.twoTextBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.twoTextSubdued
            }

            GenesisTagCategory.Three -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.threeTextBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.threeTextSubdued
            }

            GenesisTagCategory.Four -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.fourTextBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.fourTextSubdued
            }

            GenesisTagCategory.Neutral -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.neutralTextBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.neutralTextSubdued
            }

            GenesisTagCategory.Success -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.successTextBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.successTextSubdued
            }

            GenesisTagCategory.Critical -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.criticalTextBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.criticalTextSubdued
            }

            GenesisTagCategory.Warning -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.warningTextBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.warningTextSubdued
            }

            // Highlight again reads the informational tokens, so all three of its colors come from
            // that family.
            GenesisTagCategory.Highlight -> when (this.emphasis) {
                GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.informationalTextBold
                GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.informationalTextSubdued
            }
        }
    }
}
