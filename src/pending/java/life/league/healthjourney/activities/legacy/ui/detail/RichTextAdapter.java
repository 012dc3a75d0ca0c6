/*
 * Binds a label, an action-link callback and an item detail into a function over RichText. It
 * calls ActivityReferences2 for variant 0 and ActivityDescription2 otherwise, with the label first
 * and the RichText last.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import life.league.genesis.commons.widget.text.RichText;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;

/**
 * One-argument lambda over a {@link RichText}; {@link #variant} selects the body.
 */
public final class RichTextAdapter implements kotlin.jvm.functions.Function1 {
    public final HealthJourneyItemDetail detail;
    public final String label;
    public final kotlin.jvm.functions.Function3 onActionLinkClicked;
    public final int variant;

    /**
     * The String parameter is stored as label and the HealthJourneyItemDetail parameter as detail,
     * whatever their names. The last int parameter is the variant.
     */
    public RichTextAdapter(String itemDetail, kotlin.jvm.functions.Function3 onActionLinkClicked, HealthJourneyItemDetail sCREEN_NAME,int i) {
        this.variant = i;
        this.label = itemDetail;
        this.onActionLinkClicked = onActionLinkClicked;
        this.detail = sCREEN_NAME;
    }

    @Override
    public Object invoke(Object richText) {
        // An argument that is not a RichText throws ClassCastException at the cast, before either
        // method runs.
        return switch (variant) {
            case 0 ->
                    HealthJourneyItemScreenKt.ActivityReferences2(label, onActionLinkClicked, detail, (RichText) richText);
            default ->
                    HealthJourneyItemScreenKt.ActivityDescription2(label, onActionLinkClicked, detail, (RichText) richText);
        };

    }
}
