/*
 * Builds a loaded header UI model from fixed sample values and renders it through
 * ChallengeLandingHeaderScreen, so a preview varies only the title, status and locale. Every date
 * uses one timestamp and is formatted in UTC, so the output does not depend on the machine's time
 * zone.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import life.league.core.observable.Loaded
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.utils.FormatDateContext
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Fixed epoch milliseconds shared by every date, so start, end, creation, update and invite are
 * identical in all previews.
 */
private const val DATE_MILLISECONDS = 1690981788077

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun ChallengeHeaderPreview(
    title: String,
    status: ChallengeLandingHeaderStatusType,
    locale: Locale = Locale.US,
) {
    // Wrapped in Loaded so the screen receives its state as already loaded.
    val observable =
        Loaded(
            ChallengeLandingHeaderUiModel(
                title = title,
                subtitle = "",
                imageUrl = "",
                startDate = Date(DATE_MILLISECONDS),
                endDate = Date(DATE_MILLISECONDS),
                createdAt = Date(DATE_MILLISECONDS),
                updatedAt = Date(DATE_MILLISECONDS),
                type = Challenge.Type.GROUP,
                initiallyJoined = false,
                reachedGoal = false,
                joined = true,
                currentUserCanJoin = true,
                signupBeginDate = null,
                signUpByDate = null,
                invitedDate = Date(DATE_MILLISECONDS),
                status = status,
                labelText = "Eligible for 2024 Wellness and Rewards",
                formatDateContext = FormatDateContext(ZoneId.of("UTC"), locale),
            ),
        )
    // The second argument is an empty lambda, so any callback the screen raises does nothing here.
    ChallengeLandingHeaderScreen(
        state = observable,
        {},
    )
}
