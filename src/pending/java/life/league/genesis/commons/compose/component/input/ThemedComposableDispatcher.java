/*
 * Binds a theme and an int flag to one of thirty targets and runs the chosen target from a
 * two-argument call. The constructor stores the theme, the flag and a kind. Each invoke unpacks a
 * Composer and an int from its arguments. It then passes theme, flag, Composer and int, in that
 * order, to the target the kind selects. Instances hold no mutable state, so repeated calls with
 * the same arguments reach the same target with the same bound values.
 */
package life.league.genesis.commons.compose.component.input;

import life.league.genesis.commons.compose.component.input.checkbox.GenesisCheckboxKt;
import life.league.genesis.commons.compose.component.input.monthYear.GenesisMonthYearPickerKt;
import life.league.genesis.commons.compose.component.pager.GenesisHorizontalPagerKt;
import life.league.genesis.commons.compose.component.pager.PagerControlsKt;
import life.league.genesis.commons.compose.component.pages.GenesisTabViewKt;
import life.league.genesis.commons.compose.component.pages.PillTabViewKt;
import life.league.genesis.commons.compose.component.progress.CircularProgressBarKt;
import life.league.genesis.commons.compose.component.progress.GenesisIndeterminateProgressBarKt;
import life.league.genesis.commons.compose.component.progress.GenesisProgressBarKt;
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBarKt;
import life.league.genesis.commons.compose.component.progress.IndicatorProgressBarKt;
import life.league.genesis.commons.compose.component.progress.MultiHorizontalProgressBarKt;
import life.league.genesis.commons.compose.component.row.ActionRowKt;
import life.league.genesis.commons.compose.component.row.ExpandableRowKt;
import life.league.genesis.commons.compose.component.row.KeyValueRowKt;
import life.league.genesis.commons.compose.component.row.ProgressRowKt;
import life.league.genesis.commons.compose.component.row.TooltipHeaderRowKt;
import life.league.genesis.commons.compose.component.widget.GenesisCalendarViewKt;
import life.league.genesis.commons.compose.component.widget.GenesisEmptySectionViewKt;
import life.league.genesis.commons.compose.component.widget.GenesisEmptyStateWidgetKt;
import life.league.genesis.core.theme.GDSTheme;

/**
 * This is a two-argument dispatcher whose targets all share the signature (theme, changed, j1.n_2,
 * int). Theme and changed are bound at construction and forwarded unchanged on every invocation;
 * only the two invocation arguments vary.
 */
