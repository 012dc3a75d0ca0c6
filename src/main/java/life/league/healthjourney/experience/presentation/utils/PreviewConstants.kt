/*
 * Declares a single compile-time string constant, named as a preview group.
 */
package life.league.healthjourney.experience.presentation.utils

const val JOURNEY_EXPERIENCE_PREVIEW_GROUP = "Journey Experience"
