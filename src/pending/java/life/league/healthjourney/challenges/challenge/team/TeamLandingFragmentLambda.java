/*
 * Wraps two TeamLandingFragment static entry points as one two-argument Function2. The id given at
 * construction picks which one invoke forwards both arguments to.
 */
package life.league.healthjourney.challenges.challenge.team;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

public final class TeamLandingFragmentLambda implements Function2 {
    @Override
    public final Object invoke(Object arg1, Object arg2) { 
        switch (this.$$id) {
            case 0: {
                return TeamLandingFragment.composeContent((TeamLandingFragment) this.fragment, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            // Every id except 0 lands here, so arg1 must be a String and arg2 a Bundle, or the
            // casts throw ClassCastException.
            default: {
                return TeamLandingFragment.handleRefreshResult((TeamLandingFragment) this.fragment, (String) arg1, (Bundle) arg2);
            }
                    }
            }
    public final TeamLandingFragment fragment;
public final int $$id;    public TeamLandingFragmentLambda(TeamLandingFragment fragment, int id) {
        this.$$id = id;
        this.fragment = fragment;    }
    }
