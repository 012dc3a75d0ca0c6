/*
 * Ties each landing tab to a path fragment used to match deeplinks.
 */
package life.league.healthjourney.experience.presentation.landing.view

enum class JourneyExperienceLandingTab(
    val deeplinkPath: String,
) {
    ACTIVITIES("health-journey"),
    PROGRESS("health-progress"),
    HISTORY("health-history"),
    EXPLORE("health-programs");

    companion object {
        /**
         * Returns the first entry in declaration order whose path is a substring of the given
         * path; for example "x/health-progress" gives PROGRESS, and an unmatched path gives null.
         */
        fun fromDeeplinkPath(path: String) = entries.firstOrNull { path.contains(it.deeplinkPath) }
    }
}
