/*
 * Holds the test-tag strings that HealthProgramCard attaches to its image and text nodes for UI
 * tests.
 */
package life.league.healthjourney.challenges.components

object HealthProgramCardTags {
    const val IMAGE = "health_program_card_image"
    const val TAG = "health_program_card_tag"
    const val NAME = "health_program_card_name"
    const val CAPTION = "health_program_card_caption"
    const val DESCRIPTION = "health_program_card_description"
}
