/*
 * Describes one solution entry in a collection by its title, description, image URL, link and
 * type.
 */
package life.league.carecollections.presentation.detail.model

import androidx.annotation.DrawableRes
import life.league.health_needs_pages.R

/**
 * The indicator icon defaults to the care collection indicator drawable, so callers pass it only
 * to show a different icon.
 */
data class SolutionUiModel(
    val title: String,
    val description: String,
    val imageUrl: String,
    val url: String,
    val type: String,
    @DrawableRes
    val solutionIndicatorIcon: Int = R.drawable.ic_care_collection_solution_indicator,
)
