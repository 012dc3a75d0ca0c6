/*
 * Maps an integer id, given at construction and never changed, to one of thirty static bodies held
 * in ComposableSingletons classes for the team screens. invoke switches on that id, casts its two
 * arguments to the pair the chosen body takes, and returns that body's result. There are two
 * pairs: a Composer with an Integer, or a HighlightCardUiModel with a HighlightReaction. The
 * instance holds no other state, so two instances with the same id behave the same.
 */
package life.league.healthjourney.challenges.challenge.team;

import life.league.healthjourney.challenges.challenge.team.createjoin.ComposableSingletons$CreateOrJoinTeamScreenKt;
import life.league.healthjourney.challenges.challenge.team.createteam.ComposableSingletons$CreateTeamScreenKt;
import life.league.healthjourney.challenges.challenge.team.error.ComposableSingletons$JoinTeamErrorScreenKt;
import life.league.healthjourney.challenges.challenge.team.existingteam.ComposableSingletons$SearchExistingTeamScreenKt;
import life.league.healthjourney.challenges.challenge.team.highlights.ComposableSingletons$TeamHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.team.highlights.ComposableSingletons$TeamHighlightTabContentPreviewsKt;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction;

import kotlin.jvm.functions.Function2;

/**
 * The argument types depend on the id. Most bodies take (j1.n_2, Integer), and the highlight
 * callbacks take (HighlightCardUiModel, HighlightReaction). Passing the other pair throws a
 * ClassCastException at invoke, not at construction. A null argument passes either cast, so it is
 * not caught here.
 */
public final class TeamPreviewPairLambda implements Function2 {
    /**
     * The result comes back as a plain Object, and the caller must know from the id which argument
     * pair to pass.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) { 
        // $$id selects which singleton lambda body this instance runs.
        switch (this.$$id) {
         // Ids 0 to 11 all take (j1.n_2, Integer).
         case 0: {
                // Id 0 is the only body from the invite banner holder. That holder is referenced
                // without an import, so it sits in this package.
                return ComposableSingletons$TeamLeaderboardInviteBannerKt.lambdaTeamLeaderboardInviteBannerContent((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 1: {
                // Id 1 is the only body taken from the create-or-join screen holder.
                return ComposableSingletons$CreateOrJoinTeamScreenKt.createOrJoinTeamScreenContent((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 2: {
                // Ids 2 to 6 reach createTeamContent0 to createTeamContent4 in order, so the
                // suffix is the id minus 2. For example, id 4 calls createTeamContent2.
                return ComposableSingletons$CreateTeamScreenKt.createTeamContent0((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 3: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamContent1((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 4: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamContent2((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 5: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamContent3((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 6: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamContent4((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 7: {
                // Id 7 is the only join-error body in this switch.
                return ComposableSingletons$JoinTeamErrorScreenKt.joinTeamErrorContent((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 8: {
                // Ids 8 to 10 share the existing-team search holder. Ids 8 and 9 call the numbered
                // contents 0 and 1, and id 10 calls previewContent.
                return ComposableSingletons$SearchExistingTeamScreenKt.searchExistingTeamContent0((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 9: {
                return ComposableSingletons$SearchExistingTeamScreenKt.searchExistingTeamContent1((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 10: {
                return ComposableSingletons$SearchExistingTeamScreenKt.previewContent((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 11: {
                // Id 11 is the last body taken from the highlight tab content holder. From id 12
                // on, every body comes from the previews holder.
                return ComposableSingletons$TeamHighlightTabContentKt.emptyHighlightsTextContent((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            // Ids 12 and 13 take a highlight card and a reaction, unlike the ids on either side of
            // them.
            case 12: {
                // The previews holder serves ids 12 to 29 but mixes both argument pairs, so the
                // holder alone does not tell which pair is expected; only the id does.
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.ignoreLoadingTapAction((HighlightCardUiModel) arg1, (HighlightReaction) arg2);
            }
            case 13: {
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.ignoreLoadingHighlightAction((HighlightCardUiModel) arg1, (HighlightReaction) arg2);
            }
            // Ids 14 to 19 go back to taking (j1.n_2, Integer).
            case 14: {
                // Ids 14 to 19 are six highlight previews in this id order: loaded, ranked,
                // loading, failed ranked, failed, and loaded ranked.
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewLoadedHighlights((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 15: {
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewRankedHighlights((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 16: {
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewLoadingHighlights((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 17: {
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewFailedRankedHighlights((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 18: {
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewFailedHighlights((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 19: {
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.previewLoadedRankedHighlights((androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            // From id 20 on, including the default, every body takes (HighlightCardUiModel,
            // HighlightReaction).
            case 20: {
                // Ids 20 to 28 each call a different highlight callback. None of them shares a
                // body with ids 12 and 13 or with the default.
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.ignoreHighlightTap((HighlightCardUiModel) arg1, (HighlightReaction) arg2);
            }
            case 21: {
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.ignoreTimedHighlightAction((HighlightCardUiModel) arg1, (HighlightReaction) arg2);
            }
            case 22: {
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.ignoreEmptyHighlightAction((HighlightCardUiModel) arg1, (HighlightReaction) arg2);
            }
            case 23: {
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.ignoreHighlightAction((HighlightCardUiModel) arg1, (HighlightReaction) arg2);
            }
            case 24: {
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.ignoreHighlightSelect((HighlightCardUiModel) arg1, (HighlightReaction) arg2);
            }
            case 25: {
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.ignoreRankedHighlightAction((HighlightCardUiModel) arg1, (HighlightReaction) arg2);
            }
            case 26: {
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.ignoreHighlightReaction((HighlightCardUiModel) arg1, (HighlightReaction) arg2);
            }
            case 27: {
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.rankedHighlightAction((HighlightCardUiModel) arg1, (HighlightReaction) arg2);
            }
            case 28: {
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.ignoreFailedHighlightAction((HighlightCardUiModel) arg1, (HighlightReaction) arg2);
            }
            // Id 29 and any unlisted id, negative or larger, land here. Their arguments are still
            // cast to the highlight pair.
            default: {
                // Because the default takes the highlight pair, invoking an unknown id with a
                // Composer and an Integer fails at the HighlightCardUiModel cast instead of
                // rendering anything.
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.ignoreFailedReactionAction((HighlightCardUiModel) arg1, (HighlightReaction) arg2);
            }
                                                                        }
                                            }
    /**
     * The id is stored as given with no range check. For example, new TeamPreviewPairLambda(42) is
     * accepted and later runs the default body.
     */
    public final int $$id;    public TeamPreviewPairLambda(int id) {
        // Nothing else is captured, so the switch alone decides the behaviour.
        this.$$id = id;    }
    }
