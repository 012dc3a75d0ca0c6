/*
 * Captures the state, action callback, item list and activity of a feature-highlight screen and,
 * when invoked, reports a page change. All four values go to onPageChangedByNav for index 0 and to
 * onPageChangedByPager for any other index.
 */
package life.league.featurehighlights.ui;

import ac.v_2;

import android.app.Activity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FeatureHighlightScreenLambda implements Function0 {
    public final Activity activity;
    public final int caseIndex;
    public final List items;
    public final Function3 onAction;
    public final v_2 viewModel;

    public FeatureHighlightScreenLambda(v_2 state, Function3 function3, List list, Activity activity, int i) {
        this.caseIndex = i;
        this.viewModel = state;
        this.onAction = function3;
        this.items = list;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return FeatureHighlightScreenKt.onPageChangedByNav(this.viewModel, this.onAction, this.items, this.activity);
            // Both handlers take the same arguments in the same order, so only the index separates
            // the two uses.
            default:
                return FeatureHighlightScreenKt.onPageChangedByPager(this.viewModel, this.onAction, this.items, this.activity);
        }
    }
}
