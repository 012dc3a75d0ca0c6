/*
 * Holds the test tag strings that the progress card puts on its title text and its progress bar.
 */
package life.league.healthjourney.rewardsprogram.presentation.components

object ProgramProgressCard {
    const val PROGRESS = "progress"
    const val TITLE = "card title"
}
