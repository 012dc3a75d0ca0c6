/*
 * Supplies a deferred step change for a multi-step goal. Invoking it passes the stored progress,
 * step, listener and item detail to either decrementProgress or incrementProgress. The direction
 * is fixed by the constructor that built the instance, not by any argument.
 */
package life.league.healthjourney.activities.legacy.ui.component;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;

import kotlin.jvm.functions.Function0;

public final class GoalProgressProvider
implements Function0 {
    public final int caseIndex;
    public final float progress;
    public final int step;
    public final MultiStepProgressPlusMinusListener listener;
    public final HealthJourneyItemDetail detail;

    /**
     * The parameter order float, int, listener, detail selects this overload. It sets caseIndex 0,
     * so invoke decrements.
     */
    public GoalProgressProvider(float f, int n, MultiStepProgressPlusMinusListener multiStepProgressPlusMinusListener, HealthJourneyItemDetail healthJourneyItemDetail) {
        this.caseIndex = 0;
        this.progress = f;
        this.step = n;
        this.listener = multiStepProgressPlusMinusListener;
        this.detail = healthJourneyItemDetail;
    }

    /**
     * Listener and detail come first, which selects this overload. It sets caseIndex 1, so invoke
     * increments.
     */
    public GoalProgressProvider(MultiStepProgressPlusMinusListener multiStepProgressPlusMinusListener, HealthJourneyItemDetail healthJourneyItemDetail, float f, int n) {
        this.caseIndex = 1;
        this.listener = multiStepProgressPlusMinusListener;
        this.detail = healthJourneyItemDetail;
        this.progress = f;
        this.step = n;
    }

    @Override
    public final Object invoke() {
        // Any nonzero index increments, and only 0 decrements.
        int n = this.caseIndex;
        if (n != 0) {
            return GoalProgressKt.incrementProgress(this.progress, this.step, this.listener, this.detail);
        }
        return GoalProgressKt.decrementProgress(this.progress, this.step, this.listener, this.detail);
    }
}
