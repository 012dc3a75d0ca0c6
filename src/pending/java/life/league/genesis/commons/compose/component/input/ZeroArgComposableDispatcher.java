/*
 * Runs one of thirty parameterless targets, chosen by the kind stored at construction, and hands
 * back that target's result as Object. No arguments are read, so nothing in the dispatch itself
 * can fail on a cast; any exception comes from the target.
 */
package life.league.genesis.commons.compose.component.input;

import life.league.genesis.commons.compose.component.input.checkbox.ComposableSingletons$GenesisCheckboxKt;
import life.league.genesis.commons.compose.component.input.monthYear.GenesisMonthYearPickerKt;
import life.league.genesis.commons.compose.component.pager.ComposableSingletons$PagerControlsKt;
import life.league.genesis.commons.compose.component.pager.GenesisHorizontalPagerKt;
import life.league.genesis.commons.compose.component.pager.PagerControlsKt;
import life.league.genesis.commons.compose.component.row.ComposableSingletons$ActionRowKt;

/**
 * This is the zero-argument counterpart keyed by kind, and each case returns whatever its target
 * returns. Kind values are positional, so reordering cases changes which target existing instances
 * call.
 */
public final class ZeroArgComposableDispatcher implements kotlin.jvm.functions.Function0 {
    /**
     * This is set once and read only by invoke. Any int is accepted, with no range check.
     */
    public final int kind;

    /**
     * This constructor takes only kind, so two instances with equal kind always call the same
     * target.
     */
    public ZeroArgComposableDispatcher(int kind) { this.kind = kind; }

    /**
     * This implements the zero-argument function contract. Every case returns at once, so no case
     * falls through into the next.
     */
    @Override
    public final Object invoke() { switch (kind) {
                // Kinds 0 to 2 call the static dropdown targets, 3 and 4 the checkbox targets, and
                // 5 a month-year picker target.
                case 0: return ComposableSingletons$GenesisStaticDropdownKt.lambda$2069715063$lambda$3();
            case 1: return ComposableSingletons$GenesisStaticDropdownKt.lambda$1871628767$lambda$6();
            case 2: return ComposableSingletons$GenesisStaticDropdownKt.lambda$1488775267$lambda$12();
            case 3: return ComposableSingletons$GenesisCheckboxKt.lambda$298915221$lambda$2();
            case 4: return ComposableSingletons$GenesisCheckboxKt.lambda$1445875479$lambda$6();
            case 5: return GenesisMonthYearPickerKt.previewEmptyAction();
            // Kinds 6 to 17 are twelve consecutive pager controls targets. Inserting one here
            // shifts every later kind, up to 28, to a different target.
            case 6: return ComposableSingletons$PagerControlsKt.lambda$109748962$lambda$13();
            case 7: return ComposableSingletons$PagerControlsKt.lambda$242859999$lambda$18();
            case 8: return ComposableSingletons$PagerControlsKt.lambda$1806989490$lambda$23();
            case 9: return ComposableSingletons$PagerControlsKt.lambda$777419841$lambda$28();
            case 10: return ComposableSingletons$PagerControlsKt.lambda$1693072175$lambda$31();
            case 11: return ComposableSingletons$PagerControlsKt.lambda$1830746348$lambda$36();
            case 12: return ComposableSingletons$PagerControlsKt.lambda$59632040$lambda$39();
            case 13: return ComposableSingletons$PagerControlsKt.lambda$1526549425$lambda$42();
            case 14: return ComposableSingletons$PagerControlsKt.lambda$115857125$lambda$45();
            case 15: return ComposableSingletons$PagerControlsKt.lambda$760979764$lambda$48();
            case 16: return ComposableSingletons$PagerControlsKt.lambda$1441890829$lambda$51();
            case 17: return ComposableSingletons$PagerControlsKt.lambda$1561720633$lambda$56();
            // Kinds 18 to 21 call named functions on the horizontal pager class rather than
            // numbered lambdas, and kind 22 calls a pager controls function.
            case 18: return GenesisHorizontalPagerKt.withoutProgressPreviewUnit();
            case 19: return GenesisHorizontalPagerKt.horizontalPagerPreviewUnit();
            case 20: return GenesisHorizontalPagerKt.segmentedProgressBarPreviewUnit();
            case 21: return GenesisHorizontalPagerKt.allowForwardNavigationAlways();
            case 22: return PagerControlsKt.ControlledPagerControls$lambda$2();
            // Kinds 23 to 28 and the default all call into the action row class, seven targets in
            // all.
            case 23: return ComposableSingletons$ActionRowKt.lambda$1835310645$lambda$3();
            case 24: return ComposableSingletons$ActionRowKt.lambda$1905664685$lambda$6();
            case 25: return ComposableSingletons$ActionRowKt.lambda$643827063$lambda$8();
            case 26: return ComposableSingletons$ActionRowKt.lambda$1852784527$lambda$11();
            case 27: return ComposableSingletons$ActionRowKt.lambda$2065175689$lambda$17();
            case 28: return ComposableSingletons$ActionRowKt.lambda$1661771305$lambda$27();
            // This handles 29 and any other value outside 0 to 28, so an unknown kind runs the
            // last action row target rather than throwing.
            default: return ComposableSingletons$ActionRowKt.lambda$1956603483$lambda$29();
        } }
}
