/*
 * Button settings for a node. Every field has a default, so an empty constructor gives an
 * unlabelled, enabled, non-quiet, non-destructive button that does not fill its width.
 */
package life.league.masonry.domain.model.properties

data class MasonryButtonProperties(
    val label: String? = null,
    val size: String? = null,
    val indicator: String? = null,
    val priority: String? = null,
    val quiet: Boolean = false,
    val destructive: Boolean = false,
    val textAlign: String? = null,
    val icon: String? = null,
    val fillWidth: Boolean = false,
    val hideLabel: Boolean = false,
    val disabled: Boolean = false,
) : MasonryDomainNodeProperties
