/*
 * Provides Compose content lambdas that take a Composer and an Integer. It forwards them, with two
 * captured objects, either to the item fragment's content binder or to the item screen UI.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;

import kotlin.jvm.functions.Function2;

public final class ItemComposeHandler
implements Function2 {

    public final int caseIndex;

    /**
     * Typed Object because it holds a HealthJourneyItemFragment for caseIndex 0 and a
     * HealthJourneyItemDetail for any other index. The context field likewise holds a ComposeView
     * or a Context, so both must match the index.
     */
    public final Object target;

    public final Object context;

    public ItemComposeHandler(int caseIndex, Object target, Object context) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return switch (caseIndex) {
            case 0 -> HealthJourneyItemFragment.bindContent((HealthJourneyItemFragment)target, (ComposeView)context, (Composer)p1, (Integer)p2);
            default -> HealthJourneyItemScreenKt.showHealthJourneyItemScreenUi((HealthJourneyItemDetail)target, (Context)context, (Composer)p1, (Integer)p2);
        };
    }
}
