/*
 * Dispatches one stored int, index, together with the three invoke arguments, to one of seven
 * content composables picked by variant. Variants 0 to 3 cast the first argument to j2_2, 4 casts
 * it to a List, 5 to k0.b and every other variant to i0.b0_2. The caller must therefore pass the
 * scope object that matches the chosen variant. The third argument is unboxed to int before each
 * call, and index is forwarded unchanged.
 */
package app.ui.composable;

import i0.j2_2;

import java.util.List;

import life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate.RecommendedUpdateScreenKt;
import life.league.genesis.commons.compose.component.banner.AssetBannerKt;
import life.league.genesis.commons.compose.component.pages.PillTabViewKt;
import life.league.genesis.core.component.bar.GenesisTopAppBarKt;
import life.league.genesis.core.component.tabs.previews.ComposableSingletons$PreviewGenesisTabRowKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeActivityEmptyStateViewKt;

public final class PreviewComposableLambda implements kotlin.jvm.functions.Function3 {

    /**
     * Each value from 0 to 5 names its own target; any other value, such as 6 or -1, reaches
     * ChallengeActivityEmptyStateViewDescription.
     */
    public final int variant;
    public final int index;

    /**
     * Takes index before variant. Both are int, so swapping them still compiles but sends the call
     * to a different target.
     */
    public PreviewComposableLambda(int index, int variant) {
        this.variant = variant;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return AssetBannerKt.invokeAttrIconContent(this.index, (j2_2) scopeArg, composer, intValue);
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return ComposableSingletons$PreviewGenesisTabRowKt.previewGenesisTabRowContent(this.index, (j2_2) scopeArg, composer, intValue);
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return RecommendedUpdateScreenKt.recommendedUpdateContent(this.index, (j2_2) scopeArg, composer, intValue);
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return RecommendedUpdateScreenKt.recommendedUpdatePreviewContent(this.index, (j2_2) scopeArg, composer, intValue);
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Here the first argument is a List rather than a scope; passing a j2_2 instead
                // throws ClassCastException.
                return PillTabViewKt.pillTabContent(this.index, (List) scopeArg, composer, intValue);
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                // This is the only branch that expects a k0.b as its first argument.
                return GenesisTopAppBarKt.populateLazyItem(this.index, (k0.b) scopeArg, composer, intValue);
            }
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Reached by every variant outside 0 to 5, with the first argument cast to
                // i0.b0_2.
                return ChallengeActivityEmptyStateViewKt.ChallengesActivityEmptyStateViewDescription(this.index, (i0.b0_2) scopeArg, composer, intValue);
        }
    }
}
