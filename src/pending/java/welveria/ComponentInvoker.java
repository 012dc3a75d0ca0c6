/*
 * Function2 that forwards a stored int argument, together with the composer and the int unboxed
 * from invoke, to one of fourteen preview or content functions chosen by kind. Both fields are
 * final and set once, so an instance always makes the same call. Whatever the chosen function
 * returns is returned unchanged.
 */
package welveria;

import life.league.genesis.core.alpha.component.accordion.GenesisAccordionKt;
import life.league.genesis.core.alpha.component.lineitem.GenesisListActionItemKt;
import life.league.genesis.core.alpha.component.segmentedcontrol.previews.GenesisSegmentedControlPreviewKt;
import life.league.genesis.core.component.input.form.GenesisFormFieldKt;
import life.league.genesis.core.component.input.label.GenesisInputLabelKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardBodyContentKt;
import life.league.rewards.achievements.presentation.points.PointsViewKt;

import runtime.ComposerHandle;

import kotlin.jvm.functions.Function2;

public final class ComponentInvoker implements Function2 {
    public final int kind;
    /**
     * Passed as the first parameter to whichever target kind selects; its meaning depends on that
     * target.
     */
    public final int argument;

    /**
     * The parameter order is argument then kind. Swapping them at a call site still compiles but
     * picks a different target.
     */
    public ComponentInvoker(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        ComposerHandle composer = (ComposerHandle) p0;
        // p1 must be a non-null Integer; unboxing null throws NullPointerException before
        // dispatch.
        int intValue = ((Integer) p1).intValue();
        // Example: new ComponentInvoker(5, 1) calls invokePillPoints(5, composer, n). Kind 13, or
        // any value above 12 or below 0, falls to longLabelsPreviewRecompose.
        switch (kind) {
            case 0:
                return GenesisFormFieldKt.previewToolbarButtonMock(this.argument, composer, intValue);
            case 1:
                return PointsViewKt.invokePillPoints(this.argument, composer, intValue);
            // Kinds 2 to 4 all call accordion previews, differing only in which expansion or
            // divider setup they show.
            case 2:
                return GenesisAccordionKt.invokeIsExpandedPreview(this.argument, composer, intValue);
            case 3:
                return GenesisAccordionKt.invokeDefaultExpandedPreview(this.argument, composer, intValue);
            case 4:
                return GenesisAccordionKt.invokeDividerPositionPreview(this.argument, composer, intValue);
            case 5:
                return HealthActivityCardBodyContentKt.expirationIconComposable(this.argument, composer, intValue);
            case 6:
                return GenesisListActionItemKt.previewGenesisLineItemMultiLineRestart(this.argument, composer, intValue);
            case 7:
                return GenesisListActionItemKt.previewGenesisLineItemSingleLineRestart(this.argument, composer, intValue);
            case 8:
                return GenesisListActionItemKt.previewGenesisLineItemSingleLineStandardSizeRestart(this.argument, composer, intValue);
            case 9:
                return GenesisInputLabelKt.optionalIndicatorContent(this.argument, composer, intValue);
            case 10:
                return GenesisSegmentedControlPreviewKt.singlePreviewRecompose(this.argument, composer, intValue);
            case 11:
                return GenesisSegmentedControlPreviewKt.multiplePreviewRecompose(this.argument, composer, intValue);
            case 12:
                return GenesisSegmentedControlPreviewKt.threeItemsPreviewRecompose(this.argument, composer, intValue);
            // Catch-all for every kind not matched above, so no kind is rejected.
            default:
                return GenesisSegmentedControlPreviewKt.longLabelsPreviewRecompose(this.argument, composer, intValue);
        }
    }
}
