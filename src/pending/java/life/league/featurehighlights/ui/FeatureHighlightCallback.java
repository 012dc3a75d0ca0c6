/*
 * A one-argument callback whose case index picks one of two FeatureHighlightFragment handlers, for
 * exit completion and back press, or a content-description setter. The untyped owner is cast per
 * case, so the index and owner's type must match or invoke throws ClassCastException.
 */
package life.league.featurehighlights.ui;

import h3.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.featurehighlights.FeatureHighlights;

public final class FeatureHighlightCallback implements Function1 {
    public final int caseIndex;
    public final Object owner;

    public FeatureHighlightCallback(int i, Object obj) {
        this.caseIndex = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return FeatureHighlightFragment.handleExitCompletion((FeatureHighlightFragment) this.owner, (FeatureHighlights.CompletionType) obj);
            case 1:
                return FeatureHighlightFragment.handleBackPressed((FeatureHighlightFragment) this.owner, (Unit) obj);
            // Here owner must be the description String and the argument a c0_2.
            default:
                return FeatureHighlightScreenKt.setContentDescription((String) this.owner, (c0_2) obj);
        }
    }
}
