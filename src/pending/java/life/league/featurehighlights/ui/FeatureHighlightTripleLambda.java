/*
 * A three-argument callback over one captured object. Indices 0 to 2 send skip, page-loaded and
 * next events to FeatureHighlightScreenKt with a view model, an Integer, a FeatureHighlight and
 * another Integer. Any other index renders the skip text button with different argument types.
 */
package life.league.featurehighlights.ui;

import g2.u_2;

import i0.j2_2;

import androidx.compose.runtime.Composer;

import life.league.featurehighlights.model.FeatureHighlight;

import kotlin.jvm.functions.Function3;

public final class FeatureHighlightTripleLambda implements Function3 {
    public final int caseIndex;
    public final Object viewModel;

    public FeatureHighlightTripleLambda(int i, Object obj) {
        this.caseIndex = i;
        this.viewModel = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                return FeatureHighlightScreenKt.onSkipClicked((FeatureHighlightViewModel) this.viewModel, (Integer) obj, (FeatureHighlight) obj2, (Integer) obj3);
            case 1:
                return FeatureHighlightScreenKt.onPageLoaded((FeatureHighlightViewModel) this.viewModel, (Integer) obj, (FeatureHighlight) obj2, (Integer) obj3);
            case 2:
                return FeatureHighlightScreenKt.onNextClicked((FeatureHighlightViewModel) this.viewModel, (Integer) obj, (FeatureHighlight) obj2, (Integer) obj3);
            // Casts the captured object to u_2 and the arguments to j2_2, Composer and Integer. An
            // instance built for this case cannot serve the page-event cases, or the reverse,
            // without a ClassCastException.
            default:
                return FeatureHighlightScreenKt.skipTextButton((u_2) this.viewModel, (j2_2) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
