/*
 * Groups banner settings, defaulting to heading level THREE and no leading icon.
 */
package life.league.genesis.core.component.status.banner.params

import life.league.genesis.core.component.typography.heading.params.GenesisHeadingLevel

data class GenesisStatusBannerProperties(
    val headingLevel: GenesisHeadingLevel = GenesisHeadingLevel.THREE,
    val leadingIcon: GenesisStatusBannerLeadingIcon? = null
)
