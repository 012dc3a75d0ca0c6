/*
 * Returns one default value picked by an int fixed at construction. Invoke takes no argument and
 * reads only that int. Cases 0 to 22 and the default return whatever a static method on one of
 * several classes gives, and cases 23 to 28 return boxed booleans. Invoke returns Object and the
 * kinds differ by case, so a caller must know which variant it built in order to cast the result.
 */
package life.league.genesis.commons.compose.component.row;

import life.league.genesis.commons.compose.component.widget.ComposableSingletons$GenesisEmptySectionViewKt;
import life.league.genesis.commons.compose.component.widget.ComposableSingletons$GenesisErrorScreenKt;
import life.league.genesis.commons.compose.component.widget.ComposableSingletons$GenesisInformationalSlideKt;
import life.league.genesis.commons.compose.component.widget.ComposableSingletons$ImagePromptWidgetKt;
import life.league.genesis.commons.compose.component.widget.GenesisEmptySectionViewKt;
import life.league.genesis.commons.compose.modifier.TextFieldKeyboardSupportKt;
import life.league.genesis.commons.widget.EditPhoneNumber;
import life.league.genesis.core.component.bar.ComposableSingletons$GenesisTopAppBarKt;
import life.league.genesis.core.component.bar.params.EnterAlwaysScrollBehavior;
import life.league.genesis.core.component.bar.params.ExitUntilCollapsedScrollBehavior;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarDefaults;
import life.league.genesis.core.component.bar.params.PinnedScrollBehavior;
import life.league.genesis.core.component.card.ComposableSingletons$GenesisComposableCardKt;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument provider of defaults. Variants 0 to 28 plus the default give 30 values: no-op
 * slots, default callbacks and scroll flags.
 */
public final class TopBarDefaultsLambda implements Function0 {

    // Selects which default value invoke returns
    public final int variant;

    /**
     * Any int is accepted without a check. A value outside 0 to 28 quietly takes the default
     * branch.
     */
    public TopBarDefaultsLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Nothing is cached. Each call runs the selected static method again, so whether repeated
     * calls get one shared object depends on that method.
     */
    @Override
    public final Object invoke() {
        // Case numbers are the contract with callers. Inserting or renumbering a case changes what
        // every caller holding a higher number receives.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$ExpandableRowKt.noOpSlotZero();
            case 1:
                // Cases 1, 3, 5, 9 and 10 all call a method named noOpSlotOne, and cases 0 and 2
                // both call noOpSlotZero, each on a different class. The method name alone does
                // not identify the value.
                return ComposableSingletons$TooltipHeaderRowKt.noOpSlotOne();
            case 2:
                return ComposableSingletons$GenesisEmptySectionViewKt.noOpSlotZero();
            case 3:
                return ComposableSingletons$GenesisEmptySectionViewKt.noOpSlotOne();
            case 4:
                // Cases 4 to 8 do not follow the slot suffixes: 4 returns noOpSlotTwo, 5 One, 6
                // Three, 7 Five and 8 Four. Match by method name, not by counting.
                return ComposableSingletons$GenesisErrorScreenKt.noOpSlotTwo();
            case 5:
                return ComposableSingletons$GenesisErrorScreenKt.noOpSlotOne();
            case 6:
                return ComposableSingletons$GenesisErrorScreenKt.noOpSlotThree();
            case 7:
                return ComposableSingletons$GenesisErrorScreenKt.noOpSlotFive();
            case 8:
                return ComposableSingletons$GenesisErrorScreenKt.noOpSlotFour();
            case 9:
                return ComposableSingletons$GenesisInformationalSlideKt.noOpSlotOne();
            case 10:
                return ComposableSingletons$ImagePromptWidgetKt.noOpSlotOne();
            case 11:
                // Cases 11 to 13 come from GenesisEmptySectionViewKt itself, not from the
                // ComposableSingletons class that cases 2 and 3 use.
                return GenesisEmptySectionViewKt.defaultEmptyCallback();
            case 12:
                return GenesisEmptySectionViewKt.defaultSecondaryCallback();
            case 13:
                return GenesisEmptySectionViewKt.defaultTertiaryCallback();
            case 14:
                return TextFieldKeyboardSupportKt.noOpOnTabAction();
            case 15:
                return TextFieldKeyboardSupportKt.noOpFocusAction();
            case 16:
                return EditPhoneNumber.ignorePhoneNumberTouch();
            case 17:
                // Cases 17 to 22 all come from the same top app bar ComposableSingletons class,
                // each from a different method, so a neighboring number returns a different value.
                return ComposableSingletons$GenesisTopAppBarKt.emptyContent();
            case 18:
                return ComposableSingletons$GenesisTopAppBarKt.emptyNavigationIconContent();
            case 19:
                return ComposableSingletons$GenesisTopAppBarKt.emptyNavigationContent();
            case 20:
                return ComposableSingletons$GenesisTopAppBarKt.emptyNavigationSlot();
            case 21:
                return ComposableSingletons$GenesisTopAppBarKt.emptyActionsContent();
            case 22:
                return ComposableSingletons$GenesisTopAppBarKt.emptyTitleContent();
            case 23:
                // Cases 23 to 28 box a boolean. Callers get a Boolean, not a slot or callback, and
                // must cast to match.
                return Boolean.valueOf(EnterAlwaysScrollBehavior.defaultCanScroll());
            case 24:
                // Each scroll behavior has two sources. Cases 23 and 26 cover enter-always, 24 and
                // 27 exit-until-collapsed, and 25 and 28 pinned, one from the behavior class and
                // one from GenesisTopAppBarDefaults. Boolean.valueOf returns Boolean.TRUE or
                // Boolean.FALSE, so no new object is made per call.
                return Boolean.valueOf(ExitUntilCollapsedScrollBehavior.defaultCanScroll());
            case 25:
                return Boolean.valueOf(GenesisTopAppBarDefaults.pinnedCanScroll());
            case 26:
                return Boolean.valueOf(GenesisTopAppBarDefaults.enterAlwaysCanScroll());
            case 27:
                return Boolean.valueOf(GenesisTopAppBarDefaults.exitUntilCollapsedCanScroll());
            case 28:
                return Boolean.valueOf(PinnedScrollBehavior.defaultCanScroll());
            // Covers 29 and every out-of-range value, including negatives. A wrong variant returns
            // the announcement card no-op and does not fail.
            default:
                return ComposableSingletons$GenesisComposableCardKt.announcementNoOpOne();
        }
    }
}
