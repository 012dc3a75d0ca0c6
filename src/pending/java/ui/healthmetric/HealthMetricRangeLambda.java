/*
 * Captures a range-card model, a modifier and two indices so that Compose can call back later with
 * only a Composer and a changed-flags value. invoke casts those two arguments and forwards them,
 * with the captured state, to one of two HealthMetricRangeCardKt functions. The variant field
 * picks which function runs.
 */
package ui.healthmetric;

import life.league.dashboard.labs.components.healthMetricRangeCard.HealthMetricRangeCardKt;
import life.league.dashboard.labs.components.healthMetricRangeCard.HealthMetricRangeCardUiModel;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class HealthMetricRangeLambda implements Function2 {
    // Selects which composable is re-invoked.
    public final int variant;
    public final HealthMetricRangeCardUiModel model;
    public final Modifier modifier;
    public final int primaryIndex;
    public final int secondaryIndex;

    /**
     * The variant is stored as given and never checked: 0 selects the card, and any other value,
     * negative ones included, selects the body content.
     */
    public HealthMetricRangeLambda(HealthMetricRangeCardUiModel model, Modifier modifier, int primaryIndex, int secondaryIndex, int variant) {
        this.variant = variant;
        this.model = model;
        this.modifier = modifier;
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) o;
                // o1 must be a boxed Integer, because unboxing a null throws NullPointerException
                // and a value of another type throws ClassCastException.
                int changed = (Integer) o1;
                return HealthMetricRangeCardKt.invokeCard(model, modifier, primaryIndex, secondaryIndex, composer, changed);
            }
            default: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                return HealthMetricRangeCardKt.invokeBodyContent(model, modifier, primaryIndex, secondaryIndex, composer, changed);
            }
        }
    }
}
