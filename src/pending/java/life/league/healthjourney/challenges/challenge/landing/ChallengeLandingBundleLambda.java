/*
 * Binds a ChallengeLandingFragment into a two-argument Kotlin function that does one of two
 * things. It either handles a refresh result given as a String and a Bundle, or produces the
 * fragment's Compose content given a Composer and an int.
 */
package life.league.healthjourney.challenges.challenge.landing;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

public final class ChallengeLandingBundleLambda implements Function2 {
    // Selects which fragment callback invoke dispatches to.
    public final int variant;
    public final ChallengeLandingFragment fragment;

    public ChallengeLandingBundleLambda(ChallengeLandingFragment challengeLandingFragment, int variant) {
        this.variant = variant;
        this.fragment = challengeLandingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ChallengeLandingFragment.onRefreshResult$lambda$11(this.fragment, (String) obj, (Bundle) obj2);
            // Any variant other than 0 unboxes obj2, so a null second argument throws
            // NullPointerException here.
            default:
                return ChallengeLandingFragment.ComposeContent$lambda$14(this.fragment, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