public final class ThemedComposableDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * This is compared once per invocation, and nothing else in the class reads it.
     */
    public final int kind;
    /**
     * Every target receives this as its first argument, unchanged. It is not checked for null
     * here.
     */
    public final GDSTheme theme;
    /**
     * Every target receives this as its second argument. It is separate from the int that arrives
     * with each invocation; both reach the target as int values, so they must not be mixed up when
     * tracing a call.
     */
    public final int changed;

    /**
     * Kind comes last here, unlike in the field order. Changed and kind are both int, so swapping
     * them compiles and selects the wrong target.
     */
    public ThemedComposableDispatcher(GDSTheme theme, int changed, int kind) {
        // Any int is accepted, including negatives, and no range check runs. A bad kind shows up
        // only as the default target running.
        this.kind = kind;

        this.theme = theme;
        this.changed = changed;
    }

    /**
     * This implements the two-argument function contract, so both arguments arrive as Object and
     * are checked only by the casts below.
     */
    @Override
    public final Object invoke(Object objA, Object objB) {
        // Both casts run before the switch, for every kind. A null second argument throws
        // NullPointerException on unboxing, and a non-Integer throws ClassCastException, so no
        // target is reached.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
        // Unboxing here means the target always receives a primitive int, never the boxed Integer.
        int i = (Integer) objB;
        switch (kind) {
            // Kinds 0 through 5 call classes in this package. From kind 6 on, the targets come
            // from the imported checkbox, month-year, pager, pages, progress, row and widget
            // classes, grouped in that order.
            case 0:
                return GenesisDropDownKt.StaticDropDownPreviewContent$lambda$6(theme, changed, composer, i);
            case 1:
                return GenesisSearchBarKt.GenesisSearchBar$lambda$14(theme, changed, composer, i);
            case 2:
                return GenesisSectionedDropdownKt.SectionedDropdownPreviewContent$lambda$6(theme, changed, composer, i);
            case 3:
                return GenesisStaticDropdownKt.StaticDropdownPreviewContent$lambda$8(theme, changed, composer, i);
            case 4:
                return GenesisSwitchKt.lambda$82526198$lambda$11(theme, changed, composer, i);
            case 5:
                return GenesisTextFieldKt.GenesisTextFieldPreviewContent$lambda$16(theme, changed, composer, i);
            case 6:
                return GenesisCheckboxKt.lambda$1660074113$lambda$3(theme, changed, composer, i);
            case 7:
                return GenesisMonthYearPickerKt.GenesisMonthYearPicker$lambda$1(theme, changed, composer, i);
            // Kinds 8, 9 and 10 all call into the same horizontal pager class and differ only in
            // which of its targets runs.
            case 8:
                return GenesisHorizontalPagerKt.GenesisSegmentedProgressBar$lambda$15(theme, changed, composer, i);
            case 9:
                return GenesisHorizontalPagerKt.GenesisSegmentedProgressBarPreviewContent$lambda$29(theme, changed, composer, i);
            case 10:
                return GenesisHorizontalPagerKt.PreviewContent$lambda$17(theme, changed, composer, i);
            case 11:
                return PagerControlsKt.ControlledPagerControls$lambda$1(theme, changed, composer, i);
            case 12:
                return GenesisTabViewKt.PreviewContent$lambda$9(theme, changed, composer, i);
            case 13:
                return PillTabViewKt.PillTabRow$lambda$3(theme, changed, composer, i);
            // Kinds 14 to 20 are the progress bar group. Kinds 17 and 18 both target the
            // horizontal progress bar class.
            case 14:
                return CircularProgressBarKt.CircularProgressBarPreviewContent$lambda$6(theme, changed, composer, i);
            case 15:
                return GenesisIndeterminateProgressBarKt.IndeterminateProgressBarPreview$lambda$9(theme, changed, composer, i);
            case 16:
                return GenesisProgressBarKt.GenesisProgressBar$lambda$15(theme, changed, composer, i);
            case 17:
                return HorizontalProgressBarKt.GenesisHorizontalProgressBarPreviewContent$lambda$12(theme, changed, composer, i);
            case 18:
                return HorizontalProgressBarKt.GenesisHorizontalProgressBarPreviewContentWithDelay$lambda$15(theme, changed, composer, i);
            case 19:
                return IndicatorProgressBarKt.IndicatorProgressBarPreview$lambda$8(theme, changed, composer, i);
            case 20:
                return MultiHorizontalProgressBarKt.MultiProgressBarPreview$lambda$8(theme, changed, composer, i);
            // Kinds 21 to 25 are the row group, with one target per row class.
            case 21:
                return ActionRowKt.ActionRow$lambda$19(theme, changed, composer, i);
            case 22:
                return ExpandableRowKt.ExpandableRowPreview$lambda$20(theme, changed, composer, i);
            case 23:
                return KeyValueRowKt.KeyValueRowPreviewContent$lambda$6(theme, changed, composer, i);
            case 24:
                return ProgressRowKt.ProgressRowPreviewContent$lambda$6(theme, changed, composer, i);
            case 25:
                return TooltipHeaderRowKt.TooltipHeaderRowPreviewContent$lambda$11(theme, changed, composer, i);
            // Kinds 26 and 27 both target the calendar view class, so swapping the two kinds swaps
            // their targets without any compile error.
            case 26:
                return GenesisCalendarViewKt.PreviewMultiSelectCalendar$lambda$20(theme, changed, composer, i);
            case 27:
                return GenesisCalendarViewKt.PreviewSingleSelectCalendar$lambda$2(theme, changed, composer, i);
            case 28:
                return GenesisEmptySectionViewKt.PreviewGenesisEmptySectionView$lambda$7(theme, changed, composer, i);
            // This handles 29 and every value outside 0 to 28, so an unexpected kind renders the
            // empty state preview instead of failing.
            default:
                // Every case returns directly, so no case falls through into the next. Adding a
                // case means adding its own return.
                return GenesisEmptyStateWidgetKt.PreviewLambda$lambda$6(theme, changed, composer, i);
        }
    }
}
