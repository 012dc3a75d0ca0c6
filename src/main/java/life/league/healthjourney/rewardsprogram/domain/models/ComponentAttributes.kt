/*
 * Bundles display attributes for one component; every field is a nullable string, so callers must
 * handle any being absent.
 */
package life.league.healthjourney.rewardsprogram.domain.models

data class ComponentAttributes(
    val iconUrl: String?,
    val richText: String?,
    val title: String?,
    val type: String?,
    val text: String?,
    val name: String?,
    val logomark: String?,
    val logotype: String?
)
