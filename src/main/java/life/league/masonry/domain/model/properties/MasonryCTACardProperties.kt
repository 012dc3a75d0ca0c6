/*
 * Immutable domain properties for a call-to-action card node: texts, icon URL, background color
 * string and button indicator.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.contract.data.MasonryCtaButtonIndicator

data class MasonryCTACardProperties(
    val title: String,
    val description: String,
    val buttonText: String,
    val iconUrl: String,
    val backgroundColor: String,
    val eyebrow: String,
    val buttonIndicator: MasonryCtaButtonIndicator,
) : MasonryDomainNodeProperties
