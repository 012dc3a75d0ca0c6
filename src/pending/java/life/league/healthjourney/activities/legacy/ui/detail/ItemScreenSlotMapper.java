/*
 * Dispatches two-argument calls for the item screen by caseIndex alone, with no captured values.
 * Indexes 0 to 2 take a Composer and an Integer and render fixed slots. The rest take an item
 * detail plus a second value: a multi-step completion method, a CTA, a helpful tip or a devices
 * data type.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import androidx.compose.runtime.Composer;

import life.league.devicescontract.model.DevicesDataType;
import life.league.healthjourney.activities.legacy.domain.models.CTA;
import life.league.healthjourney.activities.legacy.domain.models.CompletionMethod;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.domain.models.HelpfulTip;

import kotlin.jvm.functions.Function2;

public final class ItemScreenSlotMapper
implements Function2 {

    public final int caseIndex;

    public ItemScreenSlotMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Indexes 6, 7 and the default all cast to the same pair, detail and DevicesDataType, so
        // only the index separates the preview, GoalProgressByType and goalProgressAction. Index
        // 8, or any unlisted value, reaches goalProgressAction.
        return switch (caseIndex) {
            case 0 -> ComposableSingletons$HealthJourneyItemScreenKt.renderSlotA((Composer)p1, (Integer)p2);
            case 1 -> ComposableSingletons$HealthJourneyItemScreenKt.renderSlotB((Composer)p1, (Integer)p2);
            case 2 -> ComposableSingletons$HealthJourneyItemScreenKt.renderSlotC((Composer)p1, (Integer)p2);
            case 3 -> HealthJourneyItemScreenKt.showMultiStepPreview((HealthJourneyItemDetail)p1, (CompletionMethod.MultiStep)p2);
            case 4 -> HealthJourneyItemScreenKt.showCtaPreview((HealthJourneyItemDetail)p1, (CTA)p2);
            case 5 -> HealthJourneyItemScreenKt.showHelpfulTipPreview((HealthJourneyItemDetail)p1, (HelpfulTip)p2);
            case 6 -> HealthJourneyItemScreenKt.showDeviceTypePreview((HealthJourneyItemDetail)p1, (DevicesDataType)p2);
            case 7 -> HealthJourneyItemScreenKt.GoalProgressByType((HealthJourneyItemDetail)p1, (DevicesDataType)p2);
            default -> HealthJourneyItemScreenKt.goalProgressAction((HealthJourneyItemDetail)p1, (DevicesDataType)p2);
        };
    }
}
