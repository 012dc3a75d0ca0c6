/*
 * Function3 that renders one slot of a health activity card for the stored model, with the slot
 * picked by kind. Each branch casts p0 to the scope type its slot expects, casts p1 to the
 * composer and unboxes p2. It then calls the slot function with the model first and returns that
 * function's result.
 */
package drarizo;

import layout.BoxLayoutScope;
import layout.LayoutScope;

import runtime.ComposerHandle;

import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.HealthActivityCardV3Kt;

import kotlin.jvm.functions.Function3;

public final class HealthActivityCardInvoker implements Function3 {
    /**
     * 0 selects the image slot, 1 the eyebrow and 2 the title; any other value renders the
     * headline.
     */
    public final int kind;
    public final HealthActivityCardUiModel model;

    /**
     * The parameter order is model then kind, the reverse of the field declaration order.
     */
    public HealthActivityCardInvoker(HealthActivityCardUiModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Kind 0 alone requires p0 to be a BoxLayoutScope, while the other kinds require a
                // LayoutScope. A mismatched scope throws ClassCastException.
                BoxLayoutScope boxScope = (BoxLayoutScope) p0;
                ComposerHandle composer = (ComposerHandle) p1;
                int intValue = ((Integer) p2).intValue();
                return HealthActivityCardV3Kt.imageSlot(this.model, boxScope, composer, intValue);
            case 1:
                LayoutScope layoutScope = (LayoutScope) p0;
                ComposerHandle composer2 = (ComposerHandle) p1;
                int intValue2 = ((Integer) p2).intValue();
                return HealthActivityCardV3Kt.eyebrowSlot(this.model, layoutScope, composer2, intValue2);
            case 2:
                LayoutScope layoutScope2 = (LayoutScope) p0;
                ComposerHandle composer3 = (ComposerHandle) p1;
                int intValue3 = ((Integer) p2).intValue();
                return HealthActivityCardV3Kt.titleSlot(this.model, layoutScope2, composer3, intValue3);
            // The default branch covers every kind other than 0, 1 and 2, so any value above 2 or
            // below 0 renders the headline slot.
            default:
                LayoutScope layoutScope3 = (LayoutScope) p0;
                ComposerHandle composer4 = (ComposerHandle) p1;
                int intValue4 = ((Integer) p2).intValue();
                return HealthActivityCardV3Kt.headlineSlot(this.model, layoutScope3, composer4, intValue4);
        }
    }
}
