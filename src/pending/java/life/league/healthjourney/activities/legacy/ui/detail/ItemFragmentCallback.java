/*
 * Wraps three one-argument callbacks used by the item screen. Each one combines two captured
 * objects with the argument given to invoke.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import androidx.compose.ui.platform.ComposeView;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.domain.models.HelpfulTip;

import kotlin.jvm.functions.Function1;

public final class ItemFragmentCallback
implements Function1 {

    public final int caseIndex;

    /**
     * Despite its name, this field holds a HelpfulTip in case 0, next to a view model in target.
     * In the other cases it holds the HealthJourneyItemFragment.
     */
    public final Object fragment;

    public final Object target;

    /**
     * Arguments arrive as index, target, fragment, which differs from the order the fields are
     * declared in.
     */
    public ItemFragmentCallback(int caseIndex, Object target, Object fragment) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // 0 passes a String to logMarkTipReadError, and 1 handles a completion screen. Any other
        // index binds the ComposeView using a String.
        return switch (caseIndex) {
            case 0 -> HealthJourneyItemViewModel$markHelpfulTipAsRead$1.logMarkTipReadError((HealthJourneyItemViewModel)target, (HelpfulTip)fragment, (String)p1);
            case 1 -> HealthJourneyItemFragment.handleCompletionScreen((HealthJourneyItemDetail)target, (HealthJourneyItemFragment)fragment, (HealthJourneyItemCompletionScreen)p1);
            default -> HealthJourneyItemFragment.bindComposeView((ComposeView)target, (HealthJourneyItemFragment)fragment, (String)p1);
        };
    }
}
