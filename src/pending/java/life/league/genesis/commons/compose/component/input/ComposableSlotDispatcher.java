/*
 * Packs many two-argument callbacks into one Function2 class: the constructor stores an integer
 * kind, and each invoke call switches on it to forward both arguments to one fixed static
 * function. Kinds 0 through 24 and 26 through 28 treat the first argument as a Compose Composer
 * and the second as an Integer. Those kinds call lambdas from the date field, dropdown, search
 * bar, sectioned and static dropdown, switch, text field, checkbox and pager-controls code. Kind
 * 25 is the one exception and passes two Booleans to
 * GenesisSwitchKt.createSwitchIndication$lambda$8. Because kind is final, an instance calls the
 * same target for its whole life, and callers must pair the kind with arguments of the matching
 * types.
 */
package life.league.genesis.commons.compose.component.input;

import life.league.genesis.commons.compose.component.input.checkbox.ComposableSingletons$GenesisCheckboxKt;
import life.league.genesis.commons.compose.component.pager.ComposableSingletons$PagerControlsKt;
import life.league.genesis.commons.compose.component.pages.ComposableSingletons$GenesisTabViewKt;

public final class ComposableSlotDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the target in invoke; it is set once in the constructor and never changes, so a
     * given instance always routes to the same function.
     */
    public final int kind;

    public ComposableSlotDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object objA, Object objB) {
        // No range check is made: a kind that matches no case, including a negative one or 29 and
        // above, takes the default branch. A mismatched argument, such as a Boolean handed to a
        // Composer case, fails with a ClassCastException at the cast before the target runs.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 both go to date field lambdas; each case returns whatever its
                // target returns, unchanged, as invoke's Object result.
                return ComposableSingletons$GenesisDateFieldKt.lambda$698679537$lambda$3$lambda$2((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 1:
                return ComposableSingletons$GenesisDateFieldKt.lambda$640165808$lambda$9$lambda$8((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 2:
                return ComposableSingletons$GenesisDropDownKt.lambda$1906320465$lambda$2$lambda$1((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 3:
                return ComposableSingletons$GenesisDropDownKt.lambda$401981716$lambda$4$lambda$3((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 4:
                return ComposableSingletons$GenesisDropDownKt.lambda$1305933132$lambda$6$lambda$5((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 5:
                return ComposableSingletons$GenesisDropDownKt.lambda$2131593106$lambda$8$lambda$7((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 6:
                return ComposableSingletons$GenesisDropDownKt.lambda$651534405$lambda$10$lambda$9((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 7:
                return ComposableSingletons$GenesisSearchBarKt.lambda$371108383$lambda$2$lambda$1((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 8:
                return ComposableSingletons$GenesisSectionedDropdownKt.lambda$1423293584$lambda$4$lambda$3((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 9:
                return ComposableSingletons$GenesisSectionedDropdownKt.lambda$935371270$lambda$6$lambda$5((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 10:
                return ComposableSingletons$GenesisSectionedDropdownKt.lambda$1177419097$lambda$8$lambda$7((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 11:
                return ComposableSingletons$GenesisStaticDropdownKt.lambda$245442103$lambda$2$lambda$1((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 12:
                return ComposableSingletons$GenesisStaticDropdownKt.lambda$2022995488$lambda$4$lambda$3((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 13:
                return ComposableSingletons$GenesisSwitchKt.lambda$315383606$lambda$2$lambda$1((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 14:
                return ComposableSingletons$GenesisSwitchKt.lambda$329767974$lambda$4$lambda$3((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 15:
                // Kinds 15 through 24 are ten separate text field lambdas, and the numbers are
                // only positions: an instance built with kind 18 reaches
                // lambda$637156734$lambda$13$lambda$12, and inserting a case above it would change
                // that.
                return ComposableSingletons$GenesisTextFieldKt.lambda$143484114$lambda$4$lambda$3((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 16:
                return ComposableSingletons$GenesisTextFieldKt.lambda$854950209$lambda$7$lambda$6((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 17:
                return ComposableSingletons$GenesisTextFieldKt.lambda$1104441023$lambda$10$lambda$9((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 18:
                return ComposableSingletons$GenesisTextFieldKt.lambda$637156734$lambda$13$lambda$12((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 19:
                return ComposableSingletons$GenesisTextFieldKt.lambda$895976403$lambda$16$lambda$15((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 20:
                return ComposableSingletons$GenesisTextFieldKt.lambda$321980118$lambda$19$lambda$18((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 21:
                return ComposableSingletons$GenesisTextFieldKt.lambda$374755525$lambda$22$lambda$21((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 22:
                return ComposableSingletons$GenesisTextFieldKt.lambda$1193424638$lambda$28$lambda$27((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 23:
                return ComposableSingletons$GenesisTextFieldKt.lambda$1551514446$lambda$33$lambda$32((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 24:
                return ComposableSingletons$GenesisTextFieldKt.lambda$499118386$lambda$42$lambda$41((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 25:
                // Kind 25 is the only case not taking a Composer: both arguments are cast to
                // Boolean, so an instance built with 25 must be invoked with two Booleans.
                return GenesisSwitchKt.createSwitchIndication$lambda$8((Boolean) objA, (Boolean) objB);
            case 26:
                return ComposableSingletons$GenesisCheckboxKt.lambda$1772500547$lambda$2$lambda$1((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 27:
                return ComposableSingletons$GenesisCheckboxKt.lambda$1819869999$lambda$4$lambda$3((androidx.compose.runtime.Composer) objA, (Integer) objB);
            case 28:
                return ComposableSingletons$PagerControlsKt.lambda$1706834632$lambda$30$lambda$29((androidx.compose.runtime.Composer) objA, (Integer) objB);
            // Catches every kind not listed above, not just 29, and hands the pair to the tab view
            // lambda.
            default:
                return ComposableSingletons$GenesisTabViewKt.lambda$138685163$lambda$2$lambda$1((androidx.compose.runtime.Composer) objA, (Integer) objB);
        }
    }
}
