/*
 * Adapts thirty static composable slot bodies to the three-argument Function3 interface through
 * one class. The index stored at construction selects the body. invoke casts the receiver to the
 * scope that body takes, casts the second argument to Composer and the third to Integer, then
 * returns the body's result unchanged. Most cases take a LayoutScope, BoxScope or RowScope
 * receiver, but cases 13 and 14 take an Integer receiver instead. Indices 0 through 28 each name
 * one body, and every other value, negative ones included, reaches the default
 * gridViewItemContent.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.foundation.layout.BoxScope;
import i0.LayoutScope;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import life.league.genesis.commons.compose.component.carousel.ComposableSingletons$VerticalListKt;
import life.league.genesis.commons.compose.component.pages.ComposableSingletons$GenesisTabViewKt;
import life.league.genesis.commons.compose.component.pages.ComposableSingletons$PillTabViewKt;
import life.league.genesis.commons.compose.component.row.ComposableSingletons$ActionRowKt;
import life.league.genesis.commons.compose.component.row.ComposableSingletons$ExpandableRowKt;
import life.league.genesis.commons.compose.component.widget.ComposableSingletons$GenesisGridViewKt;

import kotlin.jvm.functions.Function3;

/** Runs one of several three-argument composable lambda bodies, chosen by {@code index}. */
public final class CardSlotDispatch3 implements Function3 {
    /**
     * Fixed selector for the switch in invoke; because it is final, one instance runs the same
     * body for its whole life.
     */
    public final int index;

    /**
     * No range check is made here, so an out-of-range value is accepted and only takes effect at
     * invoke time, where it selects the grid view item body.
     */
    public CardSlotDispatch3(int i) {
        this.index = i;
    }

    /**
     * The interface does not check argument types, so a receiver of the wrong scope for the chosen
     * case fails with ClassCastException at the cast rather than at construction. For example, new
     * CardSlotDispatch3(12).invoke(rowScope, composer, 0) casts rowScope to RowScope and calls
     * actionRowContent, while passing a BoxScope to the same instance would throw.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.index) {
            case 0:
                // Cases 0, 3 through 9, 11, 16, 22, 24, 26 and 28, and the default, cast the
                // receiver to LayoutScope; check the target's scope before moving a body between
                // cases.
                return ComposableSingletons$ImageCardKt.CaptionOnTopAlt((LayoutScope) receiver, (Composer) composer, (Integer) changed);
            case 1:
                // Cases 1 and 2 are the only ones that take a BoxScope receiver.
                return ComposableSingletons$ImageCardKt.StressManagementImageOverlay((BoxScope) receiver, (Composer) composer, (Integer) changed);
            case 2:
                return ComposableSingletons$ImageCardKt.ImageOverlay((BoxScope) receiver, (Composer) composer, (Integer) changed);
            case 3:
                return ComposableSingletons$InsightCardShellKt.InsightCardShellBarGraph((LayoutScope) receiver, (Composer) composer, (Integer) changed);
            case 4:
                return ComposableSingletons$MiniCardKt.miniCardContent((LayoutScope) receiver, (Composer) composer, (Integer) changed);
            case 5:
                return ComposableSingletons$MiniCardKt.miniCardLeadingContent((LayoutScope) receiver, (Composer) composer, (Integer) changed);
            case 6:
                return ComposableSingletons$MiniCardKt.miniCardTrailingContent((LayoutScope) receiver, (Composer) composer, (Integer) changed);
            case 7:
                return ComposableSingletons$ProfileCardKt.ProfileCardSpacing((LayoutScope) receiver, (Composer) composer, (Integer) changed);
            case 8:
                return ComposableSingletons$ProfileCardKt.profileCardHeaderContent((LayoutScope) receiver, (Composer) composer, (Integer) changed);
            case 9:
                return ComposableSingletons$ProgressCardKt.progressCardContentSlot((LayoutScope) receiver, (Composer) composer, (Integer) changed);
            case 10:
                return ComposableSingletons$ProgressRingCardKt.ProgressRingCardAvatar((RowScope) receiver, (Composer) composer, (Integer) changed);
            case 11:
                return ComposableSingletons$VerticalListKt.verticalListContent((LayoutScope) receiver, (Composer) composer, (Integer) changed);
            case 12:
                return ComposableSingletons$VerticalListKt.actionRowContent((RowScope) receiver, (Composer) composer, (Integer) changed);
            case 13:
                // Here the first argument is cast to Integer rather than to a layout scope, so
                // callers of cases 13 and 14 pass a number as the receiver.
                return ComposableSingletons$GenesisTabViewKt.tabLabelContent((Integer) receiver, (Composer) composer, (Integer) changed);
            case 14:
                return ComposableSingletons$PillTabViewKt.pillTabLabel((Integer) receiver, (Composer) composer, (Integer) changed);
            case 15:
                return ComposableSingletons$ActionRowKt.actionRowIconLabel((RowScope) receiver, (Composer) composer, (Integer) changed);
            case 16:
                return ComposableSingletons$ActionRowKt.actionRowTextItem((LayoutScope) receiver, (Composer) composer, (Integer) changed);
            case 17:
                return ComposableSingletons$ActionRowKt.actionRowBadge((RowScope) receiver, (Composer) composer, (Integer) changed);
            case 18:
                return ComposableSingletons$ActionRowKt.actionRowLeadingIcon((RowScope) receiver, (Composer) composer, (Integer) changed);
            case 19:
                return ComposableSingletons$ActionRowKt.actionRowTrailingAction((RowScope) receiver, (Composer) composer, (Integer) changed);
            case 20:
                return ComposableSingletons$ActionRowKt.actionRowDivider((RowScope) receiver, (Composer) composer, (Integer) changed);
            case 21:
                return ComposableSingletons$ActionRowKt.actionRowButton((RowScope) receiver, (Composer) composer, (Integer) changed);
            case 22:
                return ComposableSingletons$ActionRowKt.actionRowTitle((LayoutScope) receiver, (Composer) composer, (Integer) changed);
            case 23:
                return ComposableSingletons$ActionRowKt.actionRowSubtitle((RowScope) receiver, (Composer) composer, (Integer) changed);
            case 24:
                return ComposableSingletons$ActionRowKt.actionRowDescription((LayoutScope) receiver, (Composer) composer, (Integer) changed);
            case 25:
                return ComposableSingletons$ActionRowKt.actionRowOverflow((RowScope) receiver, (Composer) composer, (Integer) changed);
            case 26:
                return ComposableSingletons$ActionRowKt.actionRowEmptyContent((LayoutScope) receiver, (Composer) composer, (Integer) changed);
            case 27:
                return ComposableSingletons$ExpandableRowKt.expandableRowContent((RowScope) receiver, (Composer) composer, (Integer) changed);
            case 28:
                return ComposableSingletons$ExpandableRowKt.expandableRowTitle((LayoutScope) receiver, (Composer) composer, (Integer) changed);
            default:
                // Catches index 29 and anything outside 0 to 28, so an unexpected index still
                // renders a grid item instead of failing.
                return ComposableSingletons$GenesisGridViewKt.gridViewItemContent((LayoutScope) receiver, (Composer) composer, (Integer) changed);
        }
    }
}
