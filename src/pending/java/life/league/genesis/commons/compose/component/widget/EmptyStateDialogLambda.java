/*
 * Defers a composable call taking an int, a string and a b0_2 value until it is invoked with that
 * b0_2 value, a Composer and an int. Selector 0 goes to GenesisEmptyStateWidgetKt.h, 1 to
 * GenesisEmptyStateWidgetKt.l, and anything else to DelightDialogKt.g.
 */
package life.league.genesis.commons.compose.component.widget;

import i0.b0_2;

import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.DelightDialogKt;

import kotlin.jvm.functions.Function3;

public final class EmptyStateDialogLambda implements Function3 {
    public final int resId;
    // 0 and 1 render empty state content, 2 the delight dialog content.
    public final int selector;
    public final String text;

    /**
     * Always sets selector 2, so this form reaches the DelightDialogKt.g branch.
     */
    public EmptyStateDialogLambda(String text, int resId) {
        this.selector = 2;
        this.text = text;
        this.resId = resId;
    }

    /**
     * The caller picks the selector; any value other than 0 or 1 also reaches DelightDialogKt.g.
     */
    public EmptyStateDialogLambda(int resId, int selector, String text) {
        this.selector = selector;
        this.resId = resId;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int intValue = ((Integer) p3).intValue();
        int selector = this.selector;
        int resId = this.resId;
        String text = this.text;
        b0_2 layoutScope = (b0_2) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        switch (selector) {
            case 0:
                return GenesisEmptyStateWidgetKt.h(resId, text, layoutScope, composer, intValue);
            case 1:
                return GenesisEmptyStateWidgetKt.l(resId, text, layoutScope, composer, intValue);
            default:
                return DelightDialogKt.g(resId, text, layoutScope, composer, intValue);
        }
    }
}
