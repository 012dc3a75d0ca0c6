/*
 * Holds preview composables for the team highlights tab, each built once as a fixed lambda
 * instance that calls teamHighlightsTabContent inside a LazyColumn builder. The cases vary the
 * page state (Loaded, Loading or Failed), the list (the preview list or an empty list), the team
 * rank (Uninitialized or a loaded rank) and the last flag. The first argument is false in every
 * case. Every callback passed through TeamHighlightUiCallbacks is an empty lambda, so interactions
 * in a preview do nothing.
 */
package life.league.healthjourney.challenges.challenge.team.highlights

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.healthjourney.challenges.paging.PaginationData

/**
 * Shared composable lambdas for the team highlights tab previews, each kept under a fixed key.
 */
internal object `ComposableSingletons$TeamHighlightTabContentPreviewsKt` {

    // Loaded highlights without a team rank.
    internal val `lambda$827064463`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(827064463, false, @Composable fun() {
            // LazyColumn supplies the list scope in which teamHighlightsTabContent is called.
            LazyColumn {
                // The rank is Uninitialized, so this case shows the loaded highlights with no rank
                // data supplied.
                teamHighlightsTabContent(
                    false,
                    PaginationData(Loaded(Unit), getPreviewHighlightsList(), true),
                    Uninitialized(),
                    TeamHighlightUiCallbacks({ _, _ -> }, { _, _ -> }, {}, {}),
                    false
                )
            }
        })

    // Loaded highlights with a team rank.
    internal val `lambda$_573574120`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-573574120, false, @Composable fun() {
            LazyColumn {
                // Matches the previous preview except that the rank is a loaded TeamRankUiModel of
                // 8 with a V2 points system (1000L, "activities"), so comparing the two shows what
                // the rank adds.
                teamHighlightsTabContent(
                    false,
                    PaginationData(Loaded(Unit), getPreviewHighlightsList(), true),
                    Loaded(TeamRankUiModel(8, ChallengePointsSystem.V2(1000L, "activities"))),
                    TeamHighlightUiCallbacks({ _, _ -> }, { _, _ -> }, {}, {}),
                    false
                )
            }
        })

    // Highlights still loading.
    internal val `lambda$_1176241494`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1176241494, false, @Composable fun() {
            LazyColumn {
                // Pairs the Loading state with the non-empty preview list and sets the third
                // PaginationData argument to false, unlike the loaded cases.
                teamHighlightsTabContent(
                    false,
                    PaginationData(Loading(), getPreviewHighlightsList(), false),
                    Uninitialized(),
                    TeamHighlightUiCallbacks({ _, _ -> }, { _, _ -> }, {}, {}),
                    false
                )
            }
        })

    // Failed page load, last argument set.
    internal val `lambda$_1448013714`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1448013714, false, @Composable fun() {
            LazyColumn {
                // Identical to the next failed preview except that the last argument is true, so
                // the pair differs only in that flag.
                teamHighlightsTabContent(
                    false,
                    PaginationData(Failed(""), getPreviewHighlightsList(), false),
                    Uninitialized(),
                    TeamHighlightUiCallbacks({ _, _ -> }, { _, _ -> }, {}, {}),
                    true
                )
            }
        })

    // Failed page load.
    internal val `lambda$956544706`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(956544706, false, @Composable fun() {
            LazyColumn {
                // A Failed page state with the preview list still passed and the last argument
                // false.
                teamHighlightsTabContent(
                    false,
                    PaginationData(Failed(""), getPreviewHighlightsList(), false),
                    Uninitialized(),
                    TeamHighlightUiCallbacks({ _, _ -> }, { _, _ -> }, {}, {}),
                    false
                )
            }
        })

    // Loaded with no highlights and a team rank.
    internal val `lambda$664371605`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(664371605, false, @Composable fun() {
            LazyColumn {
                // Loaded state with emptyList() and a loaded rank; this is the only case here that
                // passes no highlights.
                teamHighlightsTabContent(
                    false,
                    PaginationData(Loaded(Unit), emptyList(), true),
                    Loaded(TeamRankUiModel(8, ChallengePointsSystem.V2(1000L, "activities"))),
                    TeamHighlightUiCallbacks({ _, _ -> }, { _, _ -> }, {}, {}),
                    false
                )
            }
        })
}
