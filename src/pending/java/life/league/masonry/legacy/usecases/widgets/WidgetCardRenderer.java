/*
 * Supplies the content lambda for several widget cards as a Function3 that takes a layout scope,
 * the Compose Composer and an integer flags value. The widget data is captured at construction,
 * and kind picks which display class's scopedContent receives it. Each branch casts both the data
 * and the scope to the types that display expects, so kind and data must describe the same widget
 * type.
 */
package life.league.masonry.legacy.usecases.widgets;

import i0.b0_2;
import i0.j2_2;
import i0.v_2;

import androidx.compose.runtime.Composer;

import life.league.masonry.contract.data.MasonryExtraSmallVisualWidgetData;
import life.league.masonry.contract.data.MasonryMiniCardData;
import life.league.masonry.contract.data.MasonryProductCardData;
import life.league.masonry.contract.data.MasonryTextLargeVisualWidgetData;
import life.league.masonry.contract.data.MasonryTextSmallVisualWidgetData;
import life.league.masonry.contract.data.MasonryWidgetData;

import kotlin.jvm.functions.Function3;

// Renders a widget's content inside the given layout scope, chosen by kind.
public final class WidgetCardRenderer implements Function3 {
    public final int kind;
    public final MasonryWidgetData data;

    public WidgetCardRenderer(MasonryWidgetData masonryWidgetData, int kind) {
        this.kind = kind;
        this.data = masonryWidgetData;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // Kind 0 goes to the extra small visual card, 1 to the product card, 2 to the large text
        // visual, 3 to the small text visual, and any other value to the two-up card.
        int i = this.kind;
        if (i == 0) {
            return DisplayExtraSmallVisualCard.scopedContent((MasonryExtraSmallVisualWidgetData) this.data, (v_2) scope, (Composer) composer, ((Integer) flags).intValue());
        }
        if (i == 1) {
            return DisplayProductCard.scopedContent((MasonryProductCardData) this.data, (j2_2) scope, (Composer) composer, ((Integer) flags).intValue());
        }
        if (i == 2) {
            return DisplayTextLargeVisual.scopedContent((MasonryTextLargeVisualWidgetData) this.data, (j2_2) scope, (Composer) composer, ((Integer) flags).intValue());
        }
        if (i == 3) {
            return DisplayTextSmallVisual.scopedContent((MasonryTextSmallVisualWidgetData) this.data, (j2_2) scope, (Composer) composer, ((Integer) flags).intValue());
        }
        return DisplayTwoUpCard.scopedContent((MasonryMiniCardData) this.data, (b0_2) scope, (Composer) composer, ((Integer) flags).intValue());
    }
}
