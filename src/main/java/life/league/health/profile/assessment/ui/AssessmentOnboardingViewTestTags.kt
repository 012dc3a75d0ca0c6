/*
 * Test tag strings the onboarding screen attaches to its pager indicator, slide and link.
 */
package life.league.health.profile.assessment.ui

object AssessmentOnboardingViewTestTags {

    const val pagerIndicator: String = "pager_indicator"
    const val title: String = "title"
    const val description: String = "description"
    const val linkText: String = "link_text"
}
