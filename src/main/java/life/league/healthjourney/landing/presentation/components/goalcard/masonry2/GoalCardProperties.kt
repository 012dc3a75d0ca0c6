/*
 * Describes the goal card's widget attributes as five optional fields, each defaulting to null;
 * Moshi reads and writes them through GoalCardPropertiesJsonAdapter.
 */
package life.league.healthjourney.landing.presentation.components.goalcard.masonry2

import com.squareup.moshi.JsonClass
import life.league.masonry.engine.core.node.MasonryNodeProperties

@JsonClass(generateAdapter = true)
public data class GoalCardProperties(
    val heading: String? = null,
    val subheading: String? = null,
    val imageSrc: String? = null,
    val imageAltText: String? = null,
    val actionNumber: Int? = null
) : MasonryNodeProperties
