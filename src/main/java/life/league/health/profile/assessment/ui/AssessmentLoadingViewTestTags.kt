/*
 * Holds the test tag string used to locate the progress bar.
 */
package life.league.health.profile.assessment.ui

object AssessmentLoadingViewTestTags {
    const val progressBar = "progress_bar"
}
