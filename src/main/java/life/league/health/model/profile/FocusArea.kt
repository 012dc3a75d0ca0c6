/*
 * Contract for anything that exposes an id, a title and icon images.
 */
package life.league.health.model.profile

import life.league.genesis.commons.widget.banner.Image

interface FocusArea {
    val id: String
    val title: String
    val icons: List<Image>
}
