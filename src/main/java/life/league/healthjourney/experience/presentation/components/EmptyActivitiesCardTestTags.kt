package life.league.healthjourney.experience.presentation.components

/**
 * Shared tag strings let UI tests find the card and its action button.
 */
object EmptyActivitiesCardTestTags {
    const val EMPTY_STATE_CARD = "empty_state_card"
    const val EMPTY_STATE_CARD_BUTTON = "empty_state_card_button"
}
