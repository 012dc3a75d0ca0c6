/*
 * Wraps one captured object and, on a three-argument invoke, either renders reaction content
 * through TeamLandingScreenKt or builds a reaction state through TeamLandingViewModel, depending
 * on the id given at construction.
 */
package life.league.healthjourney.challenges.challenge.team;

import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction;
import life.league.healthjourney.challenges.challenge.usecase.models.ReactionType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Id 0 treats viewModel as an n_2 and takes (k0.b, j1.n_2, Integer). Any other id needs a
 * TeamLandingViewModel and takes (String, ReactionType, HighlightReaction).
 */
public final class TeamLandingReactionLambda implements Function3 {
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) { 
        switch (this.$$id) {
         case 0: {
                return TeamLandingScreenKt.landingReactionContent((Function2) this.viewModel, (k0.b) arg1, (androidx.compose.runtime.Composer) arg2, (Integer) arg3);
            }
            default: {
                return TeamLandingViewModel.createReactionState((TeamLandingViewModel) this.viewModel, (String) arg1, (ReactionType) arg2, (HighlightReaction) arg3);
            }
                                }
            }
    /**
     * This field is typed Object so it can hold either a Function2 or a TeamLandingViewModel. It
     * is cast only in invoke, so a wrong type fails there with a ClassCastException.
     */
    public final Object viewModel;
public final int $$id;    public TeamLandingReactionLambda(int id, Object viewModel) {
        this.$$id = id;
        this.viewModel = viewModel;    }
    }
