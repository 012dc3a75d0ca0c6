/*
 * Forwards a composer and a changed-flags int to one of thirty composable bodies, chosen by the
 * int fixed at construction: pill tab previews, progress bar previews, row slot contents, calendar
 * chevrons and empty-state previews. invoke casts the composer and unboxes the flags before it
 * switches, so a bad argument fails whatever the kind. Each case passes both values through
 * unchanged and returns the target's result as is. Apart from kind, the class holds no state.
 */
package life.league.genesis.commons.compose.component.pages;

import life.league.genesis.commons.compose.component.progress.ComposableSingletons$CircularProgressBarKt;
import life.league.genesis.commons.compose.component.progress.ComposableSingletons$GenesisIndeterminateProgressBarKt;
import life.league.genesis.commons.compose.component.progress.ComposableSingletons$GenesisProgressBarKt;
import life.league.genesis.commons.compose.component.progress.ComposableSingletons$HorizontalProgressBarKt;
import life.league.genesis.commons.compose.component.progress.ComposableSingletons$IndicatorProgressBarKt;
import life.league.genesis.commons.compose.component.progress.ComposableSingletons$MultiHorizontalProgressBarKt;
import life.league.genesis.commons.compose.component.row.ComposableSingletons$ActionRowKt;
import life.league.genesis.commons.compose.component.row.ComposableSingletons$ExpandableRowKt;
import life.league.genesis.commons.compose.component.row.ComposableSingletons$KeyValueRowKt;
import life.league.genesis.commons.compose.component.row.ComposableSingletons$ProgressRowKt;
import life.league.genesis.commons.compose.component.row.ComposableSingletons$TooltipHeaderRowKt;
import life.league.genesis.commons.compose.component.widget.ComposableSingletons$GenesisCalendarViewKt;
import life.league.genesis.commons.compose.component.widget.ComposableSingletons$GenesisEmptySectionViewKt;
import life.league.genesis.commons.compose.component.widget.ComposableSingletons$GenesisEmptyStateWidgetKt;

import kotlin.jvm.functions.Function2;

/**
 * Every case shares the signature (composer, changed flags). A wrong kind therefore never fails a
 * cast. It just composes a different preview or slot body.
 */
public final class ComponentDispatcher2 implements Function2 {
    // Selects which composable body this lambda forwards to.
    public final int kind;

    /**
     * No range check is made, so any int is accepted. For example, new ComponentDispatcher2(-1)
     * composes the centered empty-state preview, the same body as kind 29.
     */
    public ComponentDispatcher2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The field is final, so this local copy always equals the value the constructor stored.
        int kind = this.kind;
        // This cast runs before the switch, so a non-Composer first argument throws
        // ClassCastException even for the default branch.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The unboxing cast throws if changedArg is null or is not an Integer.
        int intValue = (Integer) changedArg;
        // Each branch returns directly, so no case falls through into the next.
        switch (kind) {
            case 0:
                return ComposableSingletons$PillTabViewKt.pillTabViewPreview(composer, intValue);
            case 1:
                return ComposableSingletons$PillTabViewKt.pillSpacerPreview(composer, intValue);
            case 2:
                // Kinds 2 to 8 each compose one progress bar preview. HorizontalProgressBarKt is
                // the only one with two entries, at 5 and 6.
                return ComposableSingletons$CircularProgressBarKt.renderPreview(composer, intValue);
            case 3:
                return ComposableSingletons$GenesisIndeterminateProgressBarKt.renderPreview(composer, intValue);
            case 4:
                return ComposableSingletons$GenesisProgressBarKt.renderPreview(composer, intValue);
            case 5:
                return ComposableSingletons$HorizontalProgressBarKt.renderPreview(composer, intValue);
            case 6:
                return ComposableSingletons$HorizontalProgressBarKt.renderAltPreview(composer, intValue);
            case 7:
                return ComposableSingletons$IndicatorProgressBarKt.renderPreview(composer, intValue);
            case 8:
                // Kind 8 and kinds 9 to 11 all call into MultiHorizontalProgressBarKt. Only 8 is a
                // preview, and the other three are shape bodies.
                return ComposableSingletons$MultiHorizontalProgressBarKt.renderPreview(composer, intValue);
            case 9:
                // Kind numbers do not follow name order: 9 is second, 10 is first and 11 is third.
                // The same holds for 12/13, 16 to 19 and 20/21, so look each one up rather than
                // infer it.
                return ComposableSingletons$MultiHorizontalProgressBarKt.getLargeShapeSecond(composer, intValue);
            case 10:
                // Traced: kind 10 selects getLargeShapeFirst, even though it sits between the
                // second and the third.
                return ComposableSingletons$MultiHorizontalProgressBarKt.getLargeShapeFirst(composer, intValue);
            case 11:
                return ComposableSingletons$MultiHorizontalProgressBarKt.getLargeShapeThird(composer, intValue);
            case 12:
                // Action row mapping: 12 gives the second content and 13 the first.
                return ComposableSingletons$ActionRowKt.actionRowSecondContent(composer, intValue);
            case 13:
                return ComposableSingletons$ActionRowKt.actionRowFirstContent(composer, intValue);
            case 14:
                return ComposableSingletons$ExpandableRowKt.expandableRowContent(composer, intValue);
            case 15:
                return ComposableSingletons$KeyValueRowKt.keyValueRowContent(composer, intValue);
            case 16:
                // Progress row mapping: 16 is fourth, 17 second, 18 first and 19 third.
                return ComposableSingletons$ProgressRowKt.progressRowFourthContent(composer, intValue);
            case 17:
                return ComposableSingletons$ProgressRowKt.progressRowSecondContent(composer, intValue);
            case 18:
                return ComposableSingletons$ProgressRowKt.progressRowFirstContent(composer, intValue);
            case 19:
                return ComposableSingletons$ProgressRowKt.progressRowThirdContent(composer, intValue);
            case 20:
                // Tooltip header mapping: 20 gives the second content and 21 the first.
                return ComposableSingletons$TooltipHeaderRowKt.tooltipHeaderSecondContent(composer, intValue);
            case 21:
                return ComposableSingletons$TooltipHeaderRowKt.tooltipHeaderFirstContent(composer, intValue);
            case 22:
                // Kinds 22 to 25 alternate a plain chevron and its tinted form: previous at 22/23,
                // next at 24/25.
                return ComposableSingletons$GenesisCalendarViewKt.previousChevron(composer, intValue);
            case 23:
                return ComposableSingletons$GenesisCalendarViewKt.tintedPreviousChevron(composer, intValue);
            case 24:
                return ComposableSingletons$GenesisCalendarViewKt.nextChevron(composer, intValue);
            case 25:
                return ComposableSingletons$GenesisCalendarViewKt.tintedNextChevron(composer, intValue);
            case 26:
                // Kinds 26 and 27 both come from the empty section view. Kind 28 and the default
                // both come from the empty state widget.
                return ComposableSingletons$GenesisEmptySectionViewKt.emptySectionsPreview(composer, intValue);
            case 27:
                return ComposableSingletons$GenesisEmptySectionViewKt.tooltipIconPreview(composer, intValue);
            case 28:
                return ComposableSingletons$GenesisEmptyStateWidgetKt.leftAlignedEmptyStatesPreview(composer, intValue);
            // Kind 29 and any value outside 0 to 28 land here.
            default:
                // Adding a case 29 above this line would take kind 29 away from the centered
                // preview, which would then be reached only by values outside the listed cases.
                return ComposableSingletons$GenesisEmptyStateWidgetKt.centeredEmptyStatePreview(composer, intValue);
        }
    }
}
