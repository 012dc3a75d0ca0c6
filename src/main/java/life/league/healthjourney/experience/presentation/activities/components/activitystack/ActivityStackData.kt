/*
 * Describes a stack of activity cards with heading, button and link texts plus campaign fields.
 * Every field but items defaults to empty, and campaignType may also be null.
 */
package life.league.healthjourney.experience.presentation.activities.components.activitystack

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityStackData(
    val heading: String = "",
    val headerButtonLabel: String = "",
    val headerLinkUrl: String = "",
    val subheading: String = "",
    val buttonText: String = "",
    val buttonDeeplinkUrl: String = "",
    val productIdentifier: String = "",
    val campaignType: String? = "",
    val campaignTypes: List<String> = emptyList(),
    val items: List<ActivityStackCardData>
)
