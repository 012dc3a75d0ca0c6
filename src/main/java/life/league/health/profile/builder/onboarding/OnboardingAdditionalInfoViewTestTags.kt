package life.league.health.profile.builder.onboarding

/**
 * The view and its tests both look items up by these tags, so renaming one breaks the matching
 * test lookups.
 */
object OnboardingAdditionalInfoViewTestTags {
    /**
     * Content item title, expected a %d input to format
     */
    const val contentTitle: String = "content_title_%d"

    /**
     * Content item description, expected a %d input to format
     */
    const val contentDescription: String = "content_description_%d"

    const val headerTitle: String = "header_title"

    const val headerDescription: String = "header_description"

    const val linkButton = "link_button"
}
