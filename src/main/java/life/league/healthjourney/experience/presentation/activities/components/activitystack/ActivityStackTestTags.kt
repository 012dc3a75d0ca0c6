/*
 * Test tag strings that UI tests use to find the activity stack and each of its cards.
 */
package life.league.healthjourney.experience.presentation.activities.components.activitystack

internal object ActivityStackTestTags {
    const val ACTIVITY_STACK = "activity_stack"
    const val ACTIVITY_STACK_CARD = "activity_stack_card"
}
