/*
 * Holds a health need's slug plus the id, title and icons that FocusArea requires, all defaulting
 * to empty values.
 */
package life.league.health.model.profile

import life.league.genesis.commons.widget.banner.Image

data class HealthNeedCard(
    val urlSlug: String = "",
    override val id: String = "",
    override val title: String = "",
    override val icons: List<Image> = listOf(),
) : FocusArea
