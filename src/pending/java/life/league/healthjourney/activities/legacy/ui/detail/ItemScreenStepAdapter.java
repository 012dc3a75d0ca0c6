/*
 * Captures a title and an item detail for one of two header calls. The choice is encoded only in
 * which constructor built the object, since both constructors take the same two types.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;

/**
 * Composable lambda for the item header; the constructor used decides the body.
 */
public final class ItemScreenStepAdapter implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final HealthJourneyItemDetail itemDetail;
    public final int variant;

    /**
     * Detail-first argument order sets variant 0, which invoke sends to showHeaderUnderline.
     */
    public ItemScreenStepAdapter(HealthJourneyItemDetail itemDetail, String title) {
        this.variant = 0;
        this.title = title;
        this.itemDetail = itemDetail;
    }

    /**
     * Title-first argument order sets variant 1, which reaches showHeaderTitle. Swapping the
     * argument order at a call site therefore changes which header method runs.
     */
    public ItemScreenStepAdapter(String title, HealthJourneyItemDetail itemDetail) {
        this.variant = 1;
        this.title = title;
        this.itemDetail = itemDetail;
    }

    @Override
    public Object invoke(Object composer, Object integer) {
        // Both methods take title before itemDetail, whichever constructor stored them.
        return switch (variant) {
            case 0 ->
                    HealthJourneyItemScreenKt.showHeaderUnderline(title, itemDetail, (androidx.compose.runtime.Composer) composer, (Integer) integer);
            default ->
                    HealthJourneyItemScreenKt.showHeaderTitle(title, itemDetail, (androidx.compose.runtime.Composer) composer, (Integer) integer);
        };
    }
}
