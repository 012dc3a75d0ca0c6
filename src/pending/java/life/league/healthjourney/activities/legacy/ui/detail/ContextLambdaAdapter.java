/*
 * Wraps a Context-taking function around a captured androidx.lifecycle.v_2 owner. It calls
 * ActivityReferencesText for variant 0 and createActivityDescription for any other variant.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import android.content.Context;

/**
 * One-argument lambda over a {@link Context}; {@link #variant} selects the body.
 */
public final class ContextLambdaAdapter implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final androidx.lifecycle.v_2 owner;

    public ContextLambdaAdapter(androidx.lifecycle.v_2 vOwner, int i) {
        this.variant = i;
        this.owner = vOwner;
    }

    @Override
    public Object invoke(Object context) {
        // The owner always comes first, and the call-time argument is cast to Context; any other
        // type throws ClassCastException.
        return switch (variant) {
            case 0 -> HealthJourneyItemScreenKt.ActivityReferencesText(owner, (Context) context);
            default -> HealthJourneyItemScreenKt.createActivityDescription(owner, (Context) context);
        };
    }
}
