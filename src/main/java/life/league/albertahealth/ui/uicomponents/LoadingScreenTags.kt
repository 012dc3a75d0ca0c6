/*
 * Holds the test tag that LoadingScreen attaches to its progress indicator.
 */
package life.league.albertahealth.ui.uicomponents

object LoadingScreenTags {
    const val LOADING = "LoadingScreenTags_loading"
}
