/*
 * A zero-argument callback that runs one of three screen actions on one captured object: back or
 * done on a FeatureHighlightViewModel, or a step taking a v_2. The object is cast per case, so its
 * type must match the index.
 */
package life.league.featurehighlights.ui;

import ac.v_2;

import kotlin.jvm.functions.Function0;

public final class FeatureHighlightStateLambda implements Function0 {
    public final int caseIndex;
    public final Object viewModel;

    public FeatureHighlightStateLambda(int i, Object obj) {
        this.caseIndex = i;
        this.viewModel = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return FeatureHighlightScreenKt.onBackClicked((FeatureHighlightViewModel) this.viewModel);
            case 1:
                return FeatureHighlightScreenKt.onDoneClicked((FeatureHighlightViewModel) this.viewModel);
            // Every index other than 0 and 1 expects a v_2 here, despite the field's name.
            default:
                return FeatureHighlightScreenKt$FeatureHighlightScreenContent$3$1.invokeWithState((v_2) this.viewModel);
        }
    }
}
