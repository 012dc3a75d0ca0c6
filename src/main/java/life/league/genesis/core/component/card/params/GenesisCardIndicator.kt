/*
 * Defines a closed set of card indicator icons, each pairing a themed drawable id with
 * accessibility text. Callers can pass their own alt text when they create an indicator, or else
 * the subtype's default string resource is used. Both the icon id and the resolved text are read
 * during composition.
 */
package life.league.genesis.core.component.card.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.R
import life.league.genesis.core.theme.GenesisTheme

sealed class GenesisCardIndicator(private val altText: String? = null) {
    /**
     * String resource id used only when no alt text was passed to the constructor.
     */
    internal abstract val defaultAltTextRes: Int
    /**
     * Each subtype returns a drawable id from the current theme; meatballs and refresh use the
     * regular icon set, the others the tiny icon set.
     */
    @Composable
    abstract fun resourceId(): Int

    @Composable
    fun getAltText(): String = altText ?: stringResource(defaultAltTextRes)

    class Meatballs(altText: String? = null) : GenesisCardIndicator(altText) {
        override val defaultAltTextRes = R.string.genesis_core_card_indicator_meatballs_a11y

        @Composable
        override fun resourceId(): Int {
            return GenesisTheme.icons.`interface`.meatballs
        }
    }

    class ExternalLink(altText: String? = null) : GenesisCardIndicator(altText) {
        override val defaultAltTextRes = R.string.genesis_core_card_indicator_external_link_a11y

        @Composable
        override fun resourceId(): Int {
            return GenesisTheme.tinyIcons.`interface`.externalLink
        }
    }

    class RightChevron(altText: String? = null) : GenesisCardIndicator(altText) {
        override val defaultAltTextRes = R.string.genesis_core_card_indicator_right_chevron_a11y

        @Composable
        override fun resourceId(): Int {
            return GenesisTheme.tinyIcons.`interface`.disclosureIndicator
        }
    }

    class NewWindowInternal(altText: String? = null) : GenesisCardIndicator(altText) {
        override val defaultAltTextRes = R.string.genesis_core_card_indicator_new_window_a11y
        @Composable
        override fun resourceId(): Int {
            return GenesisTheme.tinyIcons.`interface`.newWindowInternal
        }
    }

    class Refresh(altText: String? = null) : GenesisCardIndicator(altText) {
        override val defaultAltTextRes = R.string.genesis_core_card_indicator_refresh_a11y

        @Composable
        override fun resourceId(): Int {
            return GenesisTheme.icons.`interface`.refresh
        }
    }
}
