/*
 * Dispatches a two-argument function call to one of twenty-nine preview renderers or to a
 * state-saving step, chosen by a selector fixed at construction. Most cases cast the first
 * argument to a Composer and the second to an Integer and forward both unchanged. Case 21 instead
 * ignores the first argument, reads a PositionState from the second and returns a list built from
 * it. Callers must pass arguments of the types the chosen case expects, since a mismatch throws
 * ClassCastException.
 */
package app.preview.icons;

import collections.ArrayUtils;

import app.coroutines.PositionState;
import androidx.compose.runtime.Composer;
import app.data.store.FloatValueState;
import app.data.store.ValueState;

import life.league.albertahealth.features.menuitems.home.home.modal.ComposableSingletons$LiveChatFTUXBottomSheetKt;
import life.league.dashboard.masonry2.chart.ui.tooltip.ComposableSingletons$ChartTooltipPreviewKt;
import life.league.genesis.core.component.icon.ComposableSingletons$GenesisIconKt;
import life.league.genesis.core.component.image.preview.ComposableSingletons$PreviewGenesisImageKt;
import life.league.genesis.core.component.tag.preview.ComposableSingletons$PreviewGenesisTagKt;
import life.league.genesis.core.component.typography.heading.ComposableSingletons$GenesisHeadingTextKt;

import kotlin.jvm.functions.Function2;

import util.CoreNode;

public final class PreviewSingletonFunction implements Function2
{
    /**
     * Values 0 to 28 pick a named case, and any other value picks the heading preview content in
     * the default branch.
     */
    public final int selector;

    public PreviewSingletonFunction(int selector) {
        this.selector = selector;
    }

    @Override // functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Renderer cases return whatever the called preview returns, and the instance keeps no
        // other state, so one object can be invoked repeatedly with different composers.
        switch (this.selector) {
            case 0:
                // Cases 0 to 6 all forward to the icon preview holder, differing only in which of
                // its methods is called.
                return ComposableSingletons$GenesisIconKt.previewInterfaceIcons((Composer) p0, (Integer) p1);
            case 1:
                return ComposableSingletons$GenesisIconKt.previewCapabilityIcons((Composer) p0, (Integer) p1);
            case 2:
                return ComposableSingletons$GenesisIconKt.previewDescriptiveIcons((Composer) p0, (Integer) p1);
            case 3:
                return ComposableSingletons$GenesisIconKt.previewStatusIcons((Composer) p0, (Integer) p1);
            case 4:
                return ComposableSingletons$GenesisIconKt.previewBiometricIcons((Composer) p0, (Integer) p1);
            case 5:
                return ComposableSingletons$GenesisIconKt.previewTinyInterfaceIcons((Composer) p0, (Integer) p1);
            case 6:
                return ComposableSingletons$GenesisIconKt.previewTinyStatusIcons((Composer) p0, (Integer) p1);
            case 7:
                // Cases 7 to 20 all forward to the tag preview holder with the same two arguments.
                return ComposableSingletons$PreviewGenesisTagKt.renderMediumBoldTags((Composer) p0, (Integer) p1);
            case 8:
                return ComposableSingletons$PreviewGenesisTagKt.renderLongLabelTag((Composer) p0, (Integer) p1);
            case 9:
                return ComposableSingletons$PreviewGenesisTagKt.renderMediumTagShowcase((Composer) p0, (Integer) p1);
            case 10:
                return ComposableSingletons$PreviewGenesisTagKt.renderMediumTagFlowRow((Composer) p0, (Integer) p1);
            case 11:
                return ComposableSingletons$PreviewGenesisTagKt.renderSmallTagShowcase((Composer) p0, (Integer) p1);
            case 12:
                return ComposableSingletons$PreviewGenesisTagKt.renderSmallTagFlowRow((Composer) p0, (Integer) p1);
            case 13:
                return ComposableSingletons$PreviewGenesisTagKt.renderSuccessIconTags((Composer) p0, (Integer) p1);
            case 14:
                return ComposableSingletons$PreviewGenesisTagKt.renderUrlLabelTag((Composer) p0, (Integer) p1);
            case 15:
                return ComposableSingletons$PreviewGenesisTagKt.renderTintTags((Composer) p0, (Integer) p1);
            case 16:
                return ComposableSingletons$PreviewGenesisTagKt.renderMediumSubduedTags((Composer) p0, (Integer) p1);
            case 17:
                return ComposableSingletons$PreviewGenesisTagKt.renderPainterIconTags((Composer) p0, (Integer) p1);
            case 18:
                return ComposableSingletons$PreviewGenesisTagKt.renderSmallBoldTags((Composer) p0, (Integer) p1);
            case 19:
                return ComposableSingletons$PreviewGenesisTagKt.renderSmallSubduedTags((Composer) p0, (Integer) p1);
            case 20:
                return ComposableSingletons$PreviewGenesisTagKt.renderSmallSubduedIconTags((Composer) p0, (Integer) p1);
            case 21:
                {
                    // Saved form: current value, offset clamped to [-0.5, 0.5], count.
                    Object[] values = new Object[3];
                    // The second argument must be a PositionState, and its position's current and
                    // offset states are cast to ValueState and FloatValueState before being read.
                    PositionState state = (PositionState) p1;
                    values[0] = ((ValueState) state.position.currentState).getValue();
                    // Only the offset is clamped: an offset of 0.8 is stored as 0.5, -0.7 as -0.5,
                    // and -0.3 stays -0.3.
                    values[1] = CoreNode.clamp(((FloatValueState) state.position.offsetState).getFloatValue(), -0.5F, 0.5F);
                    values[2] = state.getCount();
                    // Element order is value, offset, count, so anything reading this list must
                    // index it the same way.
                    return ArrayUtils.listOf(values);
                }
            case 22:
                // Cases 22 to 25 forward to the bottom sheet and chart tooltip preview holders.
                return ComposableSingletons$LiveChatFTUXBottomSheetKt.invokeLiveChatSheetContent((Composer) p0, (Integer) p1);
            case 23:
                return ComposableSingletons$ChartTooltipPreviewKt.distanceWithIndicatorPreview((Composer) p0, (Integer) p1);
            case 24:
                return ComposableSingletons$ChartTooltipPreviewKt.distancePreview((Composer) p0, (Integer) p1);
            case 25:
                return ComposableSingletons$ChartTooltipPreviewKt.weightPreview((Composer) p0, (Integer) p1);
            case 26:
                // Cases 26 and 27 call two image preview methods whose names are used as they
                // stand.
                return ComposableSingletons$PreviewGenesisImageKt.welneRia585404729((Composer) p0, (Integer) p1);
            case 27:
                return ComposableSingletons$PreviewGenesisImageKt.welneRia114259539((Composer) p0, (Integer) p1);
            case 28:
                return ComposableSingletons$GenesisHeadingTextKt.renderHeadingPreview((Composer) p0, (Integer) p1);
            // Selector 29 and every value outside 0 to 28 reach this branch.
            default:
                return ComposableSingletons$GenesisHeadingTextKt.renderHeadingPreviewContent((Composer) p0, (Integer) p1);
        }
    }
}
