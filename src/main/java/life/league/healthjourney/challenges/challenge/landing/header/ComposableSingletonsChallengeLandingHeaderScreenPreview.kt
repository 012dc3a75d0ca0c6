package life.league.healthjourney.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import life.league.core.observable.Loaded
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.utils.FormatDateContext

// Preview content for the challenge landing header screen.
internal object `ComposableSingletons$ChallengeLandingHeaderScreenPreviewKt` {
    // Group challenge with a team card and progress card.
    internal val `lambda$-1961531537`: @Composable () -> Unit = {
        ChallengeLandingHeaderScreen(
            Loaded(
                ChallengeLandingHeaderUiModel(
                    "",
                    "",
                    "Preview Group Challenge Name",
                    Date(1690981788077L),
                    Date(1690981788077L),
                    Date(1690981788077L),
                    Date(1690981788077L),
                    Challenge.Type.GROUP,
                    true,
                    false,
                    true,
                    true,
                    TeamCard("Preview Team Name", ""),
                    ProgressCard(20.0f, 2, 10),
                    null,
                    ChallengeLandingHeaderStatusType.ActivePill,
                    "Eligible for 2024 Wellness & Rewards Program",
                    FormatDateContext(ZoneId.of("UTC"), Locale.US),
                ),
            ),
            {},
        )
    }

    // Solo challenge with a progress card only.
    internal val `lambda$1728688715`: @Composable () -> Unit = {
        ChallengeLandingHeaderScreen(
            Loaded(
                ChallengeLandingHeaderUiModel(
                    "",
                    "",
                    "Preview Solo Challenge Name",
                    Date(1690981788077L),
                    Date(1690981788077L),
                    Date(1690981788077L),
                    Date(1690981788077L),
                    Challenge.Type.SOLO,
                    true,
                    false,
                    true,
                    false,
                    null,
                    ProgressCard(20.0f, 2, 10),
                    null,
                    ChallengeLandingHeaderStatusType.ActivePill,
                    "Eligible for 2024 Wellness & Rewards Program",
                    FormatDateContext(ZoneId.of("UTC"), Locale.US),
                ),
            ),
            {},
        )
    }
}
